/*
 * The Japanese-locale (ja) table that ResourceBundle.getBundle picks for the bundle name when the
 * locale is Japanese. It extends ListResourceBundle directly rather than QueryLovBindingBundle, so
 * it brings none of the base helpers, and any key it lacks falls back through the usual parent
 * chain to the base bundle.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.resource;

import java.util.ListResourceBundle;

public class QueryLovBindingBundle_ja extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys come from the base bundle's constants so they match its entries exactly; all seven base
     * keys have an entry here, and the values are written as Unicode escapes.
     */
    static final Object[][] contents =
            { { QueryLovBindingBundle.BINDINGS_ADF_QUERY, "\u554f\u5408\u305b" },
              { QueryLovBindingBundle.BINDINGS_ADF_QUICK_QUERY, "\u30af\u30a4\u30c3\u30af\u554f\u5408\u305b" }, 
              { QueryLovBindingBundle.BINDINGS_ADF_LOV, "\u5024\u30ea\u30b9\u30c8" }, 
              { QueryLovBindingBundle.CANNOT_CREATE_LOV_TITLE, "ListOfValues\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093" }, 
              { QueryLovBindingBundle.NO_STATIC_LIST_MSG,
              "\u73fe\u5728\u306eListOfValues\u306e\u5b9f\u88c5\u306f\u3001" +
              "\u9759\u7684\u30c7\u30fc\u30bf\u30bd\u30fc\u30b9\u304b\u3089\u4f5c\u6210\u3055\u308c\u305f" +
              "\u30ea\u30b9\u30c8\u30fb\u30d0\u30a4\u30f3\u30c7\u30a3\u30f3\u30b0\u3092\u30b5\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002" },
              {QueryLovBindingBundle.MISSING_DC_MSG1,
              "\'\u306eLOV\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3" +
              "\u30c8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093" },
              { QueryLovBindingBundle.MISSING_DC_MSG2, 
              "': \u30ea\u30b9\u30c8\u30fb\u30c7\u30fc\u30bf\u3092\u6307\u5b9a" +
              "\u3059\u308b\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc" +
              "\u30eb\u304c\u30c7\u30fc\u30bf\u30fb\u30b3\u30f3\u30c8\u30ed\u30fc" +
              "\u30eb\u30fb\u30d1\u30ec\u30c3\u30c8\u306b\u306a\u3044\u53ef\u80fd\u6027" +
              "\u304c\u3042\u308a\u307e\u3059\u3002" },
        };

    /**
     * These equal the base bundle's key constants; the table above uses the base constants, not
     * these.
     */
    public static final String BINDINGS_ADF_QUERY = "BINDINGS_ADF_QUERY";
    public static final String BINDINGS_ADF_QUICK_QUERY = "BINDINGS_ADF_QUICK_QUERY";
    public static final String BINDINGS_ADF_LOV = "BINDINGS_ADF_LOV";
    public static final String CANNOT_CREATE_LOV_TITLE = "CANNOT_CREATE_LOV_TITLE";
    public static final String NO_STATIC_LIST_MSG = "NO_STATIC_LIST_MSG";
    public static final String MISSING_DC_MSG1 = "MISSING_DC_MSG1";
    public static final String MISSING_DC_MSG2 = "MISSING_DC_MSG2";
}
