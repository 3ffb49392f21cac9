/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.provider;

public interface ModelProvider
{
    /** Called when a creator runs inside another creator's provider, such as a table column. */
    void initializeFromParent(ModelProvider parent);
}
