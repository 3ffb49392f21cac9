/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.dt.objects;

public class JboViewAttr extends JboAttribute
{
    private final String _lovName;

    public JboViewAttr(String name, String type, boolean autoSubmit, String lovName)
    {
        super(name, type, autoSubmit);
        _lovName = lovName;
    }

    /** The list binding of the view object that serves this attribute, or null. */
    public String getLOVName()
    {
        return _lovName;
    }
}
