/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import java.util.HashMap;
import java.util.Map;

import oracle.binding.meta.Definition;
import oracle.binding.meta.NamedDefinition;

/** Name, type, parent and properties shared by the model's definitions. */
public abstract class BaseDefinition implements NamedDefinition
{
    private final String _name;
    private final int _type;
    private final Definition _parent;
    private final Map<String, Object> _properties = new HashMap<String, Object>();

    protected BaseDefinition(String name, int type, Definition parent)
    {
        _name = name;
        _type = type;
        _parent = parent;
    }

    public String getName()
    {
        return _name;
    }

    public int getDefinitionType()
    {
        return _type;
    }

    public Definition getDefinitionParent()
    {
        return _parent;
    }

    public Object getProperty(String name)
    {
        return _properties.get(name);
    }

    public void setProperty(String name, Object value)
    {
        _properties.put(name, value);
    }
}
