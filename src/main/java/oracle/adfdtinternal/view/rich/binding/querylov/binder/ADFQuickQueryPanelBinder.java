package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * After the base binding, wraps the element as panelGroupLayout (vertical) > panelHeader > quick
 * query, and keeps the outer panel for subclasses.
 */
public class ADFQuickQueryPanelBinder extends ADFQuickQueryBinder
{
   private Element _parentPanel;
   
   public void bind(ADFDesignTimeContext dtContext,
                     CreationContext creationContext,
                     ModelProvider modelProvider,
                     Node insertionSubtreeRoot,
                     Element root,
                     Map properties)
    { 
      // The base bind runs first so the element is fully populated before it is moved under the
      // header.
      super.bind(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties);
      ADFQueryModelProvider queryModel =
        (ADFQueryModelProvider)modelProvider;
        
      Document document = root.getOwnerDocument();
      
      _parentPanel = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "panelGroupLayout");
      _parentPanel.setAttributeNS(null, "layout", "vertical");
      Element panelHeader = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "panelHeader");
      // Unlike the base class, this needs a non-null provider; a null one throws
      // NullPointerException here.
      panelHeader.setAttributeNS(null, "text", queryModel.getPanelHeaderName());
      Node parentNode = root.getParentNode();
      // root must already have a parent. The panel takes root's place first; appending root to the
      // header earlier would detach it and make this replaceChild fail.
      parentNode.replaceChild(_parentPanel, root);
      _parentPanel.appendChild(panelHeader);
      panelHeader.appendChild(root);
        
    }
   
   /**
    * Null until bind has run; afterwards it is the panel from the most recent bind.
    */
   public Element getParentPanel()
   {
       return _parentPanel;
   }
    
}
