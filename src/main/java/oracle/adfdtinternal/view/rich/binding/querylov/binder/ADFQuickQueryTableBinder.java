/*
 * Builds the quick query with a results table. The panel binder first wraps the query element in a
 * vertical panel. Table creation is then forwarded with the provider's table model and that panel
 * as parent, and the new table's partialTriggers is pointed at the query's id.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFQuickQueryTableBinder extends ADFQuickQueryPanelBinder
{
   
   public void bind(ADFDesignTimeContext dtContext,
                     CreationContext creationContext,
                     ModelProvider modelProvider,
                     Node insertionSubtreeRoot,
                     Element root,
                     Map properties)
    { 
      super.bind(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties);
      
      ADFQueryModelProvider queryModel =
        (ADFQueryModelProvider)modelProvider;
      // A null provider, which the base binder takes, gives no result table.
      if (queryModel == null)
          return;
        
      Element parentPanel = getParentPanel();
      creationContext.forward("custom_readonly_table_adf_faces", dtContext, creationContext, queryModel.getTableModel(), parentPanel, properties);
      // The forwarded creator is expected to append the table last; if it added nothing, the last
      // child is the panelHeader, whose name fails the check below.
      Element table = (Element)parentPanel.getLastChild();
      if (table != null && "table".equals(table.getLocalName()))
      {
          String queryId = root.getAttributeNS(null, "id");
          // The id was set by the base bind from getUniqueId; an id of qq1 yields "::qq1".
          table.setAttributeNS(null, "partialTriggers", "::" + queryId);
      }
     
      
    }
    
   
}
