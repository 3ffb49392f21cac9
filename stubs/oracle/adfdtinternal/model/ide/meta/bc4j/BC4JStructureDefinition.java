/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;

/** The structure of an application module: its view object usages and nested modules. */
public class BC4JStructureDefinition extends BaseDefinition implements StructureDefinition
{
    private final DefinitionContainer _accessors = new DefinitionContainer();

    public BC4JStructureDefinition(String name, Definition parent)
    {
        super(name, 10, parent);
    }

    public DefinitionContainer getAttributeDefinitions()
    {
        return new DefinitionContainer();
    }

    public DefinitionContainer getAccessorDefinitions()
    {
        return _accessors;
    }
}
