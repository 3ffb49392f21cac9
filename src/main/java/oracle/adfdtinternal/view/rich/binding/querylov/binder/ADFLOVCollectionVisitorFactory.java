/*
 * Supplies a visitor that links LOV fields to the plain attribute fields they fill in. For each
 * LOV item, it records every derived attribute name against a space-separated list of LOV ids.
 * Each primitive attribute item whose definition name is in that map gets the list as
 * adf:partialTriggers. Items can come in any order, so primitive items are remembered and
 * revisited whenever a later LOV adds names. Each createVisitor call returns a new visitor with
 * empty state, so nothing carries over between collections.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.binder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionItem;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionVisitor;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionVisitorFactory;
import oracle.adfdt.view.rich.binding.provider.PrimitiveModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProvider;

public class ADFLOVCollectionVisitorFactory implements ADFCollectionVisitorFactory
{    
  public ADFCollectionVisitor createVisitor(ADFDesignTimeContext dtContext)
  {
    return new LOVCollectionVisitor();
  }
  
  public class LOVCollectionVisitor implements ADFCollectionVisitor
  {
    public LOVCollectionVisitor()
    {
    }

    // LOV derived attributes get the LOV id as partial trigger on their items
    public void visitItem(ADFCollectionItem item)
    {
      ModelProvider modelProvider = item.getWidget().getModelProvider();
      if (modelProvider instanceof PrimitiveModelProvider)
      {
        PrimitiveModelProvider pmProvider = (PrimitiveModelProvider)modelProvider;
        // A primitive item visited after its LOV gets its triggers immediately.
        if(_attrMap.containsKey(pmProvider.getDefinition().getName()))
        {
          item.addProperty("adf:partialTriggers", _attrMap.get(pmProvider.getDefinition().getName()));
        }
        // Every primitive item is kept, even one with no match yet, so a LOV visited later can
        // still reach it.
        _visitedItems.add(item);
      }
      else if(modelProvider instanceof ADFLOVModelProvider)
      {
        ADFLOVModelProvider lovProvider = (ADFLOVModelProvider)modelProvider;
        String[] derivedAttrs = lovProvider.getDerivedAttrNames();
        if(derivedAttrs != null && derivedAttrs.length > 0)
        {
          String lovId = lovProvider.getLOVId();
          for(int i=0; i<derivedAttrs.length; i++)
          {
            String value = lovId;
            if(_attrMap.get(derivedAttrs[i])!= null )
            {
              // Ids accumulate; if attribute Loc is derived by LOV lov1 and then by lov2, its
              // entry becomes "lov1 lov2".
              value = _attrMap.get(derivedAttrs[i])+" "+lovId;
            }
            _attrMap.put(derivedAttrs[i], value);
          }
          // After the map grows, all earlier primitive items are rescanned, because some may only
          // now have a matching entry.
          Iterator<ADFCollectionItem> itemIter = _visitedItems.iterator();
          while(itemIter.hasNext())
          {
            ADFCollectionItem visitedItem = itemIter.next();
            // The cast holds because only items with a PrimitiveModelProvider are added to
            // _visitedItems.
            PrimitiveModelProvider pmp = (PrimitiveModelProvider)visitedItem.getWidget().getModelProvider();
            if(_attrMap.containsKey(pmp.getDefinition().getName()))
            {
              visitedItem.addProperty("adf:partialTriggers", _attrMap.get(pmp.getDefinition().getName()));
            }          
          }
        }
        
      }
      
    }
    /**
     * Maps an attribute definition name to the space-separated ids of the LOVs that derive it.
     */
    private HashMap<String,String> _attrMap = new HashMap<String, String>();
    private HashSet<ADFCollectionItem> _visitedItems = new HashSet<ADFCollectionItem>();
  }

}
