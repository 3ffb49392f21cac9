/* The example's table and form commands: the host's creation of a table and of a form over a usage. */
package querylov.example;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfoRegistry;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionEditorHooks;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionItem;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionVisitor;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionVisitorFactory;
import oracle.adfdt.view.rich.binding.provider.ColumnModelProvider;
import oracle.adfdt.view.rich.binding.provider.PrimitiveModelProvider;
import oracle.adfdtinternal.model.ide.objects.ViewAttributeInfo;
import oracle.adfdtinternal.view.rich.binding.addin.FacesDesignTimeContext;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

/**
 * Builds a read-only table or a form over a view object usage. Creators and model providers do the
 * creation, chosen per attribute through Drop.offeredType.
 */
class TableAndForm
{
    /**
     * The creator id used for each form attribute that has a list of values.
     */
    private static final String FORM_LOV_CREATOR = "model_driven_inputLOV_adf_faces";

    /** table MODEL PAGE USAGE [ATTR=CREATOR...]: an af:table, LOV columns through their creators. */
    static int table(String[] args) throws Exception
    {
        if (args.length < 4)
        {
            System.err.println("usage: table MODEL PAGE USAGE [ATTR=CREATOR...]");
            return 2;
        }
        DataControl dc = Drop.readModel(args[1]);
        NamedDefinition usage = dc.findDefinition(args[3]);
        // A null lookup also fails this check, so an unknown usage and a non-accessor definition
        // get the same message.
        if (!(usage instanceof AccessorDefinition))
        {
            System.err.println("No view object usage " + args[3] + " in " + dc.getId());
            return 1;
        }
        XmlModel page = Host.openPage(new File(args[2]));
        Element form = Host.insertionParent(page, null);
        FacesDesignTimeContext dtContext = new FacesDesignTimeContext(page.getContext());
        CreationContext creationContext = new CreationContext();
        // The fixed table creator builds the table inside the first af:form. It passes no
        // properties, and the table is read back below as the form's last child.
        creationContext.forward("custom_readonly_table_adf_faces", dtContext, creationContext,
                                new ADFTableModelProvider(dtContext, dc, usage), form, null);
        Element table = (Element)form.getLastChild();
        Map<String, String> properties = new HashMap<String, String>();
        // Column creators resolve attribute EL against the table's row variable "row".
        properties.put("primitive:baseExpression", "row");
        for (int i = 4; i < args.length; i++)
        {
            // "Deptno=lovCreator" gives attribute "Deptno" and creator "lovCreator". An argument
            // without '=' gives an empty attribute, since indexOf -1 becomes 0, and the whole
            // argument becomes the creator.
            String attr = args[i].substring(0, Math.max(args[i].indexOf('='), 0));
            String creator = args[i].substring(args[i].indexOf('=') + 1);
            Element column = _column(table, attr);
            // The attribute definition is looked up as USAGE.ATTR, for example "EmpView1.Deptno".
            ModelProvider provider = _provider(dtContext, dc, dc.findDefinition(args[3] + "." + attr), creator);
            // An unmatched column or a creator not offered for the attribute stops with status 1.
            // No file is saved, even if earlier columns were already changed in memory.
            if (column == null || provider == null)
            {
                System.err.println("No LOV column " + args[i]);
                return 1;
            }
            // The provider takes its parent context from a column provider over "bindings.USAGE"
            // and the attribute name.
            provider.initializeFromParent(new ColumnModelProvider("bindings." + args[3], attr));
            // The column's first child is removed so that the creator's output takes its place.
            column.removeChild(column.getFirstChild());
            creationContext.forward(creator, dtContext, creationContext, provider, column, properties);
        }
        // Unlike form, this saves only the page and not the page definition.
        page.save();
        System.out.println("Saved " + page.getFile());
        return 0;
    }

    /**
     * form MODEL PAGE USAGE: an af:panelFormLayout, an item per attribute (an LOV where the view
     * object has one); the form pre-commit hooks visit the items before they are written.
     */
    static int form(String[] args) throws Exception
    {
        if (args.length < 4)
        {
            System.err.println("usage: form MODEL PAGE USAGE");
            return 2;
        }
        DataControl dc = Drop.readModel(args[1]);
        NamedDefinition usage = dc.findDefinition(args[3]);
        if (!(usage instanceof AccessorDefinition))
        {
            System.err.println("No view object usage " + args[3] + " in " + dc.getId());
            return 1;
        }
        XmlModel page = Host.openPage(new File(args[2]));
        FacesDesignTimeContext dtContext = new FacesDesignTimeContext(page.getContext());
        List<ADFCollectionItem> items = new ArrayList<ADFCollectionItem>();
        // Each attribute definition is treated as view attribute info; a non-null list-of-values
        // name marks it for the list creator.
        for (NamedDefinition attr : ((AccessorDefinition)usage).getStructure().getAttributeDefinitions())
        {
            boolean lov = ((ViewAttributeInfo)attr).getLOVName(true) != null;
            // An item gets the LOV provider, which is null when the LOV creator's type is not
            // offered for the attribute, or else a primitive provider over the definition.
            items.add(new ADFCollectionItem(lov ? _provider(dtContext, dc, attr, FORM_LOV_CREATOR)
                                            : new PrimitiveModelProvider(attr)));
        }
        // Every hook makes one visitor, which visits all items in order before any element is
        // created. The item properties read below are therefore visible here first.
        for (ADFCollectionVisitorFactory hook : ADFCollectionEditorHooks.getFormPreCommitHooks())
        {
            ADFCollectionVisitor visitor = hook.createVisitor(dtContext);
            for (ADFCollectionItem item : items)
            {
                visitor.visitItem(item);
            }
        }
        // The panel is created with the rich namespace and no prefix, then appended to the page's
        // first af:form.
        Element panel = page.getDocument().createElementNS(Host.RICH_NS, "panelFormLayout");
        Host.insertionParent(page, null).appendChild(panel);
        CreationContext creationContext = new CreationContext();
        for (ADFCollectionItem item : items)
        {
            // The provider is taken from the item's widget, not from the list built above.
            ModelProvider provider = item.getWidget().getModelProvider();
            if (provider instanceof PrimitiveModelProvider)
            {
                // For an attribute named Ename this gives value "#{bindings.Ename.inputValue}" and
                // label "#{bindings.Ename.hints.label}".
                String name = ((PrimitiveModelProvider)provider).getDefinition().getName();
                Element input = (Element)panel.appendChild(page.getDocument().createElementNS(Host.RICH_NS, "inputText"));
                input.setAttribute("value", "#{bindings." + name + ".inputValue}");
                input.setAttribute("label", "#{bindings." + name + ".hints.label}");
            }
            else
            {
                // Items whose provider is not primitive go through the form LOV creator into the
                // panel, sharing one creation context.
                creationContext.forward(FORM_LOV_CREATOR, dtContext, creationContext, provider, panel, null);
            }
            // The partial triggers go on the panel's last child, which is the element just added
            // for this item.
            String triggers = item.getProperties().get("adf:partialTriggers");
            if (triggers != null)
            {
                ((Element)panel.getLastChild()).setAttribute("partialTriggers", triggers);
            }
        }
        // The page is saved before the page definition.
        page.save();
        dtContext.getPageDefinition().save();
        System.out.println("Saved " + page.getFile() + " and " + dtContext.getPageDefinition().getFile());
        return 0;
    }

    /** The provider of the creator's bindings type for the attribute, or null where none is offered. */
    private static ModelProvider _provider(FacesDesignTimeContext dtContext, DataControl dc, NamedDefinition attr,
                                           String creator)
    {
        // A null attribute, an unknown creator or a type that is not offered gives a null provider
        // instead of an exception.
        Map.Entry<BindingsType, ADFModelProviderFactory> type =
            attr == null ? null : Drop.offeredType(attr, CreatorInfoRegistry.getCreatorInfo(creator));
        return type == null ? null : type.getValue().createModelProvider(dtContext, type.getKey(), dc, attr);
    }

    private static Element _column(Element table, String attr)
    {
        // Only direct children are searched; the first one whose headerText equals the attribute
        // name is returned.
        for (org.w3c.dom.Node c = table.getFirstChild(); c != null; c = c.getNextSibling())
        {
            if (c instanceof Element && attr.equals(((Element)c).getAttribute("headerText")))
            {
                return (Element)c;
            }
        }
        return null;
    }
}
