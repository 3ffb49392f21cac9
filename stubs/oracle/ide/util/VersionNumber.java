/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.util;

/** A dotted version; compared part by part as numbers, a missing part counting as 0. */
public class VersionNumber implements Comparable<VersionNumber>
{
    private final String _version;

    public VersionNumber(String version)
    {
        _version = version;
    }

    public int compareTo(VersionNumber other)
    {
        String[] mine = _version.split("\\.");
        String[] theirs = other._version.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++)
        {
            int c = Integer.compare(_part(mine, i), _part(theirs, i));
            if (c != 0)
            {
                return c;
            }
        }
        return 0;
    }

    private static int _part(String[] parts, int i)
    {
        return i < parts.length ? Integer.parseInt(parts[i]) : 0;
    }

    public String toString()
    {
        return _version;
    }
}
