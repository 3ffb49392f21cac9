/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.binding.meta;

import java.util.ArrayList;

public class DefinitionContainer extends ArrayList<NamedDefinition>
{
    /** The definition of that name, or null. */
    public NamedDefinition find(String name)
    {
        for (NamedDefinition def : this)
        {
            if (def.getName().equals(name))
            {
                return def;
            }
        }
        return null;
    }
}
