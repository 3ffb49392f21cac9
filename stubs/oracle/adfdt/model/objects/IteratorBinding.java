/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.StructureDefinition;

import org.w3c.dom.Element;

public class IteratorBinding extends ControlBinding implements Executable
{
    public IteratorBinding(PageDefinition container, Element element)
    {
        super(container, element);
    }

    public void setVOName(String name)
    {
        setAttribute("Binds", name);
    }

    public void setRangeSize(int size)
    {
        setAttribute("RangeSize", String.valueOf(size));
    }

    public void setDataControlName(String name)
    {
        setAttribute("DataControl", name);
    }

    /** The structure of the usage it binds, or null. */
    public StructureDefinition getDefinition()
    {
        DataControl dc = Application.getInstance().findDataControl(getAttribute("DataControl"));
        Object usage = dc == null ? null : dc.findDefinition(getAttribute("Binds"));
        return usage instanceof AccessorDefinition ? ((AccessorDefinition)usage).getStructure() : null;
    }
}
