/*
 * Holds the English display names for the query and list-of-values entries, keyed by the string
 * constants declared here, and gives static helpers to read them. getBundle loads the bundle
 * family once through ResourceBundle.getBundle and keeps it in a static field; get, res and format
 * all read through that cached bundle.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.creator.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class QueryLovCreatorBundle extends ListResourceBundle
{
    /**
     * Cached on the first getBundle call for the default locale at that moment; later changes to
     * the default locale do not reload it.
     */
    private static ResourceBundle instance;


    public static final ResourceBundle getBundle()
    {
        if (instance == null)
        {
            instance =
                    ResourceBundle.getBundle("oracle.adfdtinternal.view.rich.binding.querylov.creator.resource.QueryLovCreatorBundle");
        }
        return instance;
    }

    public static String get(String key)
    {
        // An unknown key makes getString throw MissingResourceException.
        return getBundle().getString(key);
    }
    
    /**
     * Same lookup as get under a second name.
     */
    public static String res(String key)
    {
        return get(key);
    }

    /**
     * Fills MessageFormat placeholders, so with format(key, "x") a text of "Open {0}" would become
     * "Open x"; the texts here have no placeholders, so they come back as stored.
     */
    public static String format(String key, Object ... arguments)
    {
        return MessageFormat.format(get(key), arguments);
    }

     
    /**
     * Returns the shared static table itself; ListResourceBundle builds its key lookup from these
     * pairs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Key constants, also used by the Japanese bundle, so each key string is written once.
     */
    public static final String QUERY_ADF_FACES = "query_adf_faces";
    public static final String QUERY_ADF_FACES_PANEL = "query_adf_faces_panel";
    public static final String QUERY_ADF_FACES_TABLE = "query_adf_faces_table";
    public static final String QUERY_ADF_FACES_TREETABLE = "query_adf_faces_treeTable";             
    public static final String QUICK_QUERY_ADF_FACES =  "quick_query_adf_faces";
    public static final String QUICK_QUERY_ADF_FACES_PANEL =  "quick_query_adf_faces_panel";
    public static final String QUICK_QUERY_ADF_FACES_TABLE =  "quick_query_adf_faces_table";
    public static final String QUICK_QUERY_ADF_FACES_TREETABLE =  "quick_query_adf_faces_treeTable";
    public static final String INPUTLOV_ADF_FACES = "inputLOV_adf_faces";
    public static final String INPUTLOV_ST_ADF_FACES = "inputLOV_ST_adf_faces";
    public static final String INPUTCOMBOBOXLOV_ADF_FACES = "inputComboboxLOV_adf_faces";
    public static final String INPUTCOMBOBOXLOV_ST_ADF_FACES = "inputComboboxLOV_ST_adf_faces";
    public static final String MODEL_DRIVEN_INPUTLOV_ADF_FACES = "model_driven_inputLOV_adf_faces";
    public static final String MODEL_DRIVEN_INPUTCOMBOBOXLOV_ADF_FACES = "model_driven_inputComboboxLOV_adf_faces";
    public static final String MODEL_DRIVEN_SELECT_ONE_MENU_ADF_FACES = "model_driven_select_one_menu_adf_faces";
    public static final String MODEL_DRIVEN_SELECT_ONE_RADIO_ADF_FACES = "model_driven_select_one_radio_adf_faces";
    public static final String MODEL_DRIVEN_SELECT_ONE_LISTBOX_ADF_FACES = "model_driven_select_one_listbox_adf_faces";
   
    /**
     * Declared as String[][] and stored as Object[][], which array covariance allows; each row is
     * a key followed by its English text.
     */
    static final Object[][] contents =
        new String[][] {
                        { QUERY_ADF_FACES, "ADF Query" },
                        { QUERY_ADF_FACES_PANEL, "ADF Query Panel" },
                        { QUERY_ADF_FACES_TABLE, "ADF Query Panel with Table..." },
                        { QUERY_ADF_FACES_TREETABLE, "ADF Query Panel with Tree Table..." },
                        { QUICK_QUERY_ADF_FACES, "ADF Quick Query" },
                        { QUICK_QUERY_ADF_FACES_PANEL, "ADF Quick Query Panel" },
                        { QUICK_QUERY_ADF_FACES_TABLE, "ADF Quick Query with Table..." },
                        { QUICK_QUERY_ADF_FACES_TREETABLE, "ADF Quick Query with Tree Table..." },
                        { INPUTLOV_ADF_FACES, "ADF LOV Input with Dynamic Table" },
                        { INPUTLOV_ST_ADF_FACES, "ADF LOV Input" },
                        { INPUTCOMBOBOXLOV_ADF_FACES, "ADF LOV Choice List with Dynamic Table" },
                        { INPUTCOMBOBOXLOV_ST_ADF_FACES, "ADF LOV Choice List" },
                        { MODEL_DRIVEN_INPUTLOV_ADF_FACES, "ADF List of Values Input" },
                        { MODEL_DRIVEN_INPUTCOMBOBOXLOV_ADF_FACES, "ADF List of Values Choice List" },
                        { MODEL_DRIVEN_SELECT_ONE_MENU_ADF_FACES, "ADF Select One Choice" },
                        { MODEL_DRIVEN_SELECT_ONE_RADIO_ADF_FACES, "ADF Select One Radio" },
                        { MODEL_DRIVEN_SELECT_ONE_LISTBOX_ADF_FACES, "ADF Select One Listbox" },
                        
                       };
}
