/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JStructureDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewRowSetInfo;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewCriteriaDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewObjectDefinition;
import oracle.adfdtinternal.model.ide.objects.ViewAttributeInfo;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewAttr;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A data control over an application module, read from a model file:
 * dataControl > viewObject (attribute, criteria, viewAccessor, listBinding) and nested appModule.
 */
public class DataControl
{
    public static final String IMPLICIT_CRITERIA = "__ImplicitViewCriteria__";

    private final String _id;
    private final BC4JStructureDefinition _structure;

    private DataControl(String id)
    {
        _id = id;
        _structure = new BC4JStructureDefinition(id, null);
    }

    public String getId()
    {
        return _id;
    }

    public BC4JStructureDefinition getStructure()
    {
        return _structure;
    }

    public static DataControl read(File modelFile) throws Exception
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Element root = dbf.newDocumentBuilder().parse(modelFile).getDocumentElement();
        DataControl dc = new DataControl(root.getAttribute("id"));
        Map<String, JboView> views = new HashMap<String, JboView>();
        Map<JboViewAccessor, String> accessors = new HashMap<JboViewAccessor, String>();
        _readModule(root, dc._structure, views, accessors);
        for (Map.Entry<JboViewAccessor, String> e : accessors.entrySet())
        {
            e.getKey().setView(views.get(e.getValue()));
        }
        return dc;
    }

    /**
     * "Usage" gives a view object usage (searched in nested modules too), "Usage.Attr" an
     * attribute, "Usage.Criteria" the accessor of a named or the implicit criteria; else null.
     */
    public NamedDefinition findDefinition(String path)
    {
        int dot = path.indexOf('.');
        AccessorDefinition usage = _findUsage(_structure, dot < 0 ? path : path.substring(0, dot));
        if (usage == null || dot < 0)
        {
            return usage;
        }
        String name = path.substring(dot + 1);
        JUDTViewRowSetInfo info = (JUDTViewRowSetInfo)usage.getStructure();
        NamedDefinition def = info.getAttributeDefinitions().find(name);
        if (def == null)
        {
            def = info.getCriteriaDefinitions().find(name);
            if (def == null && IMPLICIT_CRITERIA.equals(name))
            {
                def = new ViewCriteriaDefinition(name, usage);
            }
            def = def == null ? null : ((ViewCriteriaDefinition)def).getParameter();
        }
        return def;
    }

    private static AccessorDefinition _findUsage(BC4JStructureDefinition module, String name)
    {
        for (NamedDefinition def : module.getAccessorDefinitions())
        {
            AccessorDefinition acc = (AccessorDefinition)def;
            if (acc.getName().equals(name) && acc.getStructure() instanceof JUDTViewRowSetInfo)
            {
                return acc;
            }
            if (acc.getStructure() instanceof BC4JStructureDefinition)
            {
                AccessorDefinition found = _findUsage((BC4JStructureDefinition)acc.getStructure(), name);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    private static void _readModule(Element module, BC4JStructureDefinition structure,
                                    Map<String, JboView> views, Map<JboViewAccessor, String> accessors)
    {
        for (Node n = module.getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
            {
                continue;
            }
            Element e = (Element)n;
            ViewObjectDefinition usage = new ViewObjectDefinition(e.getAttribute("usage"), structure);
            structure.getAccessorDefinitions().add(usage);
            if ("appModule".equals(e.getLocalName()))
            {
                BC4JStructureDefinition nested = new BC4JStructureDefinition(usage.getName(), usage);
                usage.setStructure(nested);
                _readModule(e, nested, views, accessors);
                continue;
            }
            String entity = e.getAttribute("entity");
            JboView view = new JboView(e.getAttribute("name"), entity.isEmpty() ? null : new JboEntity(entity));
            views.put(view.getName(), view);
            JUDTViewRowSetInfo info = new JUDTViewRowSetInfo(view, usage);
            usage.setStructure(info);
            for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            {
                if (c instanceof Element)
                {
                    _readChild((Element)c, view, info, usage, accessors);
                }
            }
        }
    }

    private static void _readChild(Element c, JboView view, JUDTViewRowSetInfo info,
                                   ViewObjectDefinition usage, Map<JboViewAccessor, String> accessors)
    {
        String name = c.getAttribute("name");
        switch (c.getLocalName())
        {
            case "attribute":
                String lov = c.getAttribute("lov");
                JboViewAttr attr = new JboViewAttr(name, c.getAttribute("type"),
                                                   "true".equals(c.getAttribute("autoSubmit")),
                                                   lov.isEmpty() ? null : lov);
                view.getAttributeList().add(attr);
                info.getAttributeDefinitions().add(new ViewAttributeInfo(attr, info));
                break;
            case "criteria":
                info.getCriteriaDefinitions().add(new ViewCriteriaDefinition(name, usage));
                break;
            case "viewAccessor":
                JboViewAccessor va = new JboViewAccessor(name);
                view.getViewAccessors().add(va);
                accessors.put(va, c.getAttribute("view"));
                break;
            case "listBinding":
                view.getListBindings().add(new JboListValue(name, c.getAttribute("list"),
                                                            _names(c, "listAttrs"),
                                                            _names(c, "displayAttrs"),
                                                            _names(c, "derivedAttrs")));
                break;
            default:
                break;
        }
    }

    private static String[] _names(Element e, String attr)
    {
        String value = e.getAttribute(attr).trim();
        return value.isEmpty() ? new String[0] : value.split("\\s+");
    }
}
