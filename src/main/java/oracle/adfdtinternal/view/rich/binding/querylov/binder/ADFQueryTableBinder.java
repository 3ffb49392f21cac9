/*
 * Adds a read-only result table under a panel-wrapped query. After the parent binder wraps the
 * query, it forwards table creation to the custom_readonly_table_adf_faces creator with the
 * provider's table model, targeting the panel group layout. It then gives the new table the result
 * component id, points the query at it and numbers the table's columns.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ADFQueryTableBinder extends ADFQueryPanelBinder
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
   
   creationContext.forward("custom_readonly_table_adf_faces", dtContext, creationContext,queryModel.getTableModel(), parent, properties);
   
   // Relies on the forwarded creator leaving the table as the panel's last child; if that child is
   // not a table, no ids are assigned.
   Element table = (Element)parent.getLastChild();
   //crawl through all the table's children and assign id's    
   if (table != null && "table".equals(table.getLocalName()))
   {
      String resultId = queryModel.getResultComponentId();
      table.setAttributeNS(null,"id",resultId);
      root.setAttributeNS(null, "resultComponentId", "::"+resultId);
      String colId = resultId+"c";
      int start = 1;
      Node child = table.getFirstChild();
      while (child != null)
      {
        if (child.getNodeType() == Node.ELEMENT_NODE)
        {
          String localName = child.getLocalName();

          if ("column".equals(localName))
          {
            Element column = (Element)child;
            // Only column elements use up a number; with result id r1, the columns become r1c1,
            // r1c2 and so on, skipping other children.
            column.setAttributeNS(null, "id", colId+(start++));                      
          }
        }
        child = child.getNextSibling();
      }      
    }   
  }    
}
