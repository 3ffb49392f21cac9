/*
 * Supplies a quick query element, reusing the prototype node or creating one from the key's
 * qualified name. It labels it "Search" and appends an "end" facet holding an "Advanced"
 * commandLink in the rich faces namespace.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.query;

import oracle.adfdtinternal.view.rich.binding.FacesBindingUtils;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * NodeCreator to create a default quick query component.
 */
public class QuickQueryCreator implements NodeCreator {
    /**
     * @see NodeCreator#createNode(XmlContext,XmlKey,DomPosition,Node)
     */
    public Node createNode(XmlContext context, XmlKey key,
                           DomPosition position, Node prototypeNode) {
      Node node = prototypeNode;
      if (prototypeNode == null) {
        QualifiedName elementQName = key.getElementQName();
        node = context.getModel().getDocument().
                 createElementNS(elementQName.getNamespace(),
                                 elementQName.getName());
      }
      // The owner document of the node is used, so a prototype from another document still gets
      // children from its own document.
      Document document = node.getOwnerDocument();
      Element query = (Element)node;
      query.setAttributeNS(null, "label", "Search");
      _createEndFacet(context, document, query);
      return query;
    }

    /**
     * Builds the facet and its hidden link, adjusts prefixes, appends the facet as the last child
     * of root, and returns it.
     */
    private Element
    _createEndFacet(XmlContext context, Document document, Element root) {
      Element endFacet = FacesBindingUtils.createFacet(document, "end");
      Element commandLink =
        document.createElementNS("http://xmlns.oracle.com/adf/faces/rich",
                                 "commandLink");
      commandLink.setAttributeNS(null, "text", "Advanced");
      // The link is created but hidden by default.
      commandLink.setAttributeNS(null, "visible", "false");
      endFacet.appendChild(commandLink);

      // Prefixes are adjusted against root while the facet is still detached, and only then is it
      // appended.
      context.getModel().fixPrefixes(root, endFacet);
      root.appendChild(endFacet);
      return endFacet;
    }
}
