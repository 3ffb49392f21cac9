/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.rule;

import oracle.bali.xml.model.XmlModel;

/** What a rule works on: a model and one of its nodes. */
public abstract class RuleParam
{
    private XmlModel _model;
    private org.w3c.dom.Node _node;

    public void setModel(XmlModel model)
    {
        _model = model;
    }

    public XmlModel getModel()
    {
        return _model;
    }

    public void setNode(org.w3c.dom.Node node)
    {
        _node = node;
    }

    public org.w3c.dom.Node getNode()
    {
        return _node;
    }

    public abstract MigrationRule createRule();
}
