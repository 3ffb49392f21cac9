/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.util;

import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JStructureDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewRowSetInfo;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewCriteriaDefinition;
import oracle.adfdtinternal.model.ide.objects.ViewAttributeInfo;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;

public class JSR227Util
{
    public static NamedDefinition getCriteriaDefinitionProperty(NamedDefinition def)
    {
        return (NamedDefinition)def.getProperty(ViewCriteriaDefinition.CRITERIA_PROPERTY);
    }

    public static boolean isViewObject(NamedDefinition def)
    {
        return def instanceof AccessorDefinition &&
            ((AccessorDefinition)def).getStructure() instanceof JUDTViewRowSetInfo;
    }

    public static boolean isNestedAppModule(AccessorDefinition def)
    {
        return def.getStructure() instanceof BC4JStructureDefinition;
    }

    /** The nearest accessor above the attribute, or null. */
    public static AccessorDefinition getParentAccessor(AttributeDefinition attr)
    {
        Definition def = attr.getDefinitionParent();
        while (def != null && !(def instanceof AccessorDefinition))
        {
            def = ((NamedDefinition)def).getDefinitionParent();
        }
        return (AccessorDefinition)def;
    }

    /** An attribute defaults to an LOV binding when its view object names a list binding for it. */
    public static boolean hasDefaultBindingType(AttributeDefinition attr, BindingInfo info)
    {
        return info == DefaultBindingFactory.LOV && attr instanceof ViewAttributeInfo &&
            ((ViewAttributeInfo)attr).getLOVName(true) != null;
    }
}
