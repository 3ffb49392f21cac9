/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.common.migration.wizards;

/** The host's migration helper; its class name keys its version in a project. */
public class MigrationHelper
{
}
