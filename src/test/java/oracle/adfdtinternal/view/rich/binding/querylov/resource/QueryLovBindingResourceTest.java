/*
 * Checks that query and list-of-values binding labels follow the default locale and that an
 * unknown key yields a marker string. The default locale is changed during the test and put back
 * afterwards.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class QueryLovBindingResourceTest
{
    /**
     * Captured when the test instance is created, before the test changes the default.
     */
    private final Locale _saved = Locale.getDefault();

    @AfterEach
    void restoreLocale()
    {
        // Restoring after each test keeps the locale change from reaching other tests.
        Locale.setDefault(_saved);
    }

    @Test
    void labelsAreLocalizedAndUnknownKeysMarked()
    {
        Locale.setDefault(Locale.ENGLISH);
        assertEquals("Query", QueryLovBindingResource.getResource("BINDINGS_ADF_QUERY"));
        assertEquals("List of Values", QueryLovBindingResource.getResource("BINDINGS_ADF_LOV"));
        // An unknown key returns a marker naming the key rather than throwing.
        assertEquals("##key NOPE not found##", QueryLovBindingResource.getResource("NOPE"));

        Locale.setDefault(Locale.JAPANESE);
        // The same keys resolve to the Japanese strings, written as Unicode escapes.
        assertEquals("\u554f\u5408\u305b", QueryLovBindingResource.getResource("BINDINGS_ADF_QUERY"));
        assertEquals("\u30af\u30a4\u30c3\u30af\u554f\u5408\u305b",
                     QueryLovBindingResource.getResource("BINDINGS_ADF_QUICK_QUERY"));
    }
}
