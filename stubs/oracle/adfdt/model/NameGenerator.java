/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

public class NameGenerator
{
    /** The asked id, or the first of id1, id2... not yet used in the page definition. */
    public String generateBindingId(PageDefinition pageDefinition, ControlBinding binding, String id)
    {
        String candidate = id;
        for (int i = 1; pageDefinition.isIdUsed(candidate); i++)
        {
            candidate = id + i;
        }
        return candidate;
    }
}
