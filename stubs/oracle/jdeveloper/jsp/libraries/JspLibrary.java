/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
    private final String _uri;

    public JspLibrary(String uri)
    {
        _uri = uri;
    }

    public String getURI()
    {
        return _uri;
    }
}
