/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.metadata.creators;

public class QuickQueryBaseCreator extends PaletteBaseCreator
{
    private static Class _nodeCreator;

    public QuickQueryBaseCreator()
    {
        super("quickQuery");
    }

    public static void registerNodeCreator(Class nodeCreator)
    {
        _nodeCreator = nodeCreator;
    }

    protected Class getNodeCreatorClass()
    {
        return _nodeCreator;
    }
}
