/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.navigator.nodes;

import java.io.File;

import oracle.ide.model.Node;

/** A page definition file. */
public class BindingContainerXmlNode extends Node
{
    public BindingContainerXmlNode(File file)
    {
        super(file);
    }
}
