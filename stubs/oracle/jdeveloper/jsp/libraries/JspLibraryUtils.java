/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jdeveloper.jsp.libraries;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;

public class JspLibraryUtils
{
    public static List<JspLibrary> getTagLibraries(Project project)
    {
        return new ArrayList<JspLibrary>();
    }
}
