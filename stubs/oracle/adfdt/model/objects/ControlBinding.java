/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

/** A binding: an element of a page definition, each setter an attribute of it. */
public class ControlBinding
{
    private final PageDefinition _container;
    private final Element _element;

    public ControlBinding(PageDefinition container, Element element)
    {
        _container = container;
        _element = element;
    }

    public Element getElement()
    {
        return _element;
    }

    public PageDefinition getBindingContainer()
    {
        return _container;
    }

    public String getId()
    {
        return getAttribute("id");
    }

    public void setId(String id)
    {
        setAttribute("id", id);
    }

    /** Null or "" removes the attribute. */
    public void setAttribute(String name, String value)
    {
        if (value == null || value.isEmpty())
        {
            _element.removeAttribute(name);
        }
        else
        {
            _element.setAttribute(name, value);
        }
    }

    /** Null when the attribute is absent. */
    public String getAttribute(String name)
    {
        return _element.hasAttribute(name) ? _element.getAttribute(name) : null;
    }

    public boolean hasCustomDialog()
    {
        return false;
    }
}
