/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.objects;

import oracle.adfdtinternal.model.ide.meta.bc4j.BaseDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.jbo.dt.objects.JboViewAttr;

/** An attribute of a view object usage (definition type 30). */
public class ViewAttributeInfo extends BaseDefinition implements AttributeDefinition
{
    public ViewAttributeInfo(JboViewAttr attr, Definition parent)
    {
        super(attr.getName(), 30, parent);
        setProperty("__MODEL_OBJECT", attr);
    }

    public String getLOVName(boolean lookupByVO)
    {
        return ((JboViewAttr)getProperty("__MODEL_OBJECT")).getLOVName();
    }
}
