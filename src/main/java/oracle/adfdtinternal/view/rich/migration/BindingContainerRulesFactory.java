/*
 * Builds migration rules for binding container XML so that each uimodel searchRegion element
 * without a Criteria value gets a default one. The factory is created per IDE node and fetches
 * that node's XmlModel once. The model serves two roles: its document creates the new attribute,
 * and it is handed to each AddRule. Rules are requested from MigrationManager, and any null
 * results are dropped before the list is returned.
 */
package oracle.adfdtinternal.view.rich.migration;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.view.common.migration.MigrationManager;
import oracle.adfdt.view.common.migration.RulesFactory;
import oracle.adfdt.view.common.migration.rule.AddRule;
import oracle.adfdt.view.common.migration.rule.MigrationRule;
import oracle.adfdt.view.common.migration.utils.SetupUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * Class implementing rules to run on binding container xml file,
 * The following migrations will be performed:
 * Search Region - add a default "Criteria" attribute.
 */

public class BindingContainerRulesFactory extends RulesFactory
{
  static BindingContainerRulesFactory createRulesFactory(Node node)
  {
    return new BindingContainerRulesFactory(node);
  }

  private BindingContainerRulesFactory(Node node)
  {
    // The model must be set up here because both attribute creation and AddRule parameters read it
    // later.
    _model = MigrationManager.getInstance().getXmlModel(node);
  }

  protected List<MigrationRule> getRulesImpl(org.w3c.dom.Node node)
  {
    QualifiedName qName = SetupUtils.getQName(node);

    List<MigrationRule> rules = new ArrayList<MigrationRule>(2);

    // Non-element nodes such as attributes or text skip all checks and yield an empty list.
    if (DomUtils.isElement(node))
    {
      _addRules(rules, _getAttrAddRules(node, qName));
    }

    return rules;
  }

  /**
   * Get AddRule
   * 
   * @param attr
   * @param parent
   * @return AddRule
   */
  private MigrationRule _getAddRule(org.w3c.dom.Node attr, org.w3c.dom.Node parent)
  {
    AddRule.AddRuleParam param = new AddRule.AddRuleParam();
    param.setModel(_model);
    param.setNode(attr);
    param.setParent((Element)parent);

    return MigrationManager.getInstance().getRule(param);
  }

  private List<MigrationRule> _getAttrAddRules(org.w3c.dom.Node node, QualifiedName qName)
  {
    List<MigrationRule> addRules = new ArrayList<MigrationRule>(1);

    if (qName.equals(SEARCHREGION))
    {
      String criteriaStr = ((Element) node).getAttributeNS(null, "Criteria");
      // getAttributeNS returns an empty string for an absent attribute, so absent and explicitly
      // empty Criteria are treated alike and both receive the default.
      if ((criteriaStr == null) ||
          (criteriaStr.length() == 0))
      {
        Attr attr = _model.getDocument().createAttributeNS(null, "Criteria");
        attr.setNodeValue("__ImplicitViewCriteria__");
        addRules.add(_getAddRule(attr, node));
      }
    }
    
    return addRules;
  }
  private void _addRules(List<MigrationRule> rules, List<MigrationRule> newRules)
  {
    for (MigrationRule r : newRules)
    {
      // The manager may return null for a parameter set, so nulls are filtered instead of being
      // added.
      if (r != null)
      {
        rules.add(r);
      }
    }
  }
  
  private static QualifiedName _getQName(final String ns,
                                         final String name)
  {
    return QualifiedName.getQualifiedName(ns, name, name);
  }

  
  // MetaData (name space: http://xmlns.oracle.com/adfm/uimodel)
  private static final QualifiedName SEARCHREGION = _getQName("http://xmlns.oracle.com/adfm/uimodel",
                                                          "searchRegion");

  private final XmlModel _model;
}
