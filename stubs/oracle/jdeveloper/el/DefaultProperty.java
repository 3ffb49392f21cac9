/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jdeveloper.el;

import oracle.ide.model.Displayable;

public class DefaultProperty implements Displayable
{
    private final String _name;

    public DefaultProperty(String name)
    {
        _name = name;
    }

    public String getShortLabel()
    {
        return _name;
    }
}
