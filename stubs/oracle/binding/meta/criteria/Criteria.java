/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.binding.meta.criteria;

import oracle.binding.meta.NamedDefinition;

public interface Criteria extends NamedDefinition
{
}
