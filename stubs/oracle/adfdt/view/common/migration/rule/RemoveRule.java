/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.rule;

import org.w3c.dom.Attr;

public class RemoveRule implements MigrationRule
{
    private final RemoveRuleParam _param;

    RemoveRule(RemoveRuleParam param)
    {
        _param = param;
    }

    /** Removes the node, or the attribute from its element. */
    public void apply()
    {
        org.w3c.dom.Node node = _param.getNode();
        if (node instanceof Attr)
        {
            ((Attr)node).getOwnerElement().removeAttributeNode((Attr)node);
        }
        else
        {
            node.getParentNode().removeChild(node);
        }
    }

    public static class RemoveRuleParam extends RuleParam
    {
        public MigrationRule createRule()
        {
            return new RemoveRule(this);
        }
    }
}
