/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.rule;

public class RenameRule implements MigrationRule
{
    private final RenameRuleParam _param;

    RenameRule(RenameRuleParam param)
    {
        _param = param;
    }

    public void apply()
    {
    }

    public static class RenameRuleParam extends RuleParam
    {
        private org.w3c.dom.Node _newNode;

        public void setNewNode(org.w3c.dom.Node newNode)
        {
            _newNode = newNode;
        }

        public org.w3c.dom.Node getNewNode()
        {
            return _newNode;
        }

        public MigrationRule createRule()
        {
            return new RenameRule(this);
        }
    }
}
