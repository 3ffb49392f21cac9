/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

/** Where a node is to be inserted: under a parent. */
public class DomPosition
{
    private final Node _parent;

    public DomPosition(Node parent)
    {
        _parent = parent;
    }

    public Node getParent()
    {
        return _parent;
    }
}
