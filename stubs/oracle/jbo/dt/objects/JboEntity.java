/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.dt.objects;

public class JboEntity
{
    private final String _name;

    public JboEntity(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }
}
