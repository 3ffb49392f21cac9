/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.metadata.creators;

public class QueryBaseCreator extends PaletteBaseCreator
{
    private static Class _nodeCreator;

    public QueryBaseCreator()
    {
        super("query");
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
