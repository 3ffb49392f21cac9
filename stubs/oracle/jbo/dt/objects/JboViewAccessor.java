/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.dt.objects;

public class JboViewAccessor
{
    private final String _name;
    private JboView _view;

    public JboViewAccessor(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public JboView getView()
    {
        return _view;
    }

    public void setView(JboView view)
    {
        _view = view;
    }
}
