/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.model;

import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;

public class ProjectVersion
{
    private final HashStructure _structure;

    public ProjectVersion(HashStructure structure)
    {
        _structure = structure;
    }

    public VersionNumber getCurrentVersion()
    {
        return null;
    }

    public VersionNumber getCurrentVersion(String key)
    {
        return null;
    }
}
