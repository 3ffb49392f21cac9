/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.util;

public class VersionNumber implements Comparable<VersionNumber>
{
    private final String _version;

    public VersionNumber(String version)
    {
        _version = version;
    }

    public int compareTo(VersionNumber other)
    {
        return 0;
    }

    public String toString()
    {
        return _version;
    }
}
