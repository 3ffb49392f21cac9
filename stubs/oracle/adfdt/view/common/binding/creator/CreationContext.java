/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTreeModelProvider;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

/** Runs creators on behalf of other creators. */
public class CreationContext
{
    public static final String RICH_NS = "http://xmlns.oracle.com/adf/faces/rich";

    /**
     * Runs the registered creator of that id under the parent, or one of the host's own:
     * custom_readonly_table_adf_faces (af:table) and tree_table_adf_faces (af:treeTable).
     */
    public void forward(String creatorId, ADFDesignTimeContext dtContext, CreationContext creationContext,
                        ModelProvider provider, Element parent, Map properties)
    {
        if ("custom_readonly_table_adf_faces".equals(creatorId) || "tree_table_adf_faces".equals(creatorId))
        {
            boolean table = "custom_readonly_table_adf_faces".equals(creatorId);
            ADFTreeModelProvider model = (ADFTreeModelProvider)provider;
            Element element = _append(dtContext, parent, table ? "table" : "treeTable");
            element.setAttributeNS(null, "var", table ? "row" : "node");
            String filterModel = model.getFilterModel();
            if (table && filterModel != null)
            {
                element.setAttributeNS(null, "filterModel", filterModel);
            }
            for (NamedDefinition attr : model.getAccessorDefinition().getStructure().getAttributeDefinitions())
            {
                Element column = _append(dtContext, element, "column");
                column.setAttributeNS(null, "headerText", attr.getName());
                Element text = _append(dtContext, column, "outputText");
                text.setAttributeNS(null, "value", "#{" + (table ? "row." : "node.") + attr.getName() + "}");
            }
            return;
        }
        CreatorInfo info = CreatorInfoRegistry.getCreatorInfo(creatorId);
        Element element = _append(dtContext, parent, info.getElementName());
        try
        {
            info.createBinder().bind(dtContext, this, provider, element, element, properties);
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static Element _append(ADFDesignTimeContext dtContext, Element parent, String name)
    {
        Element element = parent.getOwnerDocument().createElementNS(RICH_NS, name);
        dtContext.prepareAppendElement(parent, element);
        parent.appendChild(element);
        return element;
    }
}
