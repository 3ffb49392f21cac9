/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.model;

public interface Displayable
{
    String getShortLabel();
}
