/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.creator;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.metadata.XmlKey;

/** Keeps node customizer classes by element key. */
public class MetadataCreatorRegistry
{
    private static final Map<XmlKey, Class> _CUSTOMIZERS = new HashMap<XmlKey, Class>();

    public static void registerNodeCustomizer(XmlKey key, Class customizer)
    {
        _CUSTOMIZERS.put(key, customizer);
    }

    /** Null when none is registered. */
    public static Class getNodeCustomizer(XmlKey key)
    {
        return _CUSTOMIZERS.get(key);
    }
}
