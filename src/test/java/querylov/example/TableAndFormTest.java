/*
 * Tests the "table" and "form" commands. Table columns take LOV components whose EL is driven by
 * the iterator and the row. Form items derived from an LOV get that LOV's id as a partial trigger.
 * Each test runs the command and inspects the reparsed page. The form test also reruns against a
 * rewritten copy of the model.
 */
package querylov.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class TableAndFormTest extends ExampleTestSupport
{
    @TempDir
    File dir;

    @Test
    void lovColumnsAreTableDriven() throws Exception
    {
        File page = new File(dir, "table.jspx");
        // Each "attribute=creator" pair picks the component used for that attribute's column.
        run("", "table", MODEL, page.getPath(), "EmpView1", "Deptno=inputLOV_adf_faces", "Mgr=inputComboboxLOV_adf_faces");
        Document doc = read(page);
        Element lov = elements(doc, "inputListOfValues")[0];
        assertEquals("Deptno", ((Element)lov.getParentNode()).getAttribute("headerText"));
        assertEquals("deptnoId", lov.getAttribute("id"));
        // In a table, hints come through the iterator binding (EmpView1.hints.Deptno) and values
        // through row.bindings.
        assertEquals("Search and Select: #{bindings.EmpView1.hints.Deptno.label}", lov.getAttribute("popupTitle"));
        assertEquals("#{row.bindings.Deptno.inputValue}", lov.getAttribute("value"));
        assertEquals("#{row.bindings.Deptno.listOfValuesModel}", lov.getAttribute("model"));
        assertEquals("#{bindings.EmpView1.hints.Deptno.mandatory}", lov.getAttribute("required"));
        // Inside a column the LOV has no label of its own; the column headerText holds the name.
        assertFalse(lov.hasAttribute("label"));
        assertEquals("#{row.bindings.Deptno.validator}", ((Element)lov.getFirstChild()).getAttribute("binding"));
        assertEquals("#{bindings.EmpView1.hints.Deptno.format}", ((Element)lov.getLastChild()).getAttribute("pattern"));
        assertEquals("#{row.bindings.Mgr.inputValue}", elements(doc, "inputComboboxListOfValues")[0].getAttribute("value"));
        assertEquals(6, elements(doc, "column").length);
        // The table command writes no PageDef for the page.
        assertFalse(pageDef(page).exists());
    }

    @Test
    void derivedItemsGetTheLovIdsAsPartialTriggersInAnyOrder() throws Exception
    {
        File page = new File(dir, "form.jspx");
        run("", "form", MODEL, page.getPath(), "EmpView1");
        Element[] inputs = elements(read(page), "inputText");
        assertEquals("#{bindings.Dname.inputValue}", inputs[4].getAttribute("value"));
        // Dname is derived from the Deptno LOV, so its item refreshes when deptnoId changes. An
        // item with no source LOV gets no partialTriggers.
        assertEquals("deptnoId", inputs[4].getAttribute("partialTriggers"));
        assertFalse(inputs[0].hasAttribute("partialTriggers"));

        File model = new File(dir, "model.xml");
        // The rewritten copy replaces Empno with a Dname attribute, gives Mgr an LOV, and adds
        // LOV_Mgr deriving Dname. The first input then has two source LOVs.
        Files.writeString(model.toPath(), Files.readString(new File(MODEL).toPath())
            .replace("<attribute name=\"Empno\" type=\"Number\"/>", "<attribute name=\"Dname\" type=\"String\"/>")
            .replace("<attribute name=\"Mgr\" type=\"Number\"/>", "<attribute name=\"Mgr\" type=\"Number\" lov=\"LOV_Mgr\"/>")
            .replace("<criteria name=\"EmpByName\"/>", "<listBinding name=\"LOV_Mgr\" list=\"DeptVA\" derivedAttrs=\"Dname\"/>"));
        File other = new File(dir, "other.jspx");
        run("", "form", model.getPath(), other.getPath(), "EmpView1");
        // Both LOV ids are expected, space-separated, with mgrId first.
        assertEquals("mgrId deptnoId", elements(read(other), "inputText")[0].getAttribute("partialTriggers"));
    }
}
