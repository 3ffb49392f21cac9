/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;

/** The provider of one table column: the table binding's prefix and the column's attribute. */
public class ColumnModelProvider implements ModelProvider
{
    private final String _tableBindingPrefix;
    private final String _attributeId;

    public ColumnModelProvider(String tableBindingPrefix, String attributeId)
    {
        _tableBindingPrefix = tableBindingPrefix;
        _attributeId = attributeId;
    }

    public void initializeFromParent(ModelProvider parent)
    {
    }

    public String getTableBindingPrefix()
    {
        return _tableBindingPrefix;
    }

    public String getAttributeId()
    {
        return _attributeId;
    }
}
