/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

/** Thrown to cancel a creation; the host then saves nothing. */
public class CancelCreationException extends RuntimeException
{
    public CancelCreationException()
    {
        super("Creation cancelled");
    }

    public CancelCreationException(String message)
    {
        super(message);
    }
}
