/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.jbo.common;

public class DefLocaleContext
{
}
