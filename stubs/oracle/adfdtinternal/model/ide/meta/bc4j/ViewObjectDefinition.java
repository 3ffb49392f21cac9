/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.model.ide.meta.bc4j;

import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.StructureDefinition;

/** A view object usage (definition type 40), or a nested application module's accessor. */
public class ViewObjectDefinition extends BaseDefinition implements AccessorDefinition
{
    private StructureDefinition _structure;

    public ViewObjectDefinition(String name, Definition parent)
    {
        super(name, 40, parent);
    }

    public StructureDefinition getStructure()
    {
        return _structure;
    }

    public void setStructure(StructureDefinition structure)
    {
        _structure = structure;
    }
}
