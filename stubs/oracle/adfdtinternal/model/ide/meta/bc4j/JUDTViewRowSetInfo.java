/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboView;

/** The structure of a view object usage, named after the view object. */
public class JUDTViewRowSetInfo extends BaseDefinition implements StructureDefinition
{
    private final JboView _view;
    private final DefinitionContainer _attributes = new DefinitionContainer();
    private final DefinitionContainer _accessors = new DefinitionContainer();
    private final DefinitionContainer _criteria = new DefinitionContainer();

    public JUDTViewRowSetInfo(JboView view, Definition parent)
    {
        super(view.getName(), 10, parent);
        _view = view;
    }

    public JboView getView()
    {
        return _view;
    }

    public DefinitionContainer getAttributeDefinitions()
    {
        return _attributes;
    }

    public DefinitionContainer getAccessorDefinitions()
    {
        return _accessors;
    }

    /** The named view criteria. */
    public DefinitionContainer getCriteriaDefinitions()
    {
        return _criteria;
    }
}
