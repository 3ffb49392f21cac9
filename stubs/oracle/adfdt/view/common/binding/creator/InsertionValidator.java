/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

import org.w3c.dom.Node;

public interface InsertionValidator
{
    boolean supportsCreate(Node insertParent);
}
