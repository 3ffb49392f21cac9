/*
 * Tests the "palette" and "insight" host commands by their exit codes and printed lines. `_run`
 * swaps `System.out` for a buffer, asserts the expected exit code, and returns the output as
 * lines. The palette test makes four palette drops into one page and then walks the elements they
 * left. The insight test builds its expected list from `InsightUtils` followed by the provider's
 * own property names.
 */
package querylov.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.insight.InsightUtils;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Displayable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class PaletteInsightTest
{
    /**
     * Unlike `ExampleTestSupport.run`, this leaves `System.in` alone and decodes with the platform
     * default charset.
     */
    private static List<String> _run(int rc, String... args) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try
        {
            assertEquals(rc, Host.run(args));
        }
        finally
        {
            System.setOut(old);
        }
        return out.toString().lines().toList();
    }

    @Test
    void paletteCreatesEachElementThroughItsCreator(@TempDir Path dir) throws Exception
    {
        String page = dir.resolve("Search.jspx").toString();
        // The LOV elements print a second line naming their customizer, while "query" prints a
        // single line.
        assertEquals("ADFBindingCustomizer customizes af:inputListOfValues",
                     _run(0, "palette", page, "inputListOfValues").get(1));
        assertEquals("ADFBindingCustomizer customizes af:inputComboboxListOfValues",
                     _run(0, "palette", page, "inputComboboxListOfValues").get(1));
        assertEquals(1, _run(0, "palette", page, "query").size());
        _run(0, "palette", page, "quickQuery");

        // All four palette runs add to the same page. A "*" search under the insertion parent
        // lists descendants in document order, so the facet and link inside the quick query come
        // right after it.
        NodeList e = Host.insertionParent(new XmlModel(new File(page)), null).getElementsByTagNameNS("*", "*");
        Element lov = (Element)e.item(0);
        Element combo = (Element)e.item(1);
        Element query = (Element)e.item(2);
        Element quick = (Element)e.item(3);
        Element facet = (Element)e.item(4);
        Element link = (Element)e.item(5);
        assertEquals(6, e.getLength());
        assertEquals(quick, facet.getParentNode());
        assertEquals(facet, link.getParentNode());
        assertEquals("af:inputListOfValues", lov.getTagName());
        assertEquals("Search and Result Dialog", lov.getAttribute("popupTitle"));
        assertEquals("af:inputComboboxListOfValues", combo.getTagName());
        assertEquals("Search and Result Dialog", combo.getAttribute("popupTitle"));
        assertEquals("af:query", query.getTagName());
        // The trailing count expects the query to carry exactly two attributes, headerText and
        // disclosed.
        assertEquals("Search true 2", query.getAttribute("headerText") + " " + query.getAttribute("disclosed") +
                     " " + query.getAttributes().getLength());
        assertEquals("af:quickQuery Search", quick.getTagName() + " " + quick.getAttribute("label"));
        assertEquals("f:facet end", facet.getTagName() + " " + facet.getAttribute("name"));
        assertEquals("af:commandLink Advanced false",
                     link.getTagName() + " " + link.getAttribute("text") + " " + link.getAttribute("visible"));

        File other = dir.resolve("Other.jspx").toFile();
        // "table" is refused with exit code 1, and the page file is not created.
        _run(1, "palette", other.getPath(), "table");
        assertFalse(other.exists());
    }

    @Test
    void insightListsPredefinedThenProviderProperties() throws Exception
    {
        // Each row is a binding type name followed by the extra properties its provider is
        // expected to add.
        for (String[] b : new String[][] { { "listOfValues", "suggestedItems" },
                                           { "searchRegion", "processQuery", "processQueryOperation" } })
        {
            List<String> expected = new ArrayList<String>();
            for (Displayable d : InsightUtils.getPredefinedELProperties(b[0]))
            {
                expected.add(d.getShortLabel());
            }
            assertFalse(expected.isEmpty());
            // Expected output is the predefined EL labels first, then the row's provider
            // properties.
            expected.addAll(List.of(b).subList(1, b.length));
            assertEquals(expected, _run(0, "insight", b[0]));
        }
        // An iterator type is refused with exit code 1.
        _run(1, "insight", "iterator");
    }
}
