/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.metadata.creators;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;

import org.w3c.dom.Node;

/** The palette creator of one rich element: makes the registered NodeCreator and hands on to it. */
public abstract class PaletteBaseCreator
{
    private final XmlKey _key;

    protected PaletteBaseCreator(String localName)
    {
        _key = ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/faces/rich", localName);
    }

    public XmlKey getElementKey()
    {
        return _key;
    }

    /** The NodeCreator class registered with this creator. */
    protected abstract Class getNodeCreatorClass();

    public Node createNode(XmlContext context, DomPosition position, Node prototype)
        throws ReflectiveOperationException
    {
        NodeCreator creator = (NodeCreator)getNodeCreatorClass().getDeclaredConstructor().newInstance();
        return creator.createNode(context, _key, position, prototype);
    }
}
