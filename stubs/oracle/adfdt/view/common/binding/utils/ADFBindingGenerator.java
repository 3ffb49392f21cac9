/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.utils;

import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.Factory;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;

public class ADFBindingGenerator
{
    /** The iterator of the same accessor, or a new one named after the accessor. */
    public static IteratorBinding createIteratorBinding(Application application, PageDefinition pageDef,
                                                        DataControl dataControl, NamedDefinition definition)
    {
        String binds = IteratorBuilder.getIteratorModelReference((AccessorDefinition)definition);
        for (IteratorBinding it : pageDef.getIteratorBindings())
        {
            if (binds.equals(it.getAttribute("Binds")) && dataControl.getId().equals(it.getAttribute("DataControl")))
            {
                return it;
            }
        }
        CreateContext context = new CreateContext(application.getDesigntimeContext(), dataControl, pageDef);
        context.setBindingInfo(DefaultBindingFactory.ITERATOR);
        IteratorBinding iterator = (IteratorBinding)Factory.getInstance().create(context);
        iterator.setVOName(binds);
        iterator.setDataControlName(dataControl.getId());
        iterator.setRangeSize(25);
        iterator.setId(context.getNameGenerator().generateBindingId(pageDef, iterator, binds + "Iterator"));
        return iterator;
    }
}
