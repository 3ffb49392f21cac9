/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.binder;

import java.util.ArrayList;
import java.util.List;

/** Keeps the factories of the visitors that see a form's items before they are written. */
public class ADFCollectionEditorHooks
{
    private static final List<ADFCollectionVisitorFactory> _FORM_HOOKS = new ArrayList<ADFCollectionVisitorFactory>();

    public static void registerFormPreCommitHook(ADFCollectionVisitorFactory factory)
    {
        _FORM_HOOKS.add(factory);
    }

    public static List<ADFCollectionVisitorFactory> getFormPreCommitHooks()
    {
        return _FORM_HOOKS;
    }
}
