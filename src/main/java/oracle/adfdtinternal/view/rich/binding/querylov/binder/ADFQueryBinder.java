/*
 * Writes a query element from an ADFQueryModelProvider. bind clears the element's children and
 * keeps any existing id, otherwise taking the provider's unique id. It sets a localized header
 * text and disclosed="true", and when a provider is given, binds value, model and the two
 * listeners to provider expressions. A null provider is accepted and yields only headerText,
 * disclosed and any id the element already had. ADFQueryPanelBinder and its subclasses build on
 * this result.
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
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFQueryBinder implements Binder
{
  
  public ADFQueryBinder()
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
    // A null provider passes this cast and is checked before each use below; any other non-null
    // type throws ClassCastException.
    ADFQueryModelProvider queryModel = (ADFQueryModelProvider) modelProvider;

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

    // get rid of all the children - facets may be one of them
    Node child = root.getFirstChild();
    while (child != null)
    {
      Node nextChild = child.getNextSibling();
      root.removeChild(child);
      child = nextChild;
    }

    // query id
    if(queryModel != null && !root.hasAttributeNS(null, "id"))
    {
      // An id from an earlier bind is kept, so rebinding leaves the query's id unchanged.
      root.setAttributeNS(null, "id", queryModel.getUniqueId());
    }
    // header text
    root.setAttributeNS(null, "headerText",BindingResourceRegistry.getBindingResource(ADFQueryLovConstants.BINDING_RESOURCE_QUERY_SEARCH,"Search"));
    //disclosed
    root.setAttributeNS(null, "disclosed","true");
    
    if(queryModel != null)
    {
    // The value comes from a dedicated getter, while the model and listeners are named binding
    // expressions fetched through getExpression.
    root.setAttributeNS(null, "value", queryModel.getValueExpression());       
    root.setAttributeNS(null, "model", queryModel.getExpression("queryModel"));
    // invoke action
    root.setAttributeNS(null, "queryListener", queryModel.getExpression("processQuery"));
    root.setAttributeNS(null, "queryOperationListener", queryModel.getExpression("processQueryOperation"));      
    }

  }

  public boolean canRebind(Node insertionSubtreeRoot, Element root) 
  {
    // Rebinding is allowed for any element, since bind clears the children and rewrites the
    // attributes itself.
    return true;
  }
}
