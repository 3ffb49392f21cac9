/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.utils;

import java.util.Map;

import oracle.adfdt.view.common.binding.creator.CancelCreationException;

public class ADFBindingUtils
{
    public static boolean hasProperty(Map properties, String name)
    {
        return properties != null && properties.containsKey(name);
    }

    public static String getProperty(Map properties, String name)
    {
        return properties == null ? null : (String)properties.get(name);
    }

    public static void cancelCreateOrBind()
    {
        throw new CancelCreationException();
    }

    public static void cancelCreateOrBind(String message)
    {
        throw new CancelCreationException(message);
    }
}
