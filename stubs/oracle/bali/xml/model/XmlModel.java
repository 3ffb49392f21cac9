/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.model;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** An XML file read into a DOM document, written back by save. */
public class XmlModel
{
    private final File _file;
    private final Document _document;
    private final XmlContext _context = new XmlContext(this);

    public XmlModel(File file) throws Exception
    {
        this(file, newDocumentBuilderFactory().newDocumentBuilder().parse(file));
    }

    /** A model of a document not yet written to its file. */
    public XmlModel(File file, Document document)
    {
        _file = file;
        _document = document;
    }

    public static DocumentBuilderFactory newDocumentBuilderFactory()
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf;
    }

    public File getFile()
    {
        return _file;
    }

    public Document getDocument()
    {
        return _document;
    }

    public XmlContext getContext()
    {
        return _context;
    }

    /** Whether an element of the document has that id. */
    public boolean isIdUsed(String id)
    {
        NodeList nodes = _document.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < nodes.getLength(); i++)
        {
            if (id.equals(((Element)nodes.item(i)).getAttribute("id")))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the new node and its descendants the prefixes that the page declares for their
     * namespaces, looked up from the parent.
     */
    public void fixPrefixes(Element parent, Element node)
    {
        if (node.getNamespaceURI() != null && node.getPrefix() == null)
        {
            String prefix = parent.lookupPrefix(node.getNamespaceURI());
            if (prefix == null)
            {
                prefix = _document.getDocumentElement().lookupPrefix(node.getNamespaceURI());
            }
            if (prefix != null)
            {
                node.setPrefix(prefix);
            }
        }
        for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof Element)
            {
                fixPrefixes(node, (Element)c);
            }
        }
    }

    /** Writes the document, indented, with the page's prefixes on every element. */
    public void save() throws Exception
    {
        Element root = _document.getDocumentElement();
        for (Node c = root.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof Element)
            {
                fixPrefixes(root, (Element)c);
            }
        }
        _stripBlanks(root);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
        t.transform(new DOMSource(_document), new StreamResult(_file));
    }

    private static void _stripBlanks(Node node)
    {
        Node c = node.getFirstChild();
        while (c != null)
        {
            Node next = c.getNextSibling();
            if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().trim().isEmpty())
            {
                node.removeChild(c);
            }
            else
            {
                _stripBlanks(c);
            }
            c = next;
        }
    }
}
