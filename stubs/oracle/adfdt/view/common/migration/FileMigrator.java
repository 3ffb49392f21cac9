/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

/** Migrates one file. */
public abstract class FileMigrator
{
    public abstract void migrate() throws MigrationException;
}
