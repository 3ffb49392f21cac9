/*
 * An English resource bundle variant that inherits every entry from ExtensionResources.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.addin;

public class ExtensionResources_en extends ExtensionResources 
{
}
