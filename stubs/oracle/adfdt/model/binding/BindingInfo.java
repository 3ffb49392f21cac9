/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.binding;

/** A kind of binding: the page definition element that holds it. */
public class BindingInfo
{
    private final String _elementName;

    public BindingInfo(String elementName)
    {
        _elementName = elementName;
    }

    public String getElementName()
    {
        return _elementName;
    }
}
