/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import oracle.ide.model.Project;

public class MigrationContext
{
    private final Project _project;

    public MigrationContext(Project project)
    {
        _project = project;
    }

    public Project getProject()
    {
        return _project;
    }
}
