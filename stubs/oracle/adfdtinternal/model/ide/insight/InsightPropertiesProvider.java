/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.insight;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.ide.Context;
import oracle.ide.model.Displayable;

public interface InsightPropertiesProvider
{
    Displayable[] getElProperties();

    void initProvider(Context ctx, ControlBinding binding);
}
