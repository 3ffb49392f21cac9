/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import java.util.List;

import javax.swing.JPanel;

import oracle.ide.model.Node;

public abstract class Migrator
{
    public abstract String getName();

    public abstract String getShortDescription();

    public abstract String getId();

    public abstract RulesFactory getRulesFactory(Node node);

    protected abstract List<JPanel> getPagesImpl(MigrationContext context);

    public abstract boolean supportsMigrationContext(MigrationContext context);

    public abstract boolean needToMigrate(MigrationContext context);

    protected abstract FileMigrator getFileMigratorImpl(MigrationContext context, Node node);

    protected abstract void postMigrationHookImpl(MigrationContext context) throws MigrationException;

    /** What the host calls for each file of the project: its file migrator, or null. */
    public FileMigrator getFileMigrator(MigrationContext context, Node node)
    {
        return getFileMigratorImpl(context, node);
    }

    /** What the host calls once the project's files are migrated. */
    public void postMigrationHook(MigrationContext context) throws MigrationException
    {
        postMigrationHookImpl(context);
    }
}
