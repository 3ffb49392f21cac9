/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.rule;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class RenameRule implements MigrationRule
{
    private final RenameRuleParam _param;

    RenameRule(RenameRuleParam param)
    {
        _param = param;
    }

    /** Puts the new element in place of the old one, with the old one's attributes and children. */
    public void apply()
    {
        org.w3c.dom.Node old = _param.getNode();
        Element newElement = (Element)_param.getNewNode();
        NamedNodeMap attributes = old.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Attr a = (Attr)attributes.item(i);
            newElement.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
        }
        while (old.getFirstChild() != null)
        {
            newElement.appendChild(old.getFirstChild());
        }
        old.getParentNode().replaceChild(newElement, old);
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
