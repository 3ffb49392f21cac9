/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

import java.util.List;

public interface CreatorInfoConfigurationFactory
{
    List<CreatorInfo> getCreatorInfos();
}
