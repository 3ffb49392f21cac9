/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.insight;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import oracle.ide.model.Displayable;
import oracle.jdeveloper.el.DefaultProperty;

public class InsightUtils
{
    /** The host's own EL properties of the bindings it knows, by binding element. */
    private static final Map<String, String[]> _PREDEFINED = Map.of(
        "listOfValues", new String[] { "inputValue", "label", "hints", "format", "validator", "listOfValuesModel" },
        "searchRegion", new String[] { "name", "queryDescriptor", "quickQueryDescriptor", "queryModel" });

    /** A new list each call; empty for a binding element the host has no list for. */
    public static Collection<Displayable> getPredefinedELProperties(String bindingElement)
    {
        ArrayList<Displayable> ret = new ArrayList<Displayable>();
        for (String name : _PREDEFINED.getOrDefault(bindingElement, new String[0]))
        {
            ret.add(new DefaultProperty(name));
        }
        return ret;
    }
}
