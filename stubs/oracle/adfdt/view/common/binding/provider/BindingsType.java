/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.provider;

import java.util.ArrayList;
import java.util.List;

/** A kind of binding offered for a definition: its menu label and id. */
public class BindingsType
{
    private static final List<BindingsType> _TYPES = new ArrayList<BindingsType>();

    private final String _label;
    private final String _id;

    public BindingsType(String label, String id, Attribute[] attributes)
    {
        _label = label;
        _id = id;
    }

    public String getLabel()
    {
        return _label;
    }

    public String getId()
    {
        return _id;
    }

    public static void registerBindingsType(BindingsType type)
    {
        _TYPES.add(type);
    }

    public static class Attribute
    {
    }
}
