/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.rule;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class AddRule implements MigrationRule
{
    private final AddRuleParam _param;

    AddRule(AddRuleParam param)
    {
        _param = param;
    }

    /** Sets the attribute (the node) on the parent, in place of one of the same name. */
    public void apply()
    {
        _param.getParent().setAttributeNodeNS((Attr)_param.getNode());
    }

    public static class AddRuleParam extends RuleParam
    {
        private Element _parent;

        public void setParent(Element parent)
        {
            _parent = parent;
        }

        public Element getParent()
        {
            return _parent;
        }

        public MigrationRule createRule()
        {
            return new AddRule(this);
        }
    }
}
