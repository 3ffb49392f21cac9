/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;

import org.w3c.dom.Element;

/** What the host knows of the page being edited. */
public interface ADFDesignTimeContext
{
    String generateUniqueIdForView(String base);

    void prepareAppendElement(Element parent, Element child);

    boolean launchBindingEditor(ControlBinding binding);

    Application getApplication();

    PageDefinition getPageDefinition();
}
