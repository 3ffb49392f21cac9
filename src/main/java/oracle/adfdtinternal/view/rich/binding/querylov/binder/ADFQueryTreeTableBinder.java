/*
 * Adds a result tree table under a panel-wrapped query. It forwards creation to the
 * tree_table_adf_faces creator with the provider's tree model, targeting the panel group layout.
 * It then gives the treeTable the result component id and points the query's resultComponentId at
 * it. Unlike the table binder, it leaves the tree table's columns without ids.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFQueryTreeTableBinder extends ADFQueryPanelBinder
{
  public void bind(ADFDesignTimeContext dtContext,
                   CreationContext creationContext,
                   ModelProvider modelProvider,
                   Node insertionSubtreeRoot,
                   Element root,
                   Map properties)
  {    
   super.bind(dtContext, creationContext, modelProvider, insertionSubtreeRoot, root, properties); 
   
   ADFQueryModelProvider queryModel = (ADFQueryModelProvider)modelProvider;
   // A null provider, which the base binder takes, gives no result table.
   if (queryModel == null)
     return;
   
   Element parent = getParentPanel();
   
   creationContext.forward("tree_table_adf_faces", dtContext, creationContext,queryModel.getTreeModel(), parent, properties);
   
   // Relies on the forwarded creator leaving the tree table as the panel's last child; if that
   // child is not a treeTable, nothing is set.
   Element table = (Element)parent.getLastChild();
   //assign the result component id to the tree table
   if (table != null && "treeTable".equals(table.getLocalName()))
   {
      String resultId = queryModel.getResultComponentId();
      table.setAttributeNS(null,"id",resultId);
      root.setAttributeNS(null, "resultComponentId", "::"+resultId);      
    }   
  }    
}
