/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

import java.util.List;

import oracle.adfdt.view.common.migration.rule.MigrationRule;

public abstract class RulesFactory
{
    public List<MigrationRule> getRules(org.w3c.dom.Node node)
    {
        return getRulesImpl(node);
    }

    protected abstract List<MigrationRule> getRulesImpl(org.w3c.dom.Node node);
}
