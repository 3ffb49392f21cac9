/*
 * Tests the list-of-values and query migrator on whole sample projects through the migrate
 * command, on single pages and page definitions written into a temporary folder, and on the
 * project checks that decide whether migration applies. Each page is wrapped in a fixed jsp:root
 * head, migrated through a fresh migrator, read back from disk, and inspected by element id.
 */
package oracle.adfdtinternal.view.rich.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.view.common.migration.MigrationContext;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.jdeveloper.model.JspSourceNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import querylov.example.Host;

class FacesLOVMigratorTest
{
    /**
     * Opening tag binding the jsp, f, c and af prefixes, af to the migrator's namespace; each page
     * body follows it and is closed with "</jsp:root>".
     */
    private static final String HEAD = "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page' " +
        "xmlns:f='http://java.sun.com/jsf/core' xmlns:c='http://java.sun.com/jsp/jstl/core' xmlns:af='" +
        FacesLOVMigrator.ADF_FACES_RICH_NS + "'>\n";

    /**
     * JUnit gives every test a fresh folder, so files from one test never reach another.
     */
    @TempDir
    File _dir;

    @Test
    void migrateCommandMigratesPageAndPageDefinitionOnce() throws Exception
    {
        // The samples path is relative, so the test must run from the project root.
        for (File f : new File("example/samples/migrate").listFiles())
        {
            Files.copy(f.toPath(), new File(_dir, f.getName()).toPath());
        }
        String out = _run();
        // Both the page and its page definition must be reported, each by its path relative to the
        // folder.
        assertTrue(out.contains("migrated EmpPage.jspx") && out.contains("migrated EmpPagePageDef.xml"), out);
        Document page = _read(new File(_dir, "EmpPage.jspx"));
        assertEquals("#{bindings.Deptno.listOfValuesModel}", _el(page, "lov1").getAttribute("model"));
        assertEquals("af:query", _el(page, "qc1").getTagName());
        Document def = _read(new File(_dir, "EmpPagePageDef.xml"));
        assertEquals("__ImplicitViewCriteria__", _el(def, "EmpQuery").getAttribute("Criteria"));
        // The migration records a marker in project.properties. That marker is why the second run
        // at the end reports that nothing is needed.
        assertTrue(Files.readString(_dir.toPath().resolve("project.properties")).contains("Query-LOV-migrated"));
        assertTrue(_run().contains("Migration is not needed"));
    }

    @Test
    void lov() throws Exception
    {
        // l1 is bound through bindings, l2 already has its own model and l3 is not bound, which
        // covers rewriting, keeping and skipping.
        Document d = _migratePage(
            "<af:inputListOfValues id='l1' value='#{bindings.Deptno.inputValue}' label='#{bindings.Deptno.label}'" +
            " required='#{bindings.Deptno.mandatory}' columns='#{bindings.Deptno.displayWidth}' returnPopupListener='#{b.r}'>\n" +
            " <f:facet id='sc' name='searchContent'/>\n <af:collectionReturnPopupDataListener id='crp'/>\n <c:forEach id='fe1'/>\n" +
            "</af:inputListOfValues>\n" +
            "<af:inputComboboxListOfValues id='l2' value='#{bindings.Mgr.inputValue}' model='#{b.model}' items='#{b.i}'" +
            " var='i' label='#{bindings.Other.label}'>\n <c:forEach id='fe2'/>\n</af:inputComboboxListOfValues>\n" +
            "<af:inputListOfValues id='l3' value='#{b.value}'/>\n");
        Element l1 = _el(d, "l1");
        // The model comes from the value's binding, and label, required and columns are moved
        // under hints.
        assertEquals("#{bindings.Deptno.listOfValuesModel}", l1.getAttribute("model"));
        assertEquals("#{bindings.Deptno.hints.label}", l1.getAttribute("label"));
        assertEquals("#{bindings.Deptno.hints.mandatory}", l1.getAttribute("required"));
        assertEquals("#{bindings.Deptno.hints.displayWidth}", l1.getAttribute("columns"));
        assertFalse(l1.hasAttribute("returnPopupListener"));
        // The searchContent facet and the return listener child are removed, while the forEach
        // child of l1 stays.
        assertNull(_el(d, "sc"));
        assertNull(_el(d, "crp"));
        assertNotNull(_el(d, "fe1"));
        Element l2 = _el(d, "l2");
        // The combobox keeps its own model and its label, which names a different binding; items,
        // var and its forEach child are removed.
        assertEquals("#{b.model}", l2.getAttribute("model"));
        assertEquals("#{bindings.Other.label}", l2.getAttribute("label"));
        assertFalse(l2.hasAttribute("items") || l2.hasAttribute("var"));
        assertNull(_el(d, "fe2"));
        assertFalse(_el(d, "l3").hasAttribute("model"));
    }

    @Test
    void lovInTable() throws Exception
    {
        // l1 sits in a column of a table bound to EmpView1, and l2 sits outside any column with
        // the same row expressions.
        Document d = _migratePage(
            "<af:table value='#{bindings.EmpView1.collectionModel}' var='row'><af:column>\n" +
            " <af:inputComboboxListOfValues id='l1' value='#{row.bindings.Deptno.inputValue}'" +
            " popupTitle='Pick: #{row.bindings.Deptno.hints.label}' required='#{row.bindings.Deptno.mandatory}'" +
            " columns='#{row.bindings.Deptno.displayWidth}'>\n" +
            "  <af:convertDateTime id='cv1' pattern='#{row.bindings.Deptno.format}'/>\n" +
            " </af:inputComboboxListOfValues>\n</af:column></af:table>\n" +
            "<af:inputListOfValues id='l2' value='#{row.bindings.Mgr.inputValue}' popupTitle='#{row.bindings.Mgr.hints.label}'" +
            " required='#{row.bindings.Mgr.mandatory}'>\n <af:convertNumber id='cv2' pattern='#{row.bindings.Mgr.format}'/>\n" +
            "</af:inputListOfValues>\n");
        Element l1 = _el(d, "l1");
        assertEquals("#{row.bindings.Deptno.listOfValuesModel}", l1.getAttribute("model"));
        // Inside the column, hints move to the table binding, "row.bindings.Deptno.X" becoming
        // "bindings.EmpView1.hints.Deptno.X". Text around the EL, such as "Pick: ", is kept.
        assertEquals("Pick: #{bindings.EmpView1.hints.Deptno.label}", l1.getAttribute("popupTitle"));
        assertEquals("#{bindings.EmpView1.hints.Deptno.mandatory}", l1.getAttribute("required"));
        assertEquals("#{bindings.EmpView1.hints.Deptno.displayWidth}", l1.getAttribute("columns"));
        assertEquals("#{bindings.EmpView1.hints.Deptno.format}", _el(d, "cv1").getAttribute("pattern"));
        // outside a column: no table hints
        Element l2 = _el(d, "l2");
        // Outside a column only the model is added and required moves under the row binding's
        // hints; the converter pattern is unchanged.
        assertEquals("#{row.bindings.Mgr.listOfValuesModel}", l2.getAttribute("model"));
        assertEquals("#{row.bindings.Mgr.hints.label}", l2.getAttribute("popupTitle"));
        assertEquals("#{row.bindings.Mgr.hints.mandatory}", l2.getAttribute("required"));
        assertEquals("#{row.bindings.Mgr.format}", _el(d, "cv2").getAttribute("pattern"));
    }

    @Test
    void queryAndQueryCriteria() throws Exception
    {
        // q1 has a footer with a command button and a criteria child with layout attributes; q2
        // has a footer with output text and criteria carrying partialTriggers; qc is a standalone
        // criteria.
        Document d = _migratePage(
            "<af:query id='q1' systemQueries='#{b.s}' userQueries='#{b.u}'>\n <f:facet id='info' name='info'/>\n" +
            " <f:facet id='foot1' name='footer'>\n  <af:commandToolbarButton/>\n </f:facet>\n" +
            " <af:queryCriteria id='qc0' rows='3' maxColumns='2' fieldWidth='30%' labelWidth='20%'" +
            " conjunctionReadOnly='true' partialTriggers='x'/>\n</af:query>\n" +
            "<af:query id='q2'>\n <f:facet id='foot2' name='footer'>\n  <af:outputText/>\n </f:facet>\n" +
            " <af:queryCriteria partialTriggers='b1' rows='1'/>\n</af:query>\n" +
            "<af:queryCriteria id='qc' value='#{bindings.EmpQuery.queryDescriptor}' conjunction='AND' var='v' rows='2'>\n" +
            " <f:facet id='ls' name='labelStamp'/>\n <af:outputText id='kept'/>\n</af:queryCriteria>\n");
        Element q1 = _el(d, "q1");
        assertFalse(q1.hasAttribute("systemQueries") || q1.hasAttribute("userQueries") || q1.hasAttribute("partialTriggers"));
        // The nested criteria's rows, maxColumns, fieldWidth, labelWidth and conjunctionReadOnly
        // are copied onto the query before the criteria element is removed.
        assertEquals("3 2 30% 20% true", q1.getAttribute("rows") + " " + q1.getAttribute("maxColumns") + " " +
                     q1.getAttribute("fieldWidth") + " " + q1.getAttribute("labelWidth") + " " +
                     q1.getAttribute("conjunctionReadOnly"));
        assertNull(_el(d, "info"));
        assertNull(_el(d, "foot1"));
        // No queryCriteria element remains anywhere, nested or standalone.
        assertEquals(0, d.getElementsByTagNameNS(FacesLOVMigrator.ADF_FACES_RICH_NS, "queryCriteria").getLength());
        // a footer facet that is kept: the criteria's partialTriggers go to the query
        assertNotNull(_el(d, "foot2"));
        assertEquals("b1", _el(d, "q2").getAttribute("partialTriggers"));
        Element qc = _el(d, "qc");
        assertEquals("af:query", qc.getTagName());
        // A standalone criteria becomes af:query with header "Search", disclosed and simple set to
        // true, a queryListener derived from its value binding, and its rows kept.
        assertEquals("Search true true #{bindings.EmpQuery.processQuery} 2", qc.getAttribute("headerText") + " " +
                     qc.getAttribute("disclosed") + " " + qc.getAttribute("simple") + " " +
                     qc.getAttribute("queryListener") + " " + qc.getAttribute("rows"));
        assertFalse(qc.hasAttribute("conjunction") || qc.hasAttribute("var"));
        assertNull(_el(d, "ls"));
        // Children other than the labelStamp facet move into the new query unchanged.
        assertEquals(qc, _el(d, "kept").getParentNode());
    }

    @Test
    void quickQuery() throws Exception
    {
        Document d = _migratePage(
            "<af:quickQuery id='qq' value='#{bindings.EmpQuick.queryDescriptor}'>\n <f:facet id='cv' name='criterionValue'/>\n" +
            " <f:facet id='ci' name='criteriaItems'>\n  <af:selectOneChoice/>\n </f:facet>\n <f:facet id='end' name='end'/>\n" +
            "</af:quickQuery>\n<af:quickQuery id='qq2' value='#{b.value}'/>\n");
        Element qq = _el(d, "qq");
        // A bound quickQuery switches its value to the quick query descriptor and gains a model
        // and queryListener from the same binding.
        assertEquals("#{bindings.EmpQuick.quickQueryDescriptor}", qq.getAttribute("value"));
        assertEquals("#{bindings.EmpQuick.queryModel}", qq.getAttribute("model"));
        assertEquals("#{bindings.EmpQuick.processQuery}", qq.getAttribute("queryListener"));
        // The criterionValue and criteriaItems facets are removed while the end facet stays; qq2,
        // whose value is not a binding, is left as it is.
        assertNull(_el(d, "cv"));
        assertNull(_el(d, "ci"));
        assertNotNull(_el(d, "end"));
        assertEquals("#{b.value}", _el(d, "qq2").getAttribute("value"));
        assertFalse(_el(d, "qq2").hasAttribute("model"));
    }

    @Test
    void pageDefinitionSearchRegions() throws Exception
    {
        Path def = _dir.toPath().resolve("PPageDef.xml");
        Files.writeString(def, "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel'><executables>" +
            "<iterator id='it'/><searchRegion id='s1'/><searchRegion id='s2' Criteria='ByName'/></executables></pageDefinition>");
        Document d = _migrate(new BindingContainerXmlNode(def.toFile()));
        // Only a searchRegion without Criteria gets the implicit criteria; an existing Criteria
        // and other executables are untouched.
        assertEquals("__ImplicitViewCriteria__", _el(d, "s1").getAttribute("Criteria"));
        assertEquals("ByName", _el(d, "s2").getAttribute("Criteria"));
        assertFalse(_el(d, "it").hasAttribute("Criteria"));
    }

    @Test
    void projectChecks() throws Exception
    {
        FacesLOVMigrator m = FacesLOVMigrator.createMigrator();
        MigrationContext c = new MigrationContext(new Project(_dir));
        Path page = _dir.toPath().resolve("P.jspx");
        Path props = _dir.toPath().resolve("project.properties");
        String helper = "\noracle.adfdtinternal.view.common.migration.wizards.MigrationHelper=11.1.1.0.0.";
        Files.writeString(page, HEAD + "</jsp:root>");
        // A page using the af namespace alone is not enough without project.properties.
        assertFalse(m.supportsMigrationContext(c));
        Files.writeString(props, "component-versions=11.1.1.0.0" + helper + "2");
        // Support needs the component-versions entry and the helper entry ending in 2. The helper
        // ending in 3, the other component version, or a page without the af namespace each give
        // false.
        assertTrue(m.supportsMigrationContext(c));
        Files.writeString(props, "component-versions=11.1.1.0.0" + helper + "3");
        assertFalse(m.supportsMigrationContext(c));
        Files.writeString(props, "component-versions=10.1.3.4.0");
        assertFalse(m.supportsMigrationContext(c));
        Files.writeString(props, "component-versions=11.1.1.0.0");
        Files.writeString(page, "<jsp:root xmlns:jsp='http://java.sun.com/JSP/Page'/>");
        assertFalse(m.supportsMigrationContext(c));
    }

    private String _run() throws Exception
    {
        // Standard output is captured for one migrate run and restored in finally, even when the
        // assertion on the status fails.
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try
        {
            assertEquals(0, Host.run(new String[] { "migrate", _dir.getPath() }));
        }
        finally
        {
            System.setOut(saved);
        }
        return out.toString();
    }

    private Document _migratePage(String body) throws Exception
    {
        // Every page test writes the same P.jspx, so the file holds only that test's body.
        Path page = _dir.toPath().resolve("P.jspx");
        Files.writeString(page, HEAD + body + "</jsp:root>");
        return _migrate(new JspSourceNode(page.toFile()));
    }

    private Document _migrate(Node node) throws Exception
    {
        // Each call uses a new migrator and a new context over the folder, and the result is read
        // back from disk after migrating.
        FacesLOVMigrator.createMigrator().getFileMigrator(new MigrationContext(new Project(_dir)), node).migrate();
        return _read(node.getFile());
    }

    private static Document _read(File file) throws Exception
    {
        return XmlModel.newDocumentBuilderFactory().newDocumentBuilder().parse(file);
    }

    /** The element with that id, or null. */
    private static Element _el(Document d, String id)
    {
        // Elements without an id attribute return an empty string and so never match; the first
        // match in document order is returned.
        NodeList all = d.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++)
        {
            if (id.equals(((Element)all.item(i)).getAttribute("id")))
            {
                return (Element)all.item(i);
            }
        }
        return null;
    }
}
