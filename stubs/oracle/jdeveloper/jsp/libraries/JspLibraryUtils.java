/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class JspLibraryUtils
{
    /** The tag libraries that the project's pages declare (their xmlns URIs), each once. */
    public static List<JspLibrary> getTagLibraries(Project project)
    {
        Set<String> uris = new LinkedHashSet<String>();
        for (Node node : project.getNodes())
        {
            if (node instanceof JspSourceNode)
            {
                NodeList elements;
                try
                {
                    elements = new XmlModel(node.getFile()).getDocument().getElementsByTagName("*");
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("cannot read " + node.getFile(), e);
                }
                for (int i = 0; i < elements.getLength(); i++)
                {
                    NamedNodeMap attributes = elements.item(i).getAttributes();
                    for (int j = 0; j < attributes.getLength(); j++)
                    {
                        if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attributes.item(j).getNamespaceURI()))
                        {
                            uris.add(attributes.item(j).getNodeValue());
                        }
                    }
                }
            }
        }
        List<JspLibrary> libraries = new ArrayList<JspLibrary>();
        for (String uri : uris)
        {
            libraries.add(new JspLibrary(uri));
        }
        return libraries;
    }
}
