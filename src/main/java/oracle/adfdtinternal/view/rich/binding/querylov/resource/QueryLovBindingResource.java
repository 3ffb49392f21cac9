/*
 * Looks up a string in QueryLovBindingBundle for the default locale and returns a marker text
 * instead of throwing when the bundle or key is missing.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.resource;

import java.util.ResourceBundle;

public class QueryLovBindingResource
{
    static public String getResource(String key)
    {
        ResourceBundle rb = null;
        try
        {
            // Use the default locale bundle, no fancy locale dependant work is necessary.
            rb = ResourceBundle.getBundle(_RESOURCE);
        }
        catch (Exception ne)
        {
            return "##Bundle " + _RESOURCE + " not found##";
        }

        try
        {
            return rb.getString(key);
        }
        catch (Exception ne)
        {
            // Example: an unknown key "FOO" yields "##key FOO not found##".
            return "##key " + key + " not found##";
        }
    }
    
    private static final String _RESOURCE = "oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingBundle";
}
