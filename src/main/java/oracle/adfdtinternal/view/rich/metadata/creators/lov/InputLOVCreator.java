/*
 * Supplies the element for an input list-of-values component. It reuses the given prototype node
 * or creates one from the key's qualified name in the model's document.
 */
package oracle.adfdtinternal.view.rich.metadata.creators.lov;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * NodeCreator to create a default rich:InputLOV component.
 */
public class InputLOVCreator implements NodeCreator {
    /**
     * @see NodeCreator#createNode(XmlContext,XmlKey,DomPosition,Node)
     */
    public Node createNode(XmlContext context, XmlKey key, DomPosition position, Node prototypeNode) {
        Node node = prototypeNode;
        // The prototype node, when present, must be an Element, because of the cast below.
        if (prototypeNode == null) {
            QualifiedName elementQName = key.getElementQName();
            node = context.getModel().getDocument().createElementNS(elementQName.getNamespace(), elementQName.getName());
        }
        Element inputLOV = (Element) node;
        // An unqualified popupTitle is set even on a prototype, replacing any earlier value.
        inputLOV.setAttributeNS(null, "popupTitle", "Search and Result Dialog");
        return inputLOV;
    }
}
