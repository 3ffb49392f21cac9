/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.binding.creator;

import java.util.ArrayList;
import java.util.List;

/** Keeps the creators read from each registered configuration. */
public class CreatorInfoRegistry
{
    private static final List<CreatorInfo> _CREATORS = new ArrayList<CreatorInfo>();

    public static void registerCreatorInfoConfigurationFactory(CreatorInfoConfigurationFactory factory)
    {
        _CREATORS.addAll(factory.getCreatorInfos());
    }

    /** The creators of a bindings type, in configuration order. */
    public static List<CreatorInfo> getCreatorInfos(String bindingsType)
    {
        List<CreatorInfo> list = new ArrayList<CreatorInfo>();
        for (CreatorInfo info : _CREATORS)
        {
            if (info.getBindingsType().equals(bindingsType))
            {
                list.add(info);
            }
        }
        return list;
    }

    public static CreatorInfo getCreatorInfo(String id)
    {
        for (CreatorInfo info : _CREATORS)
        {
            if (info.getId().equals(id))
            {
                return info;
            }
        }
        return null;
    }
}
