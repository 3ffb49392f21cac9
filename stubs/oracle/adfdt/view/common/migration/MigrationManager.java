/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.common.migration.rule.MigrationRule;
import oracle.adfdt.view.common.migration.rule.RuleParam;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;

public class MigrationManager
{
    private static final MigrationManager _INSTANCE = new MigrationManager();

    private final List<Migrator> _migrators = new ArrayList<Migrator>();

    public static MigrationManager getInstance()
    {
        return _INSTANCE;
    }

    public void registerMigrator(Migrator migrator)
    {
        _migrators.add(migrator);
    }

    public List<Migrator> getMigrators()
    {
        return _migrators;
    }

    public XmlModel getXmlModel(Node node)
    {
        return null;
    }

    public MigrationRule getRule(RuleParam param)
    {
        return param.createRule();
    }
}
