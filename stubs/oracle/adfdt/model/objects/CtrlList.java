/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

/** A list binding; its list settings are attributes (names space-separated). */
public class CtrlList extends ControlBinding
{
    public CtrlList(PageDefinition container, Element element)
    {
        super(container, element);
    }

    /** The list binding dialog edits lists that no server list binding defines. */
    public boolean hasCustomDialog()
    {
        return true;
    }

    public String getListIteratorBindingName()
    {
        return getAttribute("ListIter");
    }

    public void setListIteratorBindingName(String name)
    {
        setAttribute("ListIter", name);
    }

    public void setServerListBindingName(String name)
    {
        setAttribute("Uses", name);
    }

    public boolean isStaticList()
    {
        return "true".equals(getAttribute("StaticList"));
    }

    public void setStaticList(boolean staticList)
    {
        setAttribute("StaticList", String.valueOf(staticList));
    }

    public void setValueList(String[] values)
    {
        setAttribute("ValueList", _join(values));
    }

    public void setListAttrNames(String[] names)
    {
        setAttribute("ListAttrNames", _join(names));
    }

    public void setListDisplayAttrNames(String[] names)
    {
        setAttribute("ListDisplayAttrNames", _join(names));
    }

    public void setListOperMode(int mode)
    {
        setAttribute("ListOperMode", String.valueOf(mode));
    }

    public void setMRUCount(int count)
    {
        setAttribute("MRUCount", String.valueOf(count));
    }

    public void setMRUValueString(String value, String separator)
    {
        setAttribute("MRUValue", value);
    }

    private static String _join(String[] names)
    {
        return names == null ? null : String.join(" ", names);
    }
}
