/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.provider;

import java.util.ArrayList;
import java.util.List;

public class ADFModelProviderRegistry
{
    private static final List<ADFModelProviderFactory> _FACTORIES = new ArrayList<ADFModelProviderFactory>();

    public static void registerModelProviderFactory(ADFModelProviderFactory factory)
    {
        _FACTORIES.add(factory);
    }

    public static List<ADFModelProviderFactory> getModelProviderFactories()
    {
        return _FACTORIES;
    }
}
