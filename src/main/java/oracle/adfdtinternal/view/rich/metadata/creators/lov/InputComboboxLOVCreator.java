/*
 * Supplies the element for an input combobox list-of-values component. It reuses the prototype
 * node when one is given, otherwise it creates a namespaced element from the key's qualified name
 * in the model's document.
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
 * NodeCreator to create a default rich:InputComboboxLOV component.
 */
public class InputComboboxLOVCreator implements NodeCreator {
    /**
     * @see NodeCreator#createNode(XmlContext,XmlKey,DomPosition,Node)
     */
    public Node createNode(XmlContext context, XmlKey key, DomPosition position, Node prototypeNode) {
        Node node = prototypeNode;
        // Without a prototype, the element is made in the model's own document.
        if (prototypeNode == null) {
            QualifiedName elementQName = key.getElementQName();
            node = context.getModel().getDocument().createElementNS(elementQName.getNamespace(), elementQName.getName());
        }
        Element inputComboboxLOV = (Element) node;

        // The default dialog title is set in both cases, overwriting any popupTitle already on a
        // prototype.
        inputComboboxLOV.setAttributeNS(null, "popupTitle", "Search and Result Dialog");
        return inputComboboxLOV;
    }
}
