/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.provider;

public class BindingResourceRegistry
{
    /** No binding resources are registered with this host, so the fallback is the text. */
    public static String getBindingResource(String key, String fallback)
    {
        return fallback;
    }
}
