/*
 * Supplies the element for a query component. It takes the prototype node or a new namespaced
 * element built from the key's qualified name, then runs a fresh ADFQueryBinder on it before
 * returning the same element.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.query;

import java.util.HashMap;

import oracle.adfdtinternal.view.rich.binding.addin.FacesDesignTimeContext;
import oracle.adfdtinternal.view.rich.binding.querylov.binder.ADFQueryBinder;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * NodeCreator to create a default query component.
 */
public class QueryCreator implements NodeCreator {
    /**
     * @see NodeCreator#createNode(XmlContext,XmlKey,DomPosition,Node)
     */
    public Node createNode(XmlContext context, XmlKey key, DomPosition position,
			   Node prototypeNode) {
      Node node = prototypeNode;
      if (prototypeNode == null) {
        QualifiedName elementQName = key.getElementQName();
        node = context.getModel().getDocument().
                 createElementNS(elementQName.getNamespace(),
                                 elementQName.getName());
      }
      Element query = (Element)node;
       ADFQueryBinder queryBinder = new ADFQueryBinder();
       // The binder gets a design-time context wrapping this XML context, three null arguments,
       // the query element and an empty map; the element is returned whatever the binder does to
       // it.
       queryBinder.bind(new FacesDesignTimeContext(context), null, null, null, query,new HashMap<String, String>());
      return query;
    }
}
