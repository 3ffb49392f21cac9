/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.dom.util;

import org.w3c.dom.Node;

public class DomUtils
{
    public static boolean isElement(Node node)
    {
        return node != null && node.getNodeType() == Node.ELEMENT_NODE;
    }

    /** The node's first child that is an element, or null. */
    public static Node getFirstChildElement(Node node)
    {
        Node child = node.getFirstChild();
        while (child != null && !isElement(child))
        {
            child = child.getNextSibling();
        }
        return child;
    }
}
