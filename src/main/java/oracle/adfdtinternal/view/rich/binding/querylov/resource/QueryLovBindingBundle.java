/*
 * Holds the default strings for the query and list-of-values bindings, together with static
 * helpers that fetch them by key. getBundle loads the bundle once through ResourceBundle.getBundle
 * and caches it in a static field; get, res and format all read through that cache, and format
 * fills placeholders with MessageFormat. The String constants name the keys of the contents table.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class QueryLovBindingBundle extends ListResourceBundle
{
    static public final ResourceBundle getBundle()
    {
        // The first call fixes the locale; later changes to the default locale do not reload the
        // cached bundle.
        if (instance == null)
        {
            instance = 
                    ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingBundle");
        }
        return instance;
    }
    
    static public String get(String queryKey)
    {
        // ResourceBundle.getString throws MissingResourceException for an unknown key, unlike
        // QueryLovBindingResource, which returns a marker text.
        return getBundle().getString(queryKey);
    }
    
    static public String res(String queryKey)
    {
        return get(queryKey);
    }
    
    static public String format(String queryKey, Object... arguments)
    {
        // MessageFormat treats single quotes as quoting, so the apostrophes in the MISSING_DC_MSG
        // texts do not survive format; get returns them unchanged.
        return MessageFormat.format(get(queryKey), arguments);
    }
    
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * MISSING_DC_MSG1 and MISSING_DC_MSG2 are the two halves of one message, with the component
     * name placed between them.
     */
    static final Object[][] contents = {
        { "BINDINGS_ADF_QUERY", "Query" },
	    { "BINDINGS_ADF_QUICK_QUERY", "Quick Query" },
        { "BINDINGS_ADF_LOV", "List of Values" },
        { "CANNOT_CREATE_LOV_TITLE", "Cannot create ListOfValues" },
        { "NO_STATIC_LIST_MSG", "Current implementation of ListOfValues " +
              "cannot support list binding created from a static data source." },
        { "MISSING_DC_MSG1",
        "Unable to create LOV component for '" },
        { "MISSING_DC_MSG2", "': The Data Control that provides the list data may be missing " +
                            "from the Data Controls Palette.",}
        };

    public static final String BINDINGS_ADF_QUERY = "BINDINGS_ADF_QUERY";
    public static final String BINDINGS_ADF_QUICK_QUERY = "BINDINGS_ADF_QUICK_QUERY";
    public static final String BINDINGS_ADF_LOV = "BINDINGS_ADF_LOV";
    public static final String CANNOT_CREATE_LOV_TITLE = "CANNOT_CREATE_LOV_TITLE";
    public static final String NO_STATIC_LIST_MSG = "NO_STATIC_LIST_MSG";
    public static final String MISSING_DC_MSG1 = "MISSING_DC_MSG1";
    public static final String MISSING_DC_MSG2 = "MISSING_DC_MSG2";
    
    private static ResourceBundle instance = null;
}
