/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration;

public class MigrationException extends Exception
{
    public MigrationException(String message)
    {
        super(message);
    }
}
