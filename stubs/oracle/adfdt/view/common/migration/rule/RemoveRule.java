/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.rule;

public class RemoveRule implements MigrationRule
{
    private final RemoveRuleParam _param;

    RemoveRule(RemoveRuleParam param)
    {
        _param = param;
    }

    public void apply()
    {
    }

    public static class RemoveRuleParam extends RuleParam
    {
        public MigrationRule createRule()
        {
            return new RemoveRule(this);
        }
    }
}
