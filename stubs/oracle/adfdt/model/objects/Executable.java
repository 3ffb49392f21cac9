/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

/** A binding that the page definition lists under its executables. */
public interface Executable
{
}
