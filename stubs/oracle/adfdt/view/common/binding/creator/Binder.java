/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.provider.ModelProvider;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface Binder
{
    void bind(ADFDesignTimeContext dtContext, CreationContext creationContext,
              ModelProvider modelProvider, Node insertionSubtreeRoot, Element root, Map properties);

    boolean canRebind(Node insertionSubtreeRoot, Element root);
}
