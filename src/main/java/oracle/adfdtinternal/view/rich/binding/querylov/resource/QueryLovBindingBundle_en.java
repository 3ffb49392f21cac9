/*
 * An English-locale bundle that adds nothing and reuses every base entry.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.resource;

public class QueryLovBindingBundle_en extends QueryLovBindingBundle
{
    public QueryLovBindingBundle_en()
    {
        super();
    }
    
}
