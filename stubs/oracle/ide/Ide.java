/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide;

import java.awt.Component;

public class Ide
{
    /** No window: the example runs on the console. */
    public static Component getMainWindow()
    {
        return null;
    }
}
