/*
 * Tests dropping view attributes onto a page as list-of-values components, and what that writes to
 * the page and to its PageDef. Each test drives the host command through `run`, passing console
 * answers as input. It then reparses the written files with `read` and looks elements up by local
 * name. The last test skips the command and queries the LOV model provider directly, using a
 * rewritten copy of the sample model.
 */
package querylov.example;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProviderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DropLovTest extends ExampleTestSupport
{
    /**
     * JUnit supplies a fresh directory for each test, so pages and PageDefs written by one test
     * never meet another's ids or bindings.
     */
    @TempDir
    File dir;

    /**
     * `pageDef` turns the page "lov.jspx" made here into "lovPageDef.xml" in the same directory.
     */
    private File _page(String name)
    {
        return new File(dir, name + ".jspx");
    }

    @Test
    void modelDrivenLovUsesTheServerListBindingAndTheListCriteria() throws Exception
    {
        File page = _page("lov");
        // The trailing creator name picks the component, so no menu is printed and no console
        // answer is read.
        run("", "drop", MODEL, page.getPath(), "EmpView1.Deptno", "model_driven_inputLOV_adf_faces");
        Element lov = elements(read(page), "inputListOfValues")[0];
        assertEquals("deptnoId", lov.getAttribute("id"));
        assertEquals("Search and Select: #{bindings.Deptno.hints.label}", lov.getAttribute("popupTitle"));
        assertEquals("#{bindings.Deptno.listOfValuesModel}", lov.getAttribute("model"));
        assertEquals("#{bindings.Deptno.hints.displayWidth}", lov.getAttribute("columns"));
        assertEquals("true", lov.getAttribute("autoSubmit"));
        // `read` strips whitespace-only text, so the first child is the validator element and its
        // next sibling is the converter; with indentation left in, both casts would land on text
        // nodes.
        Element validator = (Element)lov.getFirstChild();
        assertEquals("#{bindings.Deptno.validator}", validator.getAttribute("binding"));
        Element converter = (Element)validator.getNextSibling();
        assertEquals("convertNumber", converter.getLocalName());
        assertEquals("#{bindings.Deptno.format}", converter.getAttribute("pattern"));
        // `Uses` and `SearchCriteria` name the list binding and the criteria declared in the model
        // for Deptno.
        Element binding = elements(read(pageDef(page)), "listOfValues")[0];
        assertEquals("Deptno", binding.getAttribute("id"));
        assertEquals("LOV_Deptno", binding.getAttribute("Uses"));
        assertEquals("DeptByLoc", binding.getAttribute("SearchCriteria"));
    }

    @Test
    void comboboxTakesItsColumnsProperty() throws Exception
    {
        File page = _page("combo");
        // The "primitive:columns=7" property replaces the displayWidth hint expression that the
        // model-driven LOV gets for `columns`.
        run("", "drop", MODEL, page.getPath(), "EmpView1.Deptno", "model_driven_inputComboboxLOV_adf_faces",
            "primitive:columns=7");
        Element lov = elements(read(page), "inputComboboxListOfValues")[0];
        assertEquals("7", lov.getAttribute("columns"));
        assertEquals("#{bindings.Deptno.inputValue}", lov.getAttribute("value"));
    }

    @Test
    void editorDrivenLovAsksForItsListAndCancels() throws Exception
    {
        File page = _page("editor");
        // Editor-driven creators ask on the console which list to use, and "DeptView1\n" answers
        // that. All three drops append to the same page and PageDef, and the assertions expect the
        // listOfValues bindings in drop order: the combobox with MRU support first, then Hiredate.
        run("DeptView1\n", "drop", MODEL, page.getPath(), "EmpView1.Mgr", "inputComboboxLOV_adf_faces");
        run("DeptView1\n", "drop", MODEL, page.getPath(), "EmpView1.Hiredate", "inputLOV_ST_adf_faces");
        run("DeptView1\n", "drop", MODEL, page.getPath(), "EmpView1.Ename", "inputLOV_adf_faces");
        Document def = read(pageDef(page));
        Element[] bindings = elements(def, "listOfValues");
        assertEquals("DeptView1Iterator", bindings[0].getAttribute("ListIter"));
        assertEquals("Deptno Dname Loc", bindings[0].getAttribute("ListDisplayAttrNames"));
        assertEquals("true", bindings[0].getAttribute("SupportsMRU"));
        assertEquals("false", bindings[1].getAttribute("SupportsMRU"));
        assertEquals("DeptByLoc", bindings[1].getAttribute("SearchCriteria"));
        Document doc = read(page);
        // Mgr is a Number, Hiredate gets a date converter and Ename gets none, so the second
        // inputListOfValues (Ename) keeps only its validator child.
        assertEquals(1, elements(doc, "convertNumber").length);
        assertEquals("#{bindings.Hiredate.format}", elements(doc, "convertDateTime")[0].getAttribute("pattern"));
        assertEquals(1, elements(doc, "inputListOfValues")[1].getChildNodes().getLength());

        File cancelled = _page("cancelled");
        // An empty answer and the answer "static" both end the drop before anything is written, so
        // neither the page nor its PageDef comes into being.
        run("\n", "drop", MODEL, cancelled.getPath(), "EmpView1.Mgr", "inputLOV_adf_faces");
        run("static\n", "drop", MODEL, cancelled.getPath(), "EmpView1.Mgr", "inputLOV_adf_faces");
        assertFalse(cancelled.exists());
        assertFalse(pageDef(cancelled).exists());
    }

    @Test
    void selectOneIsOfferedOnlyWithLovMetadataAndBindsAList() throws Exception
    {
        File page = _page("select");
        // Without a creator argument only the menu is printed. The test expects Deptno, which
        // carries LOV metadata, to get ten lines, against five for Mgr.
        assertEquals(10, run("", "drop", MODEL, page.getPath(), "EmpView1.Deptno").lines().count());
        assertEquals(5, run("", "drop", MODEL, page.getPath(), "EmpView1.Mgr").lines().count());
        run("", "drop", MODEL, page.getPath(), "EmpView1.Deptno", "model_driven_select_one_radio_adf_faces");
        Element radio = elements(read(page), "selectOneRadio")[0];
        assertEquals("#{bindings.Deptno.items}", ((Element)radio.getFirstChild()).getAttribute("value"));
        Document def = read(pageDef(page));
        // A select-one component binds a plain list binding that still uses LOV_Deptno, rather
        // than a listOfValues binding.
        assertEquals(0, elements(def, "listOfValues").length);
        assertEquals("LOV_Deptno", elements(def, "list")[0].getAttribute("Uses"));
    }

    @Test
    void lovIsRefusedInATableColumnOnly() throws Exception
    {
        File page = _page("table");
        // The query panel with table gives the table id resId1 and its columns resId1c1, resId1c2
        // and so on. Dropping into a column id writes no LOV, while dropping into the table id
        // adds the LOV as a direct child of the table.
        run("", "drop", MODEL, page.getPath(), "EmpView1.EmpByName", "query_adf_faces_table");
        run("", "drop", MODEL, page.getPath(), "EmpView1.Deptno", "model_driven_inputLOV_adf_faces", "--into", "resId1c1");
        assertEquals(0, elements(read(page), "inputListOfValues").length);
        run("", "drop", MODEL, page.getPath(), "EmpView1.Deptno", "model_driven_inputLOV_adf_faces", "--into", "resId1");
        assertEquals("table", ((Element)elements(read(page), "inputListOfValues")[0].getParentNode()).getLocalName());
    }

    @Test
    void listAndDerivedAttributesFallBack() throws Exception
    {
        File model = new File(dir, "model.xml");
        // A copy of the model swaps the EmpByName criteria for two list bindings on DeptVA: LOV_A
        // lists its attributes, LOV_B lists none.
        Files.writeString(model.toPath(), Files.readString(new File(MODEL).toPath()).replace(
            "<criteria name=\"EmpByName\"/>",
            "<listBinding name=\"LOV_A\" list=\"DeptVA\" listAttrs=\"Deptno Loc\"/><listBinding name=\"LOV_B\" list=\"DeptVA\"/>"));
        DataControl dc = DataControl.read(model);
        ADFLOVModelProvider deptno = _provider(dc, "EmpView1.Deptno");
        assertArrayEquals(new String[] { "Dname" }, deptno.getListAttrNames("LOV_Deptno"));
        assertArrayEquals(new String[] { "Deptno", "Loc" }, deptno.getListAttrNames("LOV_A"));
        // With no listAttrs, LOV_B falls back to all of DeptVA's attributes, in the order Deptno,
        // Dname, Loc.
        assertArrayEquals(new String[] { "Deptno", "Dname", "Loc" }, deptno.getListAttrNames("LOV_B"));
        assertArrayEquals(new String[] { "Dname" }, deptno.getDerivedAttrNames());
        // Mgr has no derived attributes, so the provider returns null, not an empty array.
        assertNull(_provider(dc, "EmpView1.Mgr").getDerivedAttrNames());
    }

    /**
     * The provider is built with a null design-time context, with the input-LOV bindings type and
     * the definition found by its dotted path.
     */
    private static ADFLOVModelProvider _provider(DataControl dc, String def)
    {
        return (ADFLOVModelProvider)new ADFLOVModelProviderFactory()
            .createModelProvider(null, ADFLOVModelProviderFactory.BINDINGS_ADF_INPUTLOV, dc, dc.findDefinition(def));
    }
}
