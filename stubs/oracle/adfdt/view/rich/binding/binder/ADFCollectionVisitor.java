/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.binder;

public interface ADFCollectionVisitor
{
    void visitItem(ADFCollectionItem item);
}
