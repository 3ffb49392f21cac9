/*
 * Fills in a quick-query element during design-time binding. It empties the element and sets its
 * label and search description from binding resources. When a query model provider is passed, it
 * also sets the id, value, model and query listener from that provider and appends an end facet
 * holding a hidden Advanced link. The panel, table and tree-table binders in this document call
 * this bind first and then wrap the element or add results beside it, so values they read back
 * later, such as the id, are set here.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.BindingResourceRegistry;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdtinternal.view.rich.binding.FacesBindingUtils;
import oracle.adfdtinternal.view.rich.binding.querylov.ADFQueryLovConstants;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFQuickQueryBinder implements Binder
{
    public void bind(ADFDesignTimeContext dtContext,
                     CreationContext creationContext,
                     ModelProvider modelProvider,
                     Node insertionSubtreeRoot,
                     Element root,
                     Map properties)
    {
      // A null provider casts to null and takes the short path below; a provider of any other type
      // throws ClassCastException here.
      ADFQueryModelProvider queryModel =
        (ADFQueryModelProvider)modelProvider;
        
      boolean isJsf = ADFBindingUtils.hasProperty(properties, "jsf");
      FacesBindingUtils.findProperNamespace(isJsf);
      Document document = root.getOwnerDocument();
      //clean up root
      Node child = root.getFirstChild();
      // Every existing child is removed so a rebind starts from an empty element; the next sibling
      // is read before removal because a detached node no longer links to it.
      while (child != null)
      {
        Node nextChild = child.getNextSibling();
        root.removeChild(child);
        child = nextChild;
      }
      
      // The label is filled only when absent, so a label already on the element survives a rebind,
      // while searchDesc below is overwritten each time.
      if (!root.hasAttributeNS(null, "label"))
      {
          root.setAttributeNS(null,
                              "label",
                              BindingResourceRegistry.getBindingResource(ADFQueryLovConstants.BINDING_RESOURCE_QUICKQUERY_LABEL,
                                                                         "Search"));
      }
      root.setAttributeNS(null,
                          "searchDesc",
                          BindingResourceRegistry.getBindingResource(ADFQueryLovConstants.BINDING_RESOURCE_QUICKQUERY_SEARCH,
                                                                     "Search"));

      // Without a provider the element keeps only label and searchDesc, with no id and no end
      // facet.
      if (queryModel != null)
      {
          // Set default properties
          root.setAttributeNS(null, "id", queryModel.getUniqueId());
          root.setAttributeNS(null, "value", queryModel.getValueExpression());
          root.setAttributeNS(null, "model", queryModel.getExpression("queryModel"));
          root.setAttributeNS(null, "queryListener", queryModel.getExpression("processQuery"));
          _createEndFacet(dtContext, document, root, queryModel);                              
        
      }
      
    }

    /**
     * Accepts rebinding whatever nodes are given.
     */
    public boolean canRebind(Node insertionSubtreeRoot, Element root)
    {
        return true;
    }
    
    private Element _createEndFacet(ADFDesignTimeContext dtContext, Document document, Element root, ADFQueryModelProvider queryModel)
    {
        Element endFacet = FacesBindingUtils.createFacet(document, "end");
        
        Element commandLink = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "commandLink");
        
        commandLink.setAttributeNS(null,
                                   "text",
                                   BindingResourceRegistry.getBindingResource(ADFQueryLovConstants.BINDING_RESOURCE_QUICKQUERY_ADVANCED,
                                                                              "Advanced"));                            
                     
        // Rendered = false by default
        commandLink.setAttributeNS(null, "rendered", "false");
        
        endFacet.appendChild(commandLink);

        // The facet is handed to prepareAppendElement after its link is added and before it is
        // attached to root.
        dtContext.prepareAppendElement(root, endFacet);
        root.appendChild(endFacet);
        
        return endFacet;
    }
    
}
