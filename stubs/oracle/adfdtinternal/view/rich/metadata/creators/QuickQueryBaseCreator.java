/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.metadata.creators;

public class QuickQueryBaseCreator
{
    private static Class _nodeCreator;

    public static void registerNodeCreator(Class nodeCreator)
    {
        _nodeCreator = nodeCreator;
    }
}
