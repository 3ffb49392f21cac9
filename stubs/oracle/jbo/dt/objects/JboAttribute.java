/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.dt.objects;

import oracle.jbo.common.DefLocaleContext;

public class JboAttribute
{
    private final String _name;
    private final String _type;
    private final boolean _autoSubmit;

    public JboAttribute(String name, String type, boolean autoSubmit)
    {
        _name = name;
        _type = type;
        _autoSubmit = autoSubmit;
    }

    public String getName()
    {
        return _name;
    }

    public String getType()
    {
        return _type;
    }

    public boolean isAutoSubmit(DefLocaleContext context)
    {
        return _autoSubmit;
    }
}
