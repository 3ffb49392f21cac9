/*
 * Shared helpers for the example tests. `run` feeds console input to `Host.run` and captures what
 * it prints, swapping the standard streams for the duration of the call. `read` parses a written
 * page or PageDef with namespaces and drops whitespace-only text, so child positions are stable.
 * `elements` finds elements by local name in any namespace, and `pageDef` maps a page to its
 * PageDef file.
 */
package querylov.example;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Runs the example's commands as the host would and reads what they wrote. */
abstract class ExampleTestSupport
{
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    static final String MODEL = "example/samples/model.xml";

    /** Runs the command with the given console input; its standard output. */
    static String run(String input, String... args) throws Exception
    {
        PrintStream out = System.out;
        InputStream in = System.in;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Auto-flush and UTF-8 on this stream match the charset used to decode the buffer below.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        try
        {
            Host.run(args);
        }
        finally
        {
            // The streams are restored even when the command throws, so later tests do not print
            // into this buffer.
            System.setOut(out);
            System.setIn(in);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /** The file's document without its indentation. */
    static Document read(File file) throws Exception
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets the "*" namespace lookup match prefixed tags such as af:query
        // by the local name "query".
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(file);
        // `elements` returns a snapshot array, so removing text nodes below does not disturb this
        // loop.
        for (Element e : elements(doc, "*"))
        {
            for (Node c = e.getFirstChild(), next; c != null; c = next)
            {
                // The next sibling is taken before removal, because a removed node no longer has
                // siblings.
                next = c.getNextSibling();
                if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().isBlank())
                {
                    e.removeChild(c);
                }
            }
        }
        return doc;
    }

    /** The elements of that local name, in document order. */
    static Element[] elements(Document doc, String localName)
    {
        NodeList nodes = doc.getElementsByTagNameNS("*", localName);
        Element[] list = new Element[nodes.getLength()];
        for (int i = 0; i < list.length; i++)
        {
            list[i] = (Element)nodes.item(i);
        }
        return list;
    }

    static File pageDef(File page)
    {
        // For example, "emp.jspx" maps to "empPageDef.xml" in the same directory.
        return new File(page.getParentFile(), page.getName().replace(".jspx", "PageDef.xml"));
    }
}
