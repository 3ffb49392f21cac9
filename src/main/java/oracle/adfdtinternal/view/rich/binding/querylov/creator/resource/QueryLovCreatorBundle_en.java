/*
 * Gives English locales the base table unchanged through the inherited getContents.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.creator.resource;

public class QueryLovCreatorBundle_en extends QueryLovCreatorBundle
{
}
