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
 * Wraps the bound query in panelGroupLayout > panelHeader and keeps the wrapper for subclasses.
 */
public class ADFQueryPanelBinder extends ADFQueryBinder
{
  private Element _parentPanel;  
  public void bind(ADFDesignTimeContext dtContext,
                   CreationContext creationContext,
                   ModelProvider modelProvider,
                   Node insertionSubtreeRoot,
                   Element root,
                   Map properties)
  {    
   // A query that an earlier bind gave a model is rebound; see the wrapper below.
   boolean rebind = root.hasAttributeNS(null, "model");
   super.bind(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties); 
   
   ADFQueryModelProvider queryModel = (ADFQueryModelProvider)modelProvider;
   
   Document document = root.getOwnerDocument();
   
   _parentPanel = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich","panelGroupLayout");   
   
   _parentPanel.setAttributeNS(null, "layout", "vertical");
   
   Element panelHeader = document.createElementNS("http://xmlns.oracle.com/adf/faces/rich","panelHeader");
   // A null provider, which the base binder takes, leaves the header without text.
   if (queryModel != null)
     panelHeader.setAttributeNS(null, "text", queryModel.getPanelHeaderName());
   
   // The query element must already have a parent. replaceChild puts the wrapper in the query's
   // place before the query is moved under the header; a rebind replaces its earlier wrapper.
   Node replaced = QueryLovBindingUtils.getReplacedByWrapper(root, rebind);
   Node parentNode = replaced.getParentNode();
   
   // wrap the query in a panelGroupLayout > panelHeader
   parentNode.replaceChild(_parentPanel,replaced);
   
   _parentPanel.appendChild(panelHeader);
   panelHeader.appendChild(root);
  
  }
  
  /**
   * Null until bind has run; after that it holds the wrapper from the latest bind.
   */
  public Element getParentPanel()
  {
    return _parentPanel;
  }  
}
