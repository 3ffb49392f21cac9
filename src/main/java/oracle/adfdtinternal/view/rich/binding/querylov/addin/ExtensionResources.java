/*
 * Supplies, as a list resource bundle, the extension's display name and owner strings under fixed
 * keys.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.addin;

import java.util.ListResourceBundle;

/**
 * Strings that the extension manifest names.
 */
public class ExtensionResources extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Returns the shared array itself.
        return contents;
    }

    /**
     * Key and value pairs, looked up by key.
     */
    static final Object[][] contents = {
        { "EXTENSION_NAME", "ADF Faces Query and List of Values" },
        { "EXTENSION_OWNER", "ADF Faces design time" },
    };
}
