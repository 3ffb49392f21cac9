/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.binder;

import oracle.adfdt.ADFDesignTimeContext;

public interface ADFCollectionVisitorFactory
{
    ADFCollectionVisitor createVisitor(ADFDesignTimeContext dtContext);
}
