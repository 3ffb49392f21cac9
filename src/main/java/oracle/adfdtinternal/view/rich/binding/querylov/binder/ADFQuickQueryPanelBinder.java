package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.utils.QueryLovBindingUtils;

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
      // A quick query that an earlier bind gave a model is rebound; see the wrapper below.
      boolean rebind = root.hasAttributeNS(null, "model");
      // The base bind runs first so the element is fully populated before it is moved under the
      // header.
      super.bind(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties);
      ADFQueryModelProvider queryModel =
        (ADFQueryModelProvider)modelProvider;
        
      Document document = root.getOwnerDocument();
      
      _parentPanel = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "panelGroupLayout");
      _parentPanel.setAttributeNS(null, "layout", "vertical");
      Element panelHeader = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich", "panelHeader");
      // A null provider, which the base class takes, leaves the header without text.
      if (queryModel != null)
          panelHeader.setAttributeNS(null, "text", queryModel.getPanelHeaderName());
      // A rebind replaces the wrapper of its earlier bind rather than nesting a new one in it.
      Node replaced = QueryLovBindingUtils.getReplacedByWrapper(root, rebind);
      Node parentNode = replaced.getParentNode();
      // root must already have a parent. The panel takes root's place first; appending root to the
      // header earlier would detach it and make this replaceChild fail.
      parentNode.replaceChild(_parentPanel, replaced);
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
