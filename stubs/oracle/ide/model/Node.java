/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.model;

import java.io.File;

/** A file of a project. */
public class Node
{
    private final File _file;

    public Node(File file)
    {
        _file = file;
    }

    public File getFile()
    {
        return _file;
    }
}
