/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.binding;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.NameGenerator;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;

public class CreateContext
{
    private final ModelDesignTimeContext _context;
    private final DataControl _dataControl;
    private final PageDefinition _pageDefinition;
    private BindingInfo _bindingInfo;

    public CreateContext(ModelDesignTimeContext context, DataControl dataControl,
                         PageDefinition pageDefinition)
    {
        _context = context;
        _dataControl = dataControl;
        _pageDefinition = pageDefinition;
    }

    public CreateContext copy()
    {
        CreateContext copy = new CreateContext(_context, _dataControl, _pageDefinition);
        copy._bindingInfo = _bindingInfo;
        return copy;
    }

    public void setBindingInfo(BindingInfo info)
    {
        _bindingInfo = info;
    }

    public BindingInfo getBindingInfo()
    {
        return _bindingInfo;
    }

    public Application getApplication()
    {
        return _context.getApplication();
    }

    public PageDefinition getPageDefinition()
    {
        return _pageDefinition;
    }

    public DataControl getDataControl()
    {
        return _dataControl;
    }

    public NameGenerator getNameGenerator()
    {
        return _context.getNameGenerator();
    }
}
