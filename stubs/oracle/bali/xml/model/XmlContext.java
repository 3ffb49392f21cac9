/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.model;

import java.net.MalformedURLException;
import java.net.URL;

/** The context of one XML file being edited. */
public class XmlContext
{
    private final XmlModel _model;

    XmlContext(XmlModel model)
    {
        _model = model;
    }

    public XmlModel getModel()
    {
        return _model;
    }

    public URL getURL()
    {
        try
        {
            return _model.getFile().toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
