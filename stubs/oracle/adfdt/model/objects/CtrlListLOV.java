/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public class CtrlListLOV extends CtrlList
{
    public CtrlListLOV(PageDefinition container, Element element)
    {
        super(container, element);
    }

    public void setSearchCriteria(String criteria)
    {
        setAttribute("SearchCriteria", criteria);
    }

    public void setSupportsMRU(boolean supportsMRU)
    {
        setAttribute("SupportsMRU", String.valueOf(supportsMRU));
    }
}
