/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class SearchRegion extends ControlBinding implements Executable
{
    public SearchRegion(PageDefinition container, Element element)
    {
        super(container, element);
    }

    public void setCriteria(String criteria)
    {
        setAttribute("Criteria", criteria);
    }

    public void setBinds(String iteratorId)
    {
        setAttribute("Binds", iteratorId);
    }
}
