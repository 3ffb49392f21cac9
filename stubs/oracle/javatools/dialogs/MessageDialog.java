/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.javatools.dialogs;

import java.awt.Component;

public class MessageDialog
{
    /** Prints the title and the message on stderr. */
    public static void error(Component parent, String message, String title, String helpTopic)
    {
        System.err.println(title + ": " + message);
    }
}
