/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads a creator configuration from the class path: creator-configuration (bundle, namespace)
 * holding creator elements (id, bindings-type, element, binder, insertion-validator). A creator's
 * name is the bundle's text for its id.
 */
public class DeclarativeCreatorInfoConfigurationFactory implements CreatorInfoConfigurationFactory
{
    private final String _extensionId;
    private final String _path;

    public DeclarativeCreatorInfoConfigurationFactory(String extensionId, String path)
    {
        _extensionId = extensionId;
        _path = path;
    }

    public List<CreatorInfo> getCreatorInfos()
    {
        List<CreatorInfo> list = new ArrayList<CreatorInfo>();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(_path))
        {
            if (in == null)
            {
                throw new IllegalStateException("No creator configuration " + _path + " for " + _extensionId);
            }
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setNamespaceAware(true);
            Element root = dbf.newDocumentBuilder().parse(in).getDocumentElement();
            ResourceBundle bundle = ResourceBundle.getBundle(root.getAttribute("bundle"));
            NodeList creators = root.getElementsByTagName("creator");
            for (int i = 0; i < creators.getLength(); i++)
            {
                Element c = (Element)creators.item(i);
                String validator = c.getAttribute("insertion-validator");
                list.add(new CreatorInfo(c.getAttribute("id"), bundle.getString(c.getAttribute("id")),
                                         c.getAttribute("bindings-type"), root.getAttribute("namespace"),
                                         c.getAttribute("element"), c.getAttribute("binder"),
                                         validator.isEmpty() ? null : validator));
            }
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
