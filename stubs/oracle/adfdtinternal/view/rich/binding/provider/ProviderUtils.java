/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.binding.provider;

public class ProviderUtils
{
    /** #{prefix.hints.attr.hint} */
    public static String buildHintProperty(String prefix, String attr, String hint)
    {
        return "#{" + prefix + ".hints." + attr + "." + hint + "}";
    }
}
