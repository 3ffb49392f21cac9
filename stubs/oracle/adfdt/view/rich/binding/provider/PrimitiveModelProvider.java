/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.provider;

import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.binding.meta.NamedDefinition;

/** The provider of a plain input bound to one attribute. */
public class PrimitiveModelProvider implements ModelProvider
{
    private final NamedDefinition _definition;

    public PrimitiveModelProvider(NamedDefinition definition)
    {
        _definition = definition;
    }

    public void initializeFromParent(ModelProvider parent)
    {
    }

    public NamedDefinition getDefinition()
    {
        return _definition;
    }
}
