/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.javatools.data;

import java.util.Properties;

/** Named values: here a project's properties. */
public class HashStructure
{
    private final Properties _values;

    public HashStructure(Properties values)
    {
        _values = values;
    }

    public boolean containsKey(String key)
    {
        return _values.containsKey(key);
    }

    /** The value under the key, or null. */
    public String getString(String key)
    {
        return _values.getProperty(key);
    }
}
