/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.inspector;

/** The host's property inspector customizer for bound components. */
public class ADFBindingCustomizer
{
}
