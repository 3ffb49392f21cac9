/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.binding.meta;

public interface StructureDefinition extends NamedDefinition
{
    DefinitionContainer getAttributeDefinitions();

    DefinitionContainer getAccessorDefinitions();
}
