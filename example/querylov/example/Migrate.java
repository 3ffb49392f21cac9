/* The example's migrate command: the host runs the registered migrators over a project folder. */
package querylov.example;

import java.io.File;

import oracle.adfdt.view.common.migration.FileMigrator;
import oracle.adfdt.view.common.migration.MigrationContext;
import oracle.adfdt.view.common.migration.MigrationManager;
import oracle.adfdt.view.common.migration.Migrator;
import oracle.ide.model.Node;
import oracle.ide.model.Project;

/**
 * Runs the migration manager's migrators over a project built from a folder.
 */
class Migrate
{
    /** migrate PROJECT_DIR: each migrator that supports the project migrates its files; the exit status. */
    static int run(String[] args) throws Exception
    {
        // Exactly one argument, the project folder, must follow the command word.
        if (args.length != 2)
        {
            System.err.println("usage: migrate PROJECT_DIR");
            return 2;
        }
        File dir = new File(args[1]);
        Project project = new Project(dir);
        MigrationContext context = new MigrationContext(project);
        boolean migrated = false;
        for (Migrator migrator : MigrationManager.getInstance().getMigrators())
        {
            // A migrator is skipped when it does not support the project or reports that nothing
            // needs migrating; the test relies on this to make a second run print "not needed".
            if (!migrator.supportsMigrationContext(context) || !migrator.needToMigrate(context))
            {
                continue;
            }
            System.out.println(migrator.getName() + ":");
            for (Node node : project.getNodes())
            {
                // A null file migrator means this migrator does not handle that node.
                FileMigrator fileMigrator = migrator.getFileMigrator(context, node);
                if (fileMigrator != null)
                {
                    fileMigrator.migrate();
                    // Paths are printed relative to the folder; for example "EmpPage.jspx" in the
                    // folder prints as "migrated EmpPage.jspx".
                    System.out.println("  migrated " + dir.toPath().relativize(node.getFile().toPath()));
                }
            }
            // The hook runs once per migrator, after all of that migrator's files.
            migrator.postMigrationHook(context);
            migrated = true;
        }
        if (!migrated)
        {
            System.out.println("Migration is not needed for " + dir);
        }
        // The status is 0 whether or not anything was migrated.
        return 0;
    }
}
