/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.List;

public class JboView
{
    private final String _name;
    private final JboEntity _primaryEntity;
    private final List<JboViewAttr> _attributes = new ArrayList<JboViewAttr>();
    private final List<JboListValue> _listBindings = new ArrayList<JboListValue>();
    private final List<JboViewAccessor> _viewAccessors = new ArrayList<JboViewAccessor>();

    public JboView(String name, JboEntity primaryEntity)
    {
        _name = name;
        _primaryEntity = primaryEntity;
    }

    public String getName()
    {
        return _name;
    }

    public JboEntity getPrimaryEntity()
    {
        return _primaryEntity;
    }

    public JboViewAttr[] getAttributes()
    {
        return _attributes.toArray(new JboViewAttr[0]);
    }

    public List<JboViewAttr> getAttributeList()
    {
        return _attributes;
    }

    public List<JboListValue> getListBindings()
    {
        return _listBindings;
    }

    public List<JboViewAccessor> getViewAccessors()
    {
        return _viewAccessors;
    }

    public JboListValue getListBindingByName(String name)
    {
        for (JboListValue lv : _listBindings)
        {
            if (lv.getName().equals(name))
            {
                return lv;
            }
        }
        return null;
    }

    public JboViewAccessor findViewAccessorByName(String name)
    {
        for (JboViewAccessor va : _viewAccessors)
        {
            if (va.getName().equals(name))
            {
                return va;
            }
        }
        return null;
    }
}
