/*
 * Tests the query and quick-query components: the drop menu offered for view criteria, the page
 * and PageDef a drop writes, and direct rebinding through the panel binders. Most tests run the
 * host command with `run` and inspect the reparsed page and PageDef. The last test also opens the
 * written page as an XmlModel and calls creators and binders directly. It saves that model and
 * reads the file back to check how wrappers and tables end up.
 */
package querylov.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Map;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.creator.CreatorInfoRegistry;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdtinternal.view.rich.binding.addin.FacesDesignTimeContext;
import oracle.adfdtinternal.view.rich.binding.querylov.binder.ADFQueryTableBinder;
import oracle.adfdtinternal.view.rich.binding.querylov.binder.ADFQuickQueryTreeTableBinder;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.NamedDefinition;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class DropQueryTest extends ExampleTestSupport
{
    @TempDir
    File dir;

    @Test
    void menuOffersQueryForCriteriaAndQuickQueryForTheImplicitOne() throws Exception
    {
        String page = new File(dir, "menu.jspx").getPath();
        // With no creator argument the command prints a menu grouped under headings, and "Query"
        // is expected as the first line of five.
        String named = run("", "drop", MODEL, page, "EmpView1.EmpByName");
        assertEquals("Query", named.lines().findFirst().get());
        assertEquals(5, named.lines().count());
        assertTrue(named.contains("ADF Query Panel with Table... (query_adf_faces_table)"));
        // The implicit criteria gets a ten-line menu that includes a "Quick Query" heading with
        // its entry indented beneath it.
        String implicit = run("", "drop", MODEL, page, "EmpView1.__ImplicitViewCriteria__");
        assertEquals(10, implicit.lines().count());
        assertTrue(implicit.contains("Quick Query\n  ADF Quick Query (quick_query_adf_faces)"));
        // A view object without a criteria path is offered nothing. None of these menu-only runs
        // writes the page.
        assertTrue(run("", "drop", MODEL, page, "EmpView1").startsWith("No component is offered"));
        assertFalse(new File(page).exists());
    }

    @Test
    void queryWithTableBindsASearchRegionAndIdsStayUnique() throws Exception
    {
        File page = new File(dir, "emp.jspx");
        run("", "drop", MODEL, page.getPath(), "EmpView1.EmpByName", "query_adf_faces_table");
        // Dropping the same criteria twice yields ids qryId2 and EmpByNameQuery1 for the second
        // query, while both share the single EmpView1Iterator.
        run("", "drop", MODEL, page.getPath(), "EmpView1.EmpByName", "query_adf_faces_table");
        Document doc = read(page);
        Element query = elements(doc, "query")[0];
        assertEquals("panelHeader", ((Element)query.getParentNode()).getLocalName());
        assertEquals("Emp", ((Element)query.getParentNode()).getAttribute("text"));
        assertEquals("qryId1", query.getAttribute("id"));
        assertEquals("#{bindings.EmpByNameQuery.queryDescriptor}", query.getAttribute("value"));
        assertEquals("#{bindings.EmpByNameQuery.processQueryOperation}", query.getAttribute("queryOperationListener"));
        // The "::" prefix is a relative reference from the query to the result table resId1.
        assertEquals("::resId1", query.getAttribute("resultComponentId"));
        Element table = elements(doc, "table")[0];
        assertEquals("resId1", table.getAttribute("id"));
        assertEquals("#{bindings.EmpByNameQuery.queryDescriptor}", table.getAttribute("filterModel"));
        // Column ids are the table id plus "c" and a one-based index, so the second column is
        // resId1c2.
        assertEquals("resId1c2", elements(doc, "column")[1].getAttribute("id"));
        assertEquals("qryId2", elements(doc, "query")[1].getAttribute("id"));
        assertEquals("#{bindings.EmpByNameQuery1.queryModel}", elements(doc, "query")[1].getAttribute("model"));

        Document def = read(pageDef(page));
        assertEquals(1, elements(def, "iterator").length);
        assertEquals("EmpView1Iterator", elements(def, "iterator")[0].getAttribute("id"));
        assertEquals("AppModuleDataControl", elements(def, "iterator")[0].getAttribute("DataControl"));
        // Index 1 is the search region from the second drop.
        Element region = elements(def, "searchRegion")[1];
        assertEquals("EmpByNameQuery1", region.getAttribute("id"));
        assertEquals("EmpByName", region.getAttribute("Criteria"));
        assertEquals("EmpView1Iterator", region.getAttribute("Binds"));
    }

    @Test
    void quickQueryWithTableUsesTheImplicitCriteria() throws Exception
    {
        File page = new File(dir, "quick.jspx");
        run("", "drop", MODEL, page.getPath(), "EmpView1.__ImplicitViewCriteria__", "quick_query_adf_faces_table");
        Document doc = read(page);
        Element quick = elements(doc, "quickQuery")[0];
        // The binding id is built from the criteria name without its underscores, followed by
        // "Query".
        assertEquals("#{bindings.ImplicitViewCriteriaQuery.quickQueryDescriptor}", quick.getAttribute("value"));
        assertEquals("Search", quick.getAttribute("searchDesc"));
        Element link = elements(doc, "commandLink")[0];
        // The quick query's commandLink sits in its "end" facet and is not rendered.
        assertEquals("end", ((Element)link.getParentNode()).getAttribute("name"));
        assertEquals("false", link.getAttribute("rendered"));
        // The table lists the quick query qryId1 as a partial trigger.
        assertEquals("::qryId1", elements(doc, "table")[0].getAttribute("partialTriggers"));
        assertEquals("__ImplicitViewCriteria__", elements(read(pageDef(page)), "searchRegion")[0].getAttribute("Criteria"));
    }

    @Test
    void panelBindersTakeANullProviderAndARebindReplacesTheEarlierWrapper() throws Exception
    {
        File file = new File(dir, "rebind.jspx");
        run("", "drop", MODEL, file.getPath(), "EmpView1.EmpByName", "query_adf_faces_table");
        run("", "drop", MODEL, file.getPath(), "EmpView1.__ImplicitViewCriteria__", "quick_query_adf_faces_table");
        // The page is reopened as a model so binders can be run against the elements the drops
        // wrote.
        XmlModel page = Host.openPage(file);
        FacesDesignTimeContext dtContext = new FacesDesignTimeContext(page.getContext());
        DataControl dc = Drop.readModel(MODEL);
        for (String def : new String[] { "EmpView1.EmpByName", "EmpView1.__ImplicitViewCriteria__" })
        {
            // The quick-query creator is chosen by the implicit criteria name ending in "__".
            CreatorInfo creator = CreatorInfoRegistry.getCreatorInfo(def.endsWith("__") ? "quick_query_adf_faces_table" : "query_adf_faces_table");
            NamedDefinition definition = dc.findDefinition(def);
            // `offeredType` pairs the bindings type the creator accepts for this definition with
            // the factory that builds its provider.
            Map.Entry<BindingsType, ADFModelProviderFactory> type = Drop.offeredType(definition, creator);
            Element query = (Element)page.getDocument().getElementsByTagNameNS("*", creator.getElementName()).item(0);
            // Each already-bound element is bound a second time with a fresh provider.
            creator.createBinder().bind(dtContext, new CreationContext(), type.getValue().createModelProvider(dtContext, type.getKey(), dc, definition), query, query, null);
        }
        Element form = Host.insertionParent(page, null);
        for (Binder binder : new Binder[] { new ADFQueryTableBinder(), new ADFQuickQueryTreeTableBinder() })
        {
            // Fresh, unbound query elements are appended to the form and bound with a null
            // provider.
            Element query = page.getDocument().createElementNS(Host.RICH_NS, binder instanceof ADFQueryTableBinder ? "af:query" : "af:quickQuery");
            form.appendChild(query);
            binder.bind(dtContext, new CreationContext(), null, query, query, null);
        }
        page.save();
        Document doc = read(file);
        // The test expects four wrapper panels on the page, each a direct child of the form. This
        // shows a rebind does not nest a new wrapper inside the one from the drop. It also expects
        // two tables and no tree table.
        assertEquals(4, elements(doc, "panelGroupLayout").length);
        assertEquals(2, elements(doc, "table").length);
        assertEquals(0, elements(doc, "treeTable").length);
        for (Element panel : elements(doc, "panelGroupLayout"))
        {
            assertEquals("form", ((Element)panel.getParentNode()).getLocalName());
        }
        // After the rebind the first query still points at the same table.
        assertEquals("::resId1", elements(doc, "query")[0].getAttribute("resultComponentId"));
        // The header from the null-provider bind is expected to have empty text.
        assertEquals("", elements(doc, "panelHeader")[3].getAttribute("text"));
    }
}
