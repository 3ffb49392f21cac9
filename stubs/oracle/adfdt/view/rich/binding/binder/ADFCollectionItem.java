/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.binder;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/** An item of a form or table being created: its widget and the properties added to it. */
public class ADFCollectionItem
{
    private final Widget _widget;
    private final Map<String, String> _properties = new LinkedHashMap<String, String>();

    public ADFCollectionItem(ModelProvider provider)
    {
        _widget = new Widget(provider);
    }

    public Widget getWidget()
    {
        return _widget;
    }

    /** Sets the property, replacing an earlier value. */
    public void addProperty(String name, String value)
    {
        _properties.put(name, value);
    }

    public Map<String, String> getProperties()
    {
        return _properties;
    }

    /** The component chosen for the item. */
    public static class Widget
    {
        private final ModelProvider _provider;

        Widget(ModelProvider provider)
        {
            _provider = provider;
        }

        public ModelProvider getModelProvider()
        {
            return _provider;
        }
    }
}
