/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jdeveloper.model;

import java.io.File;

import oracle.ide.model.Node;

/** A .jsp or .jspx page. */
public class JspSourceNode extends Node
{
    public JspSourceNode(File file)
    {
        super(file);
    }
}
