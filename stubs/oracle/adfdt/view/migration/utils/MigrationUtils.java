/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.migration.utils;

import java.util.Properties;

import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

public class MigrationUtils
{
    /**
     * The project's properties (all of them; the keys name those the caller reads), or null when the
     * project has no project.properties.
     */
    public static HashStructure getProjectHashStructure(Project project, String[] keys)
    {
        Properties properties = project.getProperties();
        return properties == null ? null : new HashStructure(properties);
    }
}
