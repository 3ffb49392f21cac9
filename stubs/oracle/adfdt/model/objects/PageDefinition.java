/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The page definition file beside a page: pageDefinition > executables, bindings. */
public class PageDefinition
{
    public static final String NS = "http://xmlns.oracle.com/adfm/uimodel";

    private final XmlModel _model;
    private final Document _document;

    private PageDefinition(XmlModel model)
    {
        _model = model;
        _document = model.getDocument();
    }

    /** Reads the page definition of the page, or starts an empty one. */
    public static PageDefinition forPage(File page) throws Exception
    {
        String name = page.getName().replaceFirst("\\.[^.]*$", "") + "PageDef.xml";
        File file = new File(page.getAbsoluteFile().getParentFile(), name);
        if (file.exists())
        {
            return new PageDefinition(new XmlModel(file));
        }
        Document doc = XmlModel.newDocumentBuilderFactory().newDocumentBuilder().newDocument();
        Element root = doc.createElementNS(NS, "pageDefinition");
        doc.appendChild(root);
        root.appendChild(doc.createElementNS(NS, "executables"));
        root.appendChild(doc.createElementNS(NS, "bindings"));
        return new PageDefinition(new XmlModel(file, doc));
    }

    public File getFile()
    {
        return _model.getFile();
    }

    public Document getDocument()
    {
        return _document;
    }

    public ModelDesignTimeContext getDesigntimeContext()
    {
        return Application.getInstance().getDesigntimeContext();
    }

    /** Appends an element under executables or bindings. */
    public Element addElement(String name, boolean executable)
    {
        Element element = _document.createElementNS(NS, name);
        _section(executable ? "executables" : "bindings").appendChild(element);
        return element;
    }

    public void addExecutable(Executable executable)
    {
        _section("executables").appendChild(((ControlBinding)executable).getElement());
    }

    public List<IteratorBinding> getIteratorBindings()
    {
        List<IteratorBinding> list = new ArrayList<IteratorBinding>();
        NodeList nodes = _document.getElementsByTagNameNS(NS, "iterator");
        for (int i = 0; i < nodes.getLength(); i++)
        {
            list.add(new IteratorBinding(this, (Element)nodes.item(i)));
        }
        return list;
    }

    public IteratorBinding findIteratorBinding(String id)
    {
        for (IteratorBinding it : getIteratorBindings())
        {
            if (it.getId() != null && it.getId().equals(id))
            {
                return it;
            }
        }
        return null;
    }

    public boolean isIdUsed(String id)
    {
        return _model.isIdUsed(id);
    }

    public void save() throws Exception
    {
        _model.save();
    }

    private Element _section(String name)
    {
        return (Element)_document.getElementsByTagNameNS(NS, name).item(0);
    }
}
