/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.binder;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.Binder;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** The host's select-one binder: value, label, required, shortDesc and f:selectItems. */
public class ADFSelectOneBinder implements Binder
{
    public void bind(ADFDesignTimeContext dtContext, CreationContext creationContext,
                     ModelProvider modelProvider, Node insertionSubtreeRoot, Element root, Map properties)
    {
        ADFLOVModelProvider provider = (ADFLOVModelProvider)modelProvider;
        root.setAttributeNS(null, "value", provider.getExpression("inputValue"));
        root.setAttributeNS(null, "label", provider.getLabelExpression());
        root.setAttributeNS(null, "required", provider.getRequiredExpression());
        root.setAttributeNS(null, "shortDesc", provider.getShortDescExpression());
        Element items = root.getOwnerDocument().createElementNS("http://java.sun.com/jsf/core", "selectItems");
        items.setAttributeNS(null, "value", provider.getExpression("items"));
        dtContext.prepareAppendElement(root, items);
        root.appendChild(items);
    }

    public boolean canRebind(Node insertionSubtreeRoot, Element root)
    {
        return true;
    }
}
