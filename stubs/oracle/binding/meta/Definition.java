/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.binding.meta;

public interface Definition
{
    /** 30 attribute, 40 accessor, 100 parameter. */
    int getDefinitionType();
}
