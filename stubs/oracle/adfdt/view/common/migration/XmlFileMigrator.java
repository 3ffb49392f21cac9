/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import oracle.ide.model.Node;

public class XmlFileMigrator extends FileMigrator
{
    private final Migrator _migrator;
    private final Node _node;

    private XmlFileMigrator(Migrator migrator, Node node)
    {
        _migrator = migrator;
        _node = node;
    }

    public static XmlFileMigrator createXmlFileMigrator(Migrator migrator, Node node)
    {
        return new XmlFileMigrator(migrator, node);
    }

    public void migrate() throws MigrationException
    {
    }
}
