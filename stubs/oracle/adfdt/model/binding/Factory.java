/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.binding;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListLOV;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.SearchRegion;

import org.w3c.dom.Element;

/** Adds the element of the context's binding kind to its page definition. */
public class Factory
{
    private static final Factory _INSTANCE = new Factory();

    public static Factory getInstance()
    {
        return _INSTANCE;
    }

    public ControlBinding create(CreateContext context)
    {
        BindingInfo info = context.getBindingInfo();
        PageDefinition pageDef = context.getPageDefinition();
        Element element = pageDef.addElement(info.getElementName(),
                                             info == DefaultBindingFactory.ITERATOR ||
                                             info == DefaultBindingFactory.SEARCH);
        if (info == DefaultBindingFactory.ITERATOR)
        {
            return new IteratorBinding(pageDef, element);
        }
        if (info == DefaultBindingFactory.SEARCH)
        {
            return new SearchRegion(pageDef, element);
        }
        if (info == DefaultBindingFactory.LOV)
        {
            return new CtrlListLOV(pageDef, element);
        }
        if (info == DefaultBindingFactory.LIST)
        {
            return new CtrlList(pageDef, element);
        }
        return new ControlBinding(pageDef, element);
    }
}
