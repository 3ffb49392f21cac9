/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.SearchRegion;
import oracle.binding.meta.NamedDefinition;

/** The provider of a table over an accessor. */
public class ADFTableModelProvider extends ADFTreeModelProvider
{
    public ADFTableModelProvider(ADFDesignTimeContext dtContext, DataControl dataControl,
                                 NamedDefinition definition)
    {
        super(dtContext, dataControl, definition);
    }

    protected SearchRegion getSearchRegion()
    {
        return null;
    }

    public String getFilterModelExpression()
    {
        return null;
    }

    public String getFilterModel()
    {
        return getSearchRegion() != null ? getFilterModelExpression() : null;
    }
}
