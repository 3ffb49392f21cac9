/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.javatools.data;

public class HashStructure
{
    public boolean containsKey(String key)
    {
        return false;
    }
}
