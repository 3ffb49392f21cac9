package oracle.adfdtinternal.view.rich.migration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.view.common.migration.MigrationManager;
import oracle.adfdt.view.common.migration.RulesFactory;
import oracle.adfdt.view.common.migration.rule.MigrationRule;
import oracle.adfdt.view.common.migration.utils.SetupUtils;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Creates the file migration rules for adf faces list of values and query components.
 * <p>
 * The rules created are:<br>
 * <ul>
 * <li>removal of obsolete facets, &lt;af:collectionReturnPopupDataListener> and &lt;c:forEach> nodes
 *     and of &lt;af:queryCriteria> nodes under &lt;af:query></li>
 * <li>removal of attributes that are not supported anymore</li>
 * <li>creation of the new attributes on &lt;af:inputListOfValues>, &lt;af:inputComboboxListOfValues>,
 *     their converters, &lt;af:query>, &lt;af:queryCriteria> and &lt;af:quickQuery> nodes</li>
 * <li>&lt;af:queryCriteria> nodes not under &lt;af:query> are renamed to &lt;af:query></li>
 * </ul>
 */
public class FacesLOVRulesFactory
  extends RulesFactory
{

  /**
   * Creates the rules factory for the given file node.
   */
  static FacesLOVRulesFactory createRulesFactory(Node fileNode)
  {
    return new FacesLOVRulesFactory(fileNode);
  }

  private FacesLOVRulesFactory(Node fileNode)
  {
    super();

    // The XML model is looked up once per file node, and every rule created by this factory is
    // bound to it.
    model = MigrationManager.getInstance().getXmlModel(fileNode);
  }


  @Override
  protected List<MigrationRule> getRulesImpl(org.w3c.dom.Node node)
  {
    QualifiedName qName = SetupUtils.getQName(node);
    List<MigrationRule> rules = new ArrayList<MigrationRule>(2);

    // only process element nodes
    if (DomUtils.isElement(node))
    {
      // if node is to be removed don't process further
      if (_isRemoved(node, qName))
      {
        // then remove the node completely and return
        _addRules(rules, Collections.singletonList(_getRemoveRule(node)));
        
        return rules;
      }

      // remove the deprecated attributes
      _addRules(rules, _getAttrRemoveRules((Element)node, _getRemovedAttrs(qName)));
      // add the new attributes
      _addRules(rules, _getAttrAddRules(node, qName));
      // change element name (or nothing)
      _addRules(rules, _getElemRenameRules(node, qName));
    }

    return rules;
  }

  // checks whether the node is to be removed completely
  private boolean _isRemoved(org.w3c.dom.Node node, QualifiedName qName)
  {
    // A facet is removed only for the specific name and parent pairs below. Any other facet name
    // or parent returns false.
    if (qName.equals(FACET))
    {
      String facetName = ((Element)node).getAttributeNS(null, "name");

      if (facetName.equals("searchContent"))
      {
        org.w3c.dom.Node parent = node.getParentNode();
        QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

        if (qn.equals(INPUTLOV) || qn.equals(INPUTCOMBOBOXLOV))
        {
          return true;
        }
      }
      else if (facetName.equals("info"))
      {
        org.w3c.dom.Node parent = node.getParentNode();
        QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

        if (qn.equals(QUERY))
        {
          return true;
        }
      }
      else if (facetName.equals("footer"))
      {
        org.w3c.dom.Node parent = node.getParentNode();
        QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

        if (qn.equals(QUERY))
        {
          // Only the first child element is inspected (the indentation text before it is skipped).
          // If it is not the expected element, the facet is kept.
          org.w3c.dom.Node child = DomUtils.getFirstChildElement(node);
          if (child != null)
          {
            QualifiedName cqn = _getQName(child.getNamespaceURI(), child.getLocalName());

            if (cqn.equals(COMMANDTOOLBARBUTTON))
            {
              return true;
            }
          }
        }
      }
      else if (facetName.equals("labelStamp") || 
               facetName.equals("operatorStamp") ||
               facetName.equals("valueStamp"))
      {
        // check if facet is under <af:queryCriteria> and remove it
        org.w3c.dom.Node parent = node.getParentNode();
        QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

        // Only direct children of a queryCriteria are matched; the same stamp facets elsewhere are
        // kept.
        if (qn.equals(QUERYCRITERIA))
        {
          return true;
        }
      }
      else if (facetName.equals("criterionValue"))
      {
        // check if facet is under <af:quickQuery> and remove it
        org.w3c.dom.Node parent = node.getParentNode();
        QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

        if (qn.equals(QUICKQUERY))
        {
          return true;
        }
      }
      else if (facetName.equals("criteriaItems"))
      {
        // check if facet is under <af:quickQuery> and remove it (if facet contains <af:selectOneChoice>)
        org.w3c.dom.Node parent = node.getParentNode();
        QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

        if (qn.equals(QUICKQUERY))
        {
          // As with the footer facet, only the first child element decides whether the facet is
          // removed.
          org.w3c.dom.Node child = DomUtils.getFirstChildElement(node);
          if (child != null)
          {
            QualifiedName cqn = _getQName(child.getNamespaceURI(), child.getLocalName());

            if (cqn.equals(SELECTONECHOICE))
            {
              return true;
            }
          }
        }
      }
    }
    // collection return popup listener under lov tags is removed
    else if (qName.equals(CRP_DATALISTENER))
    {
      org.w3c.dom.Node parent = node.getParentNode();
      QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

      if (qn.equals(INPUTLOV) || qn.equals(INPUTCOMBOBOXLOV))
      {
        return true;
      }
    }
    // forEach under combobox lov is removed
    else if (qName.equals(FOREACH))
    {
      org.w3c.dom.Node parent = node.getParentNode();
      QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

      // A forEach is removed only under inputComboboxListOfValues, not under inputListOfValues.
      if (qn.equals(INPUTCOMBOBOXLOV))
      {
        return true;
      }
    }
    // queryCriteria nodes under <af:query> are removed
    else if (qName.equals(QUERYCRITERIA))
    {
      org.w3c.dom.Node parent = node.getParentNode();
      QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

      if (qn.equals(QUERY))
      {
        return true;
      }
    }
    return false;
  }


  private List<MigrationRule> _getAttrRemoveRules(Element elem, List<String> removedAttrs)
  {
    // no need to loop through all attributes if there is none to remove
    if (removedAttrs.isEmpty())
    {
      return Collections.emptyList();
    }

    NamedNodeMap attributes = elem.getAttributes();
    List<MigrationRule> list = new ArrayList<MigrationRule>(5);

    // Rules are only collected here and nothing is removed while iterating, so the indices of the
    // attribute map stay valid for the whole loop.
    for (int i = 0; i < attributes.getLength(); i++)
    {
      org.w3c.dom.Node attribute = attributes.item(i);

      // verify if attribute is in the list of attributes to be removed
      for (String removedAttr : removedAttrs)
      {
        // Matching is by local name only, regardless of the attribute's namespace.
        if (attribute.getLocalName().equals(removedAttr))
        {
          list.add(_getRemoveRule(attribute));
          break;
        }
      }
    }

    return list;
  }

  private MigrationRule _getRemoveRule(org.w3c.dom.Node node)
  {
    // return a valid remove rule
    oracle.adfdt.view.common.migration.rule.RemoveRule.RemoveRuleParam rp =
      new oracle.adfdt.view.common.migration.rule.RemoveRule.RemoveRuleParam();
    rp.setModel(model);
    rp.setNode(node);

    return MigrationManager.getInstance().getRule(rp);
  }

  private MigrationRule _getAddRule(org.w3c.dom.Node node, org.w3c.dom.Node parent)
  {
    // return a valid add rule
    oracle.adfdt.view.common.migration.rule.AddRule.AddRuleParam ap =
      new oracle.adfdt.view.common.migration.rule.AddRule.AddRuleParam();
    ap.setModel(model);
    ap.setNode(node);
    ap.setParent((Element)parent);

    return MigrationManager.getInstance().getRule(ap);
  }

  private List<MigrationRule> _getAttrAddRules(org.w3c.dom.Node node, QualifiedName qName)
  {
    List<MigrationRule> rules = new ArrayList<MigrationRule>(1);

    if (qName.equals(INPUTLOV) || qName.equals(INPUTCOMBOBOXLOV))
    {
      // create model attribute on lov node; try to extract bindingId from the value attribute
      // and create the model with the same bindingId if successful
      String bindingId = null;
      String tableBindingId = null;
      String valStr = ((Element)node).getAttributeNS(null, "value");

      // only do it if there is a value
      if (valStr != null && valStr.length() > 0)
      {
        bindingId = JSFExpressionUtils.getBindingIdFromExpression(valStr);

        // also need the <af:table> binding Id if it exists
        if (bindingId != null && valStr.indexOf("row.bindings") > 0)
        {
          tableBindingId = _findTableBindingId(node);
        }
      }

      String modelStr = ((Element)node).getAttributeNS(null, "model");

      // An existing non-empty model attribute is left untouched, and no warning is logged for it.
      if (modelStr == null || modelStr.length() == 0)
      {
        // if we have the binding id, then add the model attr
        if (bindingId != null)
        {
          String nodeValue;
          // valStr is non-null here because bindingId is only set when valStr is non-empty. The
          // same "> 0" test as above picks the row-based form.
          if (valStr.indexOf("row.bindings") > 0)
          {
            // need to add row.bindings in the expression
            String[] values = new String[] {"row.bindings", bindingId, "listOfValuesModel"};
  
            // Inside a table the new model expression keeps the row.bindings prefix. Elsewhere it
            // is built directly on the binding id.
            nodeValue = JSFExpressionUtils.createExpression(values);
          }
          else
          {
            nodeValue = JSFExpressionUtils.createBaseExpression(bindingId, "listOfValuesModel");
          }

          Attr newAttr = model.getDocument().createAttributeNS(null, "model");
          newAttr.setNodeValue(nodeValue);
          rules.add(_getAddRule(newAttr, node));
        }

        // No add rule has been collected before this point in this branch. An empty list therefore
        // means the model attribute could not be derived from value.
        if (rules.isEmpty())
        {
          URL fileUrl = model.getContext().getURL();
          String fileName = fileUrl.getFile();
          _LOGGER.log(Level.WARNING, "No \"model\" attribute created for " +
            qName.getName() + " in " + fileName);
        }
      }

      // popupTitle, label, required and columns are only rewritten when value yielded a binding
      // id. Label, required and columns also need their current expression to end with that
      // binding id; popupTitle instead needs the lov to be inside a table.
      if (bindingId != null)
      {
        // create popupTitle attribute on lov node; starting with previous generated popupTitle value
        String titleStr = ((Element)node).getAttributeNS(null, "popupTitle");

        // only do it if there is an existing popupTitle with "hints.label}" ending and the lov is inside a table
        if (titleStr != null && titleStr.endsWith("hints.label}") && tableBindingId != null)
        {
          if (titleStr.indexOf("#{") >= 0)
          {
            // Text before the first "#{" is kept as a literal prefix, and the whole expression
            // part is replaced by a table-based hints lookup. So "Pick #{...hints.label}" still
            // starts with "Pick ".
            String newValue =
              titleStr.substring(0, titleStr.indexOf("#{")) +
              JSFExpressionUtils.createBaseExpression(tableBindingId, "hints." + bindingId + ".label");

            Attr newAttr = model.getDocument().createAttributeNS(null, "popupTitle");
            newAttr.setNodeValue(newValue);
            rules.add(_getAddRule(newAttr, node));
          }
        }
        
        // create label attribute on lov node; starting with previous generated label value
        String labelStr = ((Element)node).getAttributeNS(null, "label");
  
        // only do it if there is an existing label with "label}" ending that is referring
        // to the current bindingId
        if (labelStr != null && labelStr.endsWith(bindingId + ".label}"))
        {
          // Only reached when the label ends with bindingId + ".label}", so lastIndexOf finds that
          // suffix. For bindingId "Dept", "#{bindings.Dept.label}" becomes "#{bindings.Dept." +
          // "hints.label}" = "#{bindings.Dept.hints.label}".
          String newValue =
            labelStr.substring(0, labelStr.lastIndexOf("label}")) + "hints.label}";

          Attr newAttr = model.getDocument().createAttributeNS(null, "label");
          newAttr.setNodeValue(newValue);
          rules.add(_getAddRule(newAttr, node));
        }
  
        // create required attribute on lov node; starting with previous generated required value
        String reqStr = ((Element)node).getAttributeNS(null, "required");
  
        // only do it if there is an existing required with "mandatory}" ending that is referring
        // to the current bindingId
        if (reqStr != null && reqStr.endsWith(bindingId + ".mandatory}"))
        {
          String newValue;

          // new expression should be with "#{row[][].hints..."
          if (tableBindingId != null)
          {
            newValue = JSFExpressionUtils.createBaseExpression(tableBindingId, ("hints." + bindingId + ".mandatory"));
          }
          else
          {
            // Outside a table the existing expression is kept and only its tail is replaced. For
            // example, "#{bindings.Dept.mandatory}" becomes "#{bindings.Dept.hints.mandatory}".
            newValue = reqStr.substring(0, reqStr.lastIndexOf("mandatory}")) + "hints.mandatory}";
          }
  
          Attr newAttr = model.getDocument().createAttributeNS(null, "required");
          newAttr.setNodeValue(newValue);
          rules.add(_getAddRule(newAttr, node));
        }
  
        // create columns attribute on lov node; starting with previous generated columns value
        String colStr = ((Element)node).getAttributeNS(null, "columns");
  
        // only do it if there is an existing columns with "displayWidth}" ending that is referring
        // to the current bindingId
        if (colStr != null && colStr.endsWith(bindingId + ".displayWidth}"))
        {
          String newValue;
  
          // new expression should be with "#{row[][].hints..."
          if (tableBindingId != null)
          {
            newValue = JSFExpressionUtils.createBaseExpression(tableBindingId, ("hints." + bindingId + ".displayWidth"));
          }
          else
          {
            // Same tail rewrite as for required: "#{bindings.Dept.displayWidth}" becomes
            // "#{bindings.Dept.hints.displayWidth}".
            newValue = colStr.substring(0, colStr.lastIndexOf("displayWidth}")) + "hints.displayWidth}";
          }
  
          Attr newAttr = model.getDocument().createAttributeNS(null, "columns");
          newAttr.setNodeValue(newValue);
          rules.add(_getAddRule(newAttr, node));
        }
      }
    }
    else if (qName.equals(CONVERTNUMBER) || qName.equals(CONVERTDATETIME))
    {
      // create pattern attribute on convert nodes if they are under a lov node;
      // starting with previous generated pattern value
      String bindingId = null;
      String tableBindingId = null;
      org.w3c.dom.Node parent = node.getParentNode();
      QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

      if (qn.equals(INPUTLOV) || qn.equals(INPUTCOMBOBOXLOV))
      {
        String valStr = ((Element)parent).getAttributeNS(null, "value");

        // only do it if there is a value
        if (valStr != null && valStr.length() > 0)
        {
          bindingId = JSFExpressionUtils.getBindingIdFromExpression(valStr);

          // also need the <af:table> binding Id if it exists
          if (bindingId != null && valStr.indexOf("row.bindings") > 0)
          {
            tableBindingId = _findTableBindingId(parent);
          }
        }

        // The pattern is rewritten only for a lov inside a table column, where a table binding id
        // was found.
        if (bindingId != null && tableBindingId != null)
        {
          String patternStr = ((Element)node).getAttributeNS(null, "pattern");

          // only do it if there is an existing pattern with "format}" ending
          if (patternStr != null && patternStr.endsWith("format}"))
          {
            // new expression should be with "#{row[][].hints..."
            String newValue =
              JSFExpressionUtils.createBaseExpression(tableBindingId, ("hints." + bindingId + ".format"));

            Attr newAttr = model.getDocument().createAttributeNS(null, "pattern");
            newAttr.setNodeValue(newValue);
            rules.add(_getAddRule(newAttr, node));
          }
        }
      }
    }
    else if (qName.equals(QUERY))
    {
      // add partialTriggers attribute on query node if there is a facet child named "footer" (if it
      // isn't removed) and there is a queryCriteria node child
      // add attributes to queryCriteria so that they are retrieved from queryCriteria and are not hard coded
      NodeList childNodes = node.getChildNodes();
      // Holds the attribute names to copy from the queryCriteria child. partialTriggers, if kept,
      // comes first, and the five queryCriteria attributes are appended below.
      List<String> attrList = new ArrayList<String>(6);

      for (int i = 0; i < childNodes.getLength(); i++)
      {
        org.w3c.dom.Node child = childNodes.item(i);
        QualifiedName qn = _getQName(child.getNamespaceURI(), child.getLocalName());

        if (qn.equals(FACET))
        {
          String facetName = ((Element)child).getAttributeNS(null, "name");
          if (facetName.equals("footer"))
          {
            // if footer is not removed, we assume it must still be there and we add the partialTriggers right away
            if (!_isRemoved(child, qn))
            {
              attrList.add("partialTriggers");
            }

            // Only the first facet named "footer" is considered.
            break;
          }
        }
      }

      for (int i = 0; i < childNodes.getLength(); i++)
      {
        org.w3c.dom.Node child = childNodes.item(i);
        QualifiedName qn = _getQName(child.getNamespaceURI(), child.getLocalName());

        // A queryCriteria child of a query is removed whole by _isRemoved, so its settings are
        // copied onto the query here. Otherwise they would be lost.
        if (qn.equals(QUERYCRITERIA))
        {
          NamedNodeMap attributes = child.getAttributes();
          String[] qcAttrs =
            new String[] {"conjunctionReadOnly", "rows", "maxColumns", "fieldWidth", "labelWidth"};

          // The names are only added when a queryCriteria child exists. Without one, no attribute
          // is copied, not even partialTriggers.
          attrList.addAll(Arrays.asList(qcAttrs));

          // check if the queryCriteria contains one of the attributes and if yes, add it to the query
          for (String attrName : attrList)
          {
            org.w3c.dom.Node attr = attributes.getNamedItem(attrName);

            // set the attribute if it is defined
            if (attr != null)
            {
              Attr newAttr = model.getDocument().createAttributeNS(null, attrName);
              newAttr.setNodeValue(attr.getNodeValue());
              rules.add(_getAddRule(newAttr, node));
            }
          }

          // only the first queryCriteria is used
          break;
        }
      }
    }
    else if (qName.equals(QUERYCRITERIA))
    {
      org.w3c.dom.Node parent = node.getParentNode();
      QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

      // Keeps this branch in line with _isRemoved: a queryCriteria under a query is dropped whole,
      // so no attributes are added to it.
      if (qn.equals(QUERY))
      {
        // nothing to be done
        return rules;
      }

      // add headerText, disclosed and simple attributes to queryCriteria if it doesn't have a parent query
      // also add queryListener attribute to queryCriteria if it has a value
      Attr headerText = model.getDocument().createAttributeNS(null, "headerText");
      headerText.setNodeValue("Search");
      rules.add(_getAddRule(headerText, node));

      Attr disclosed = model.getDocument().createAttributeNS(null, "disclosed");
      disclosed.setNodeValue("true");
      rules.add(_getAddRule(disclosed, node));

      Attr simple = model.getDocument().createAttributeNS(null, "simple");
      simple.setNodeValue("true");
      rules.add(_getAddRule(simple, node));

      // get value of queryCriteria
      String valStr = ((Element)node).getAttributeNS(null, "value");

      // check if we have an expression in the value of queryCriteria
      if (valStr != null && valStr.length() > 0)
      {
        String bindingId = JSFExpressionUtils.getBindingIdFromExpression(valStr);

        // queryListener is only added when a binding id can be read from value; otherwise only the
        // three fixed attributes are added.
        if (bindingId != null)
        {
          // create the query listener expression with the bindingId
          String nodeValue =
            JSFExpressionUtils.createBaseExpression(bindingId, "processQuery");

          Attr queryListener = model.getDocument().createAttributeNS(null, "queryListener");
          queryListener.setNodeValue(nodeValue);
          rules.add(_getAddRule(queryListener, node));
        }
      }
    }
    else if (qName.equals(QUICKQUERY))
    {
      // add value, model and queryListener attributes on quickQuery nodes
      // get value of quickQuery
      String valStr = ((Element)node).getAttributeNS(null, "value");

      // check if we have an expression in the value of quickQuery
      if (valStr != null && valStr.length() > 0)
      {
        String bindingId = JSFExpressionUtils.getBindingIdFromExpression(valStr);

        // value, model and queryListener are all derived from the same binding id, so either all
        // three are added or none.
        if (bindingId != null)
        {
          // create the value expression with the bindingId
          String value =
            JSFExpressionUtils.createBaseExpression(bindingId, "quickQueryDescriptor");

          Attr valueAttr = model.getDocument().createAttributeNS(null, "value");
          valueAttr.setNodeValue(value);
          rules.add(_getAddRule(valueAttr, node));

          // create the model expression with the bindingId
          String modelValue =
            JSFExpressionUtils.createBaseExpression(bindingId, "queryModel");

          Attr modelAttr = model.getDocument().createAttributeNS(null, "model");
          modelAttr.setNodeValue(modelValue);
          rules.add(_getAddRule(modelAttr, node));

          // create the query listener expression with the bindingId
          String qlValue =
            JSFExpressionUtils.createBaseExpression(bindingId, "processQuery");

          Attr qlAttr = model.getDocument().createAttributeNS(null, "queryListener");
          qlAttr.setNodeValue(qlValue);
          rules.add(_getAddRule(qlAttr, node));
        }
      }
    }

    return rules;
  }

  // returns the binding id of the enclosing <af:table> if the node is inside an <af:column>
  private String _findTableBindingId(org.w3c.dom.Node node)
  {
    // Returns null unless the node's parent is an af:column whose own parent is an af:table with a
    // non-empty value. Deeper nesting is not searched.
    String id = null;

    // get the parent node
    org.w3c.dom.Node parent = node.getParentNode();
    QualifiedName pqn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

    if (pqn.equals(COLUMN))
    {
      // then get its parent node
      org.w3c.dom.Node grandParent = parent.getParentNode();
      QualifiedName gqn = _getQName(grandParent.getNamespaceURI(), grandParent.getLocalName());

      if (gqn.equals(TABLE))
      {
        // get value attribute on <af:table>
        String valStr = ((Element)grandParent).getAttributeNS(null, "value");

        // only do it if there is a value
        if (valStr != null && valStr.length() > 0)
        {
          id = JSFExpressionUtils.getBindingIdFromExpression(valStr);
        }
      }
    }

    return id;
  }

  private List<MigrationRule> _getElemRenameRules(org.w3c.dom.Node node, QualifiedName qName)
  {
    if (qName.equals(QUERYCRITERIA))
    {
      org.w3c.dom.Node parent = node.getParentNode();
      QualifiedName qn = _getQName(parent.getNamespaceURI(), parent.getLocalName());

      // Only a queryCriteria outside a query is renamed; one under a query has already been
      // removed whole.
      if (!qn.equals(QUERY))
      {
        // create valid node for query
        org.w3c.dom.Node newNode =
            model.getDocument().createElementNS("http://xmlns.oracle.com/adf/faces/rich", "af:query");
        // rename node to new node
        return Collections.singletonList(_getRenameRule(node, newNode));
      }
    }

    return Collections.emptyList();
  }

  private MigrationRule _getRenameRule(org.w3c.dom.Node node, org.w3c.dom.Node newNode)
  {
    oracle.adfdt.view.common.migration.rule.RenameRule.RenameRuleParam rp =
      new oracle.adfdt.view.common.migration.rule.RenameRule.RenameRuleParam();
    rp.setModel(model);
    rp.setNode(node);
    rp.setNewNode(newNode);

    return MigrationManager.getInstance().getRule(rp);
  }


  private void _addRules(List<MigrationRule> rules, List<MigrationRule> newRules)
  {
    // Rules from MigrationManager.getRule are gathered elsewhere without null checks, and nulls
    // are dropped only here.
    for (MigrationRule rule : newRules)
    {
      if (rule != null)
      {
        rules.add(rule);
      }
    }
  }

  /**
   * Lists attribute local names to drop, matched in _getAttrRemoveRules. Other elements get an
   * empty list, which skips attribute removal.
   */
  private List<String> _getRemovedAttrs(QualifiedName qName)
  {
    List<String> list = new ArrayList<String>(5);

    if (qName.equals(INPUTCOMBOBOXLOV))
    {
      list.add("items");
      list.add("recentItems");
      list.add("var");
      list.add("launchPopupListener");
      list.add("returnPopupListener");
    }
    else if (qName.equals(INPUTLOV))
    {
      list.add("launchPopupListener");
      list.add("returnPopupListener");
    }
    else if (qName.equals(QUERY))
    {
      list.add("systemQueries");
      list.add("userQueries");
    }
    else if (qName.equals(QUERYCRITERIA))
    {
      list.add("conjunction");
      list.add("partialTriggers");
      list.add("var");
    }

    return list;
  }

  private static QualifiedName _getQName(String ns, String name)
  {
    return QualifiedName.getQualifiedName(ns, name, name);
  }

  // rich components qualified names
  private static final QualifiedName QUERY = _getQName("http://xmlns.oracle.com/adf/faces/rich", "query");
  private static final QualifiedName QUERYCRITERIA = _getQName("http://xmlns.oracle.com/adf/faces/rich", "queryCriteria");
  private static final QualifiedName QUICKQUERY = _getQName("http://xmlns.oracle.com/adf/faces/rich", "quickQuery");
  private static final QualifiedName COMMANDTOOLBARBUTTON = _getQName("http://xmlns.oracle.com/adf/faces/rich", "commandToolbarButton");
  private static final QualifiedName SELECTONECHOICE = _getQName("http://xmlns.oracle.com/adf/faces/rich", "selectOneChoice");
  private static final QualifiedName INPUTLOV = _getQName("http://xmlns.oracle.com/adf/faces/rich", "inputListOfValues");
  private static final QualifiedName INPUTCOMBOBOXLOV = _getQName("http://xmlns.oracle.com/adf/faces/rich", "inputComboboxListOfValues");
  private static final QualifiedName CRP_DATALISTENER = _getQName("http://xmlns.oracle.com/adf/faces/rich", "collectionReturnPopupDataListener");
  private static final QualifiedName COLUMN = _getQName("http://xmlns.oracle.com/adf/faces/rich", "column");
  private static final QualifiedName TABLE = _getQName("http://xmlns.oracle.com/adf/faces/rich", "table");
  private static final QualifiedName CONVERTNUMBER = _getQName("http://xmlns.oracle.com/adf/faces/rich", "convertNumber");
  private static final QualifiedName CONVERTDATETIME = _getQName("http://xmlns.oracle.com/adf/faces/rich", "convertDateTime");
  private static final QualifiedName FACET = _getQName("http://java.sun.com/jsf/core", "facet");
  private static final QualifiedName FOREACH = _getQName("http://java.sun.com/jsp/jstl/core", "forEach");
  private static final String QUERY_LOCAL_NAME = "query";
  
  private static final Logger _LOGGER = Logger.getLogger(FacesLOVRulesFactory.class.getName());
  private final XmlModel model;
}
