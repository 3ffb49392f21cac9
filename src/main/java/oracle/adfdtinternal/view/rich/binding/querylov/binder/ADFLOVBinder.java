/*
 * Writes a list-of-values element from an ADFLOVModelProvider. bind clears the element's children.
 * It then sets the id, popup title, value, label, model, required, columns, shortDesc and, when
 * enabled, autoSubmit attributes from the provider's expressions. Finally it appends a validator
 * and, for number or date data, a converter. The popup title prefix comes from getPopupTitle,
 * which ADFComboboxLOVBinder overrides.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.BindingResourceRegistry;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.rich.binding.FacesBindingUtils;
import oracle.adfdtinternal.view.rich.binding.querylov.ADFQueryLovConstants;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.utils.QueryLovBindingUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFLOVBinder implements Binder
{
  public ADFLOVBinder()
  {
    super();
  }

  public void bind(ADFDesignTimeContext dtContext,
                   CreationContext creationContext,
                   ModelProvider modelProvider,
                   Node insertionSubtreeRoot,
                   Element root,
                   Map properties)
  {
    // Callers must pass an ADFLOVModelProvider; any other provider type throws ClassCastException
    // here.
    ADFLOVModelProvider LOVModel = (ADFLOVModelProvider) modelProvider;

    if (properties == null)
    {      
      properties = new HashMap();
    }
    else // make a local copy to avoid the propagation of local changes
    {
      properties = new HashMap(properties);
    }
    
    boolean isJsf = ADFBindingUtils.hasProperty(properties, "jsf");
    
    FacesBindingUtils.findProperNamespace(isJsf);
    
    // significant JSF / JSP checks
    String baseExpr = ADFBindingUtils.getProperty(properties,"primitive:baseExpression");
    if (baseExpr != null) {
      // Set on the provider before any expression is read from it below, so the later getters see
      // the table-driven base expression.
      LOVModel.setTableDrivenBaseExpression(baseExpr);
    }

    // JSF / JSP generic stuff
    Document document = root.getOwnerDocument();

    // get rid of all the children - facets may be one of them
    Node child = root.getFirstChild();
    while (child != null)
    {
      // The next sibling is saved first because removeChild detaches the node, after which its
      // getNextSibling returns null and the loop would stop early.
      Node nextChild = child.getNextSibling();
      root.removeChild(child);
      child = nextChild;
    }

    root.setAttributeNS(null, "id", LOVModel.getLOVId());       
    // The label expression is appended directly to the resource text; with the default text and a
    // label expression E, the title is "Search and Select: E".
    root.setAttributeNS(null, "popupTitle", getPopupTitle()+LOVModel.getLabelExpression());
    root.setAttributeNS(null, "value", LOVModel.getExpression("inputValue"));                      

    
    if (! LOVModel.isTableDriven()) // overwritten by model
    {      
      // Table-driven LOVs get no label attribute at all, leaving the label to the model.
      root.setAttributeNS(null, "label", LOVModel.getLabelExpression());
    }

    root.setAttributeNS(null, "model", LOVModel.getExpression("listOfValuesModel"));
    root.setAttributeNS(null, "required", LOVModel.getRequiredExpression());
    root.setAttributeNS(null, "columns", LOVModel.getColumnsExpression());
    root.setAttributeNS(null, "shortDesc", LOVModel.getShortDescExpression());
    
    // Only true is written; when autoSubmit is off, the attribute is simply absent rather than set
    // to "false".
    if (LOVModel.getAutoSubmitValue())
      root.setAttributeNS(null, "autoSubmit", "true");

    // The validator is appended before the converter, so in the generated markup it comes first
    // among root's children.
    _createValidator(dtContext, document, root, LOVModel);
    _createConverter(dtContext, document, root, LOVModel);

  }

  public boolean canRebind(Node insertionSubtreeRoot, Element root) 
  {
    return true;
  }
  
  protected String getPopupTitle()
  {
    // The default ends in a space so that the label expression appended in bind reads as a
    // separate word.
    return BindingResourceRegistry.getBindingResource(ADFQueryLovConstants.BINDING_RESOURCE_LOV_SEARCH_AND_SELECT,"Search and Select: ");
  }
  
  private Element  _createValidator(ADFDesignTimeContext dtContext, Document document, Element root, ADFLOVModelProvider LOVModel)
  {
    // JSF specific stuff
    Element validator = document.createElementNS("http://java.sun.com/jsf/core", "validator");
    validator.setAttributeNS(null, "binding", LOVModel.getExpression("validator"));       
    // The design-time context is told about each new child before it is attached to root.
    dtContext.prepareAppendElement(root, validator);    
    root.appendChild(validator);
    return validator;
  }
  
  // adds a number or date converter matching the data type; returns null for other types
  private Element _createConverter(ADFDesignTimeContext dtContext, Document document, Element root, ADFLOVModelProvider LOVModel)
  {
    String dataType = LOVModel.getDataType();
    Element converter = null;
    // Number is tested before date, so a type that both checks accepted would get a number
    // converter.
    if(QueryLovBindingUtils.isNumberDataType(dataType))
    {
      converter = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "convertNumber");
      // With grouping disabled, numbers show no thousands separators.
      converter.setAttributeNS(null, "groupingUsed",  "false");
      converter.setAttributeNS(null, "pattern",LOVModel.getPatternExpression());
      dtContext.prepareAppendElement(root, converter);    
      root.appendChild(converter);
    }
    else if(QueryLovBindingUtils.isDateDataType(dataType))
    {
      converter = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "convertDateTime");
      converter.setAttributeNS(null, "pattern",LOVModel.getPatternExpression());
      dtContext.prepareAppendElement(root, converter);    
      root.appendChild(converter);
    }
    return converter;
  }
}
