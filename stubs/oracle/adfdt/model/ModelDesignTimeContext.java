/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model;

import oracle.adfdt.model.objects.Application;

public class ModelDesignTimeContext
{
    private final Application _application;
    private final NameGenerator _nameGenerator = new NameGenerator();

    public ModelDesignTimeContext(Application application)
    {
        _application = application;
    }

    public Application getApplication()
    {
        return _application;
    }

    public NameGenerator getNameGenerator()
    {
        return _nameGenerator;
    }
}
