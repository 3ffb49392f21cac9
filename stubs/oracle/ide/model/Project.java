/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.model;

import java.io.File;

/** A project is a folder. */
public class Project extends Node
{
    public Project(File dir)
    {
        super(dir);
    }

    public void setProperty(String key, String value)
    {
    }
}
