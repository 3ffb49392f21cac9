/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.model;

import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;

/** The versions a project records: its own under component-versions, a migrator's under its class name. */
public class ProjectVersion
{
    private final HashStructure _structure;

    public ProjectVersion(HashStructure structure)
    {
        _structure = structure;
    }

    public VersionNumber getCurrentVersion()
    {
        return getCurrentVersion("component-versions");
    }

    /** The version under the key, or null. */
    public VersionNumber getCurrentVersion(String key)
    {
        String version = _structure.getString(key);
        return version == null ? null : new VersionNumber(version.trim());
    }
}
