/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.Factory;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.utils.ADFBindingGenerator;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;

public class ADFBaseProvider implements ModelProvider
{
    private final ADFDesignTimeContext _dtContext;
    private final DataControl _dataControl;

    public ADFBaseProvider(ADFDesignTimeContext dtContext, DataControl dataControl)
    {
        _dtContext = dtContext;
        _dataControl = dataControl;
    }

    public void initializeFromParent(ModelProvider parent)
    {
    }

    public DataControl getDataControl()
    {
        return _dataControl;
    }

    public ADFDesignTimeContext getDTContext()
    {
        return _dtContext;
    }

    public Application getDTApplication()
    {
        return _dtContext.getApplication();
    }

    public PageDefinition getDTBaseBindingContainer()
    {
        return _dtContext.getPageDefinition();
    }

    /**
     * The control binding of an attribute: IterBinding its accessor's iterator, AttrNames the
     * attribute, id the attribute's name made unique.
     */
    protected ControlBinding createControlBinding(NamedDefinition definition, BindingInfo info)
    {
        PageDefinition pageDef = getDTBaseBindingContainer();
        IteratorBinding iterator =
            ADFBindingGenerator.createIteratorBinding(getDTApplication(), pageDef, _dataControl,
                                                      JSR227Util.getParentAccessor((AttributeDefinition)definition));
        CreateContext context = new CreateContext(pageDef.getDesigntimeContext(), _dataControl, pageDef);
        context.setBindingInfo(info);
        ControlBinding binding = Factory.getInstance().create(context);
        binding.setAttribute("IterBinding", iterator.getId());
        binding.setAttribute("AttrNames", definition.getName());
        binding.setId(context.getNameGenerator().generateBindingId(pageDef, binding, definition.getName()));
        return binding;
    }
}
