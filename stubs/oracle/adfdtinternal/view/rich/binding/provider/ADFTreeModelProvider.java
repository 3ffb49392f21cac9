/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;

/** The provider of a tree table over an accessor. */
public class ADFTreeModelProvider extends ADFBaseProvider
{
    private final NamedDefinition _definition;

    public ADFTreeModelProvider(ADFDesignTimeContext dtContext, DataControl dataControl,
                                NamedDefinition definition)
    {
        super(dtContext, dataControl);
        _definition = definition;
    }

    public AccessorDefinition getAccessorDefinition()
    {
        return (AccessorDefinition)_definition;
    }

    /** The table's filter model, or null where there is no search region. */
    public String getFilterModel()
    {
        return null;
    }
}
