package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.BindingResourceRegistry;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.ADFQueryLovConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Combobox variant of the LOV binder: it writes the same attributes, allows an optional columns
 * override and uses its own popup title key.
 */
public class ADFComboboxLOVBinder extends ADFLOVBinder
{
  public void bind(ADFDesignTimeContext dtContext,
                   CreationContext creationContext,
                   ModelProvider modelProvider,
                   Node insertionSubtreeRoot,
                   Element root,
                   Map properties)
  {
    super.bind(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties);     
   
    // This runs after super.bind, so a non-empty primitive:columns property replaces the columns
    // expression set there; null or empty keeps it, as does a null map, which super.bind takes too.
    String attrs = properties == null ? null : (String)properties.get("primitive:columns");
    if(attrs!=null && !"".equals(attrs))
     root.setAttributeNS(null, "columns", attrs);
  }
  
  protected String getPopupTitle()
  {
    return BindingResourceRegistry.getBindingResource(ADFQueryLovConstants.BINDING_RESOURCE_COMBOBOXLOV_SEARCH_AND_SELECT,"Search and Select: ");
  }  
}
