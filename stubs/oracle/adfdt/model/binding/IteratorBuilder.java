/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.binding;

import oracle.binding.meta.AccessorDefinition;

public class IteratorBuilder
{
    /** The name an iterator binds: the accessor's. */
    public static String getIteratorModelReference(AccessorDefinition accessor)
    {
        return accessor.getName();
    }
}
