/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.migration.utils;

import oracle.ide.model.Project;
import oracle.javatools.data.HashStructure;

public class MigrationUtils
{
    public static HashStructure getProjectHashStructure(Project project, String[] keys)
    {
        return null;
    }
}
