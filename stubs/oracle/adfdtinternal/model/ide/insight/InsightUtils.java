/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.insight;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.model.Displayable;

public class InsightUtils
{
    public static Collection<Displayable> getPredefinedELProperties(String bindingElement)
    {
        return new ArrayList<Displayable>();
    }
}
