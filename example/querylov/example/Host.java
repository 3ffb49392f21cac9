/* The example: it does the IDE host's part for this plug-in, one command a run. */
package querylov.example;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.Addin;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Host
{
    private static final String USAGE =
        "usage: drop MODEL PAGE DEF [CREATOR] [--into ID] [NAME=VALUE...]\n" +
        "       table MODEL PAGE USAGE [ATTR=CREATOR...]\n" +
        "       form MODEL PAGE USAGE\n" +
        "       palette PAGE ELEMENT [--into ID]\n" +
        "       insight BINDING\n" +
        "       migrate PROJECT_DIR";

    /** The insight provider class names of the loaded manifest, by binding element. */
    static final Map<String, String> INSIGHT_PROVIDERS = new LinkedHashMap<String, String>();

    private static boolean _loaded;

    public static void main(String[] args) throws Exception
    {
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
        loadExtension();
        switch (args[0])
        {
            default:
                System.err.println(USAGE);
                return 2;
        }
    }

    /** Reads the manifest from the class path and initializes the addin it names, once. */
    static synchronized void loadExtension() throws Exception
    {
        if (_loaded)
        {
            return;
        }
        _loaded = true;
        Element root;
        try (InputStream in = Host.class.getClassLoader().getResourceAsStream("META-INF/extension.xml"))
        {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        ResourceBundle bundle = ResourceBundle.getBundle(root.getAttribute("rsbundle-class"));
        bundle.getString(((Element)root.getElementsByTagName("name").item(0)).getAttribute("rskey"));
        NodeList providers = root.getElementsByTagName("insight-provider");
        for (int i = 0; i < providers.getLength(); i++)
        {
            Element p = (Element)providers.item(i);
            INSIGHT_PROVIDERS.put(p.getAttribute("binding"), p.getAttribute("class"));
        }
        String addin = root.getElementsByTagName("addin").item(0).getTextContent().trim();
        ((Addin)Class.forName(addin).getDeclaredConstructor().newInstance()).initialize();
    }
}
