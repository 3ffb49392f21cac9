/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.common.migration.rule.MigrationRule;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;

/** Migrates one XML file through the rules that its migrator's rules factory gives. */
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

    /** Collects the rules of every node of the document (pre-order), then applies them and writes the file. */
    public void migrate() throws MigrationException
    {
        XmlModel model = MigrationManager.getInstance().getXmlModel(_node);
        List<MigrationRule> rules = new ArrayList<MigrationRule>();
        _collectRules(_migrator.getRulesFactory(_node), model.getDocument(), rules);
        for (MigrationRule rule : rules)
        {
            rule.apply();
        }
        try
        {
            model.save();
        }
        catch (Exception e)
        {
            throw new MigrationException("cannot write " + _node.getFile() + ": " + e);
        }
    }

    private static void _collectRules(RulesFactory factory, org.w3c.dom.Node node, List<MigrationRule> rules)
    {
        rules.addAll(factory.getRules(node));
        for (org.w3c.dom.Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
        {
            _collectRules(factory, c, rules);
        }
    }
}
