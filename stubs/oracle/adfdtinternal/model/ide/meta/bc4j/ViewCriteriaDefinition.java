/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.binding.meta.Definition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.criteria.Criteria;

/** A view criteria; its parameter is the accessor (type 100) that carries it. */
public class ViewCriteriaDefinition extends BaseDefinition implements Criteria
{
    public static final String CRITERIA_PROPERTY = "criteria";

    private final Parameter _parameter;

    public ViewCriteriaDefinition(String name, Definition usage)
    {
        super(name, 110, usage);
        _parameter = new Parameter(name, usage);
        _parameter.setProperty(CRITERIA_PROPERTY, this);
    }

    public ParameterDefinition getParameter()
    {
        return _parameter;
    }

    private static class Parameter extends BaseDefinition implements ParameterDefinition
    {
        Parameter(String name, Definition usage)
        {
            super(name, 100, usage);
        }

        public boolean isAccessor()
        {
            return true;
        }
    }
}
