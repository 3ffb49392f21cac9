/* The example: it does the IDE host's part for this plug-in, one command a run. */
package querylov.example;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.Addin;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Entry point of the example: dispatches one command per run and provides the helpers the commands
 * share, namely page opening, insertion parent lookup, the insight provider table and the rich
 * namespace.
 */
public class Host
{
    /**
     * Each command class also prints its own one-line usage when it is given too few arguments.
     */
    private static final String USAGE =
        "usage: drop MODEL PAGE DEF [CREATOR] [--into ID] [NAME=VALUE...]\n" +
        "       table MODEL PAGE USAGE [ATTR=CREATOR...]\n" +
        "       form MODEL PAGE USAGE\n" +
        "       palette PAGE ELEMENT [--into ID]\n" +
        "       insight BINDING\n" +
        "       migrate PROJECT_DIR";

    /** The insight provider class names of the loaded manifest, by binding element. */
    static final Map<String, String> INSIGHT_PROVIDERS = new LinkedHashMap<String, String>();

    /**
     * Namespace of the af: elements: the new-page skeleton, the insertion parent search and
     * TableAndForm's created elements all use it.
     */
    static final String RICH_NS = "http://xmlns.oracle.com/adf/faces/rich";

    /**
     * Guarded by the synchronized loadExtension, so the manifest is processed at most once per
     * JVM.
     */
    private static boolean _loaded;

    public static void main(String[] args) throws Exception
    {
        // With no arguments main exits with status 2 before the extension is loaded.
        if (args.length == 0)
        {
            System.err.println(USAGE);
            System.exit(2);
        }
        System.exit(run(args));
    }

    /** Runs one command; the exit status. */
    public static int run(String[] args) throws Exception
    {
        // The extension loads before dispatch on every command, including an unknown one. The
        // insight command depends on this, because it reads INSIGHT_PROVIDERS.
        loadExtension();
        // args[0] must exist; main guarantees this, but a direct caller must pass at least the
        // command word.
        switch (args[0])
        {
            case "drop":
                return Drop.run(args);
            case "table":
                return TableAndForm.table(args);
            case "form":
                return TableAndForm.form(args);
            case "palette":
                return Palette.run(args);
            case "insight":
                return Insight.run(args);
            case "migrate":
                return Migrate.run(args);
            default:
                System.err.println(USAGE);
                return 2;
        }
    }

    /** The page's model; a page that does not exist yet starts as an empty form (written on save). */
    static XmlModel openPage(File page) throws Exception
    {
        if (page.exists())
        {
            return new XmlModel(page);
        }
        // A missing page is built in memory only. The skeleton is jsp:root, version 2.1,
        // containing f:view, then af:document with id d1, then af:form with id f1, so a new page
        // always has a form to insert into.
        Document doc = XmlModel.newDocumentBuilderFactory().newDocumentBuilder().newDocument();
        Element root = doc.createElementNS("http://java.sun.com/JSP/Page", "jsp:root");
        // The xmlns declarations are written as attributes so the serialized page binds the jsp, f
        // and af prefixes.
        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:jsp", "http://java.sun.com/JSP/Page");
        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:f", "http://java.sun.com/jsf/core");
        root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:af", RICH_NS);
        root.setAttribute("version", "2.1");
        doc.appendChild(root);
        Element view = (Element)root.appendChild(doc.createElementNS("http://java.sun.com/jsf/core", "f:view"));
        Element document = (Element)view.appendChild(doc.createElementNS(RICH_NS, "af:document"));
        document.setAttribute("id", "d1");
        Element form = (Element)document.appendChild(doc.createElementNS(RICH_NS, "af:form"));
        form.setAttribute("id", "f1");
        return new XmlModel(page, doc);
    }

    /** The element with that id, else (id null) the page's af:form; null when there is none. */
    static Element insertionParent(XmlModel page, String id)
    {
        // With id null, only af:form elements are searched. Otherwise elements in every namespace
        // are searched. Either way the first match in document order wins, so with duplicate ids
        // the earliest one is returned.
        NodeList nodes = id == null ? page.getDocument().getElementsByTagNameNS(RICH_NS, "form")
            : page.getDocument().getElementsByTagNameNS("*", "*");
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Element e = (Element)nodes.item(i);
            if (id == null || id.equals(e.getAttribute("id")))
            {
                return e;
            }
        }
        return null;
    }

    /** Reads the manifest from the class path and initializes the addin it names, once. */
    static synchronized void loadExtension() throws Exception
    {
        if (_loaded)
        {
            return;
        }
        // The flag is set before anything is read, so a load that throws is not retried by later
        // calls.
        _loaded = true;
        Element root;
        // The manifest comes from the class path; try-with-resources closes the stream after
        // parsing.
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream("META-INF/extension.xml"))
        {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        // The bundle's class name comes from the root's rsbundle-class attribute.
        ResourceBundle bundle = ResourceBundle.getBundle(root.getAttribute("rsbundle-class"));
        // The string's value is discarded; the call only makes a missing name key fail with
        // MissingResourceException.
        bundle.getString(((Element)root.getElementsByTagName("name").item(0)).getAttribute("rskey"));
        // Each insight-provider element maps its binding attribute to its class name; a repeated
        // binding keeps the last class.
        NodeList providers = root.getElementsByTagName("insight-provider");
        for (int i = 0; i < providers.getLength(); i++)
        {
            Element p = (Element)providers.item(i);
            INSIGHT_PROVIDERS.put(p.getAttribute("binding"), p.getAttribute("class"));
        }
        // The first addin element's text, trimmed, names a class that is created with its
        // no-argument constructor and then initialized.
        String addin = root.getElementsByTagName("addin").item(0).getTextContent().trim();
        ((Addin)Class.forName(addin).getDeclaredConstructor().newInstance()).initialize();
    }
}
