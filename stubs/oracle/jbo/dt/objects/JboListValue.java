/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.dt.objects;

/** A list binding of a view object: the view accessor it lists from and its attributes. */
public class JboListValue
{
    private final String _name;
    private final String _listVOName;
    private final String[] _listAttrNames;
    private final String[] _displayAttrNames;
    private final String[] _derivedAttrNames;

    public JboListValue(String name, String listVOName, String[] listAttrNames,
                        String[] displayAttrNames, String[] derivedAttrNames)
    {
        _name = name;
        _listVOName = listVOName;
        _listAttrNames = listAttrNames;
        _displayAttrNames = displayAttrNames;
        _derivedAttrNames = derivedAttrNames;
    }

    public String getName()
    {
        return _name;
    }

    public String getListVOName()
    {
        return _listVOName;
    }

    public String[] getListAttrNames()
    {
        return _listAttrNames;
    }

    public String[] getListDisplayAttrNames()
    {
        return _displayAttrNames;
    }

    public String[] getDerivedAttrNames()
    {
        return _derivedAttrNames;
    }
}
