/*
 * Decides whether a list-of-values component may be created under a parent node. The only refusal
 * is a rich-faces column element whose parent is a rich-faces table; every other node, and null,
 * is allowed. Answers for allowed parents are remembered in a per-instance map.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.creator;

import java.util.HashMap;

import oracle.adfdt.view.common.binding.creator.InsertionValidator;

import org.w3c.dom.Node;

public class LOVInsertionValidator implements InsertionValidator
{

    /**
     * Lazily created map from parent node to Boolean, keyed by the node's own equals and hashCode.
     */
    private HashMap _cache;
  
    public boolean supportsCreate(Node insertParent)
    {
        
        if (_cache != null)
        {
            Boolean ret = (Boolean)_cache.get(insertParent);
            if (ret != null)
                return ret.booleanValue();  
        }
        
        boolean result = true;
        if (insertParent != null)
        {
            String ns = insertParent.getNamespaceURI();
            String localName = insertParent.getLocalName();
            if (insertParent.getNodeType() == Node.ELEMENT_NODE &&
                "http://xmlns.oracle.com/adf/faces/rich".equals(ns) &&
                "column".equals(localName))
            {
                Node grandParentNode = insertParent.getParentNode();

                if (grandParentNode != null &&
                    grandParentNode.getNodeType() == Node.ELEMENT_NODE &&
                    "http://xmlns.oracle.com/adf/faces/rich".equals(grandParentNode.getNamespaceURI()) &&
                    "table".equals(grandParentNode.getLocalName()))
                {
                    // This refusal returns before the cache is written, so it is worked out again
                    // on each call.
                    return false;
                }
            }
         }       
        if (_cache == null)
            _cache = new HashMap();
        _cache.put(insertParent, result);
        return result;
        
    }

}
