/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.view.common.migration.rule.MigrationRule;
import oracle.adfdt.view.common.migration.rule.RuleParam;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;

public class MigrationManager
{
    private static final MigrationManager _INSTANCE = new MigrationManager();

    private final List<Migrator> _migrators = new ArrayList<Migrator>();

    private final Map<File, XmlModel> _models = new HashMap<File, XmlModel>();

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

    /** The model of the node's file, read on the first call for that file and the same afterwards. */
    public XmlModel getXmlModel(Node node)
    {
        return _models.computeIfAbsent(node.getFile().getAbsoluteFile(), file ->
        {
            try
            {
                return new XmlModel(file);
            }
            catch (Exception e)
            {
                throw new IllegalStateException("cannot read " + file, e);
            }
        });
    }

    public MigrationRule getRule(RuleParam param)
    {
        return param.createRule();
    }
}
