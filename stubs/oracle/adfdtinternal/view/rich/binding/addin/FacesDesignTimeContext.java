/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.binding.addin;

import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.utils.ADFBindingGenerator;
import oracle.bali.xml.model.XmlContext;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

/** The design-time context of a JSF page and its page definition. */
public class FacesDesignTimeContext implements ADFDesignTimeContext
{
    private final XmlContext _context;
    private PageDefinition _pageDefinition;

    public FacesDesignTimeContext(XmlContext context)
    {
        _context = context;
    }

    /** base1, base2... the first not yet used as an id in the page. */
    public String generateUniqueIdForView(String base)
    {
        int i = 1;
        while (_context.getModel().isIdUsed(base + i))
        {
            i++;
        }
        return base + i;
    }

    public void prepareAppendElement(Element parent, Element child)
    {
        _context.getModel().fixPrefixes(parent, child);
    }

    /**
     * The list binding dialog on the console: asks for the list data source, a view object usage
     * or "static"; an empty answer cancels (false).
     */
    public boolean launchBindingEditor(ControlBinding binding)
    {
        System.out.print("List data source (view object usage, or static): ");
        System.out.flush();
        String answer = _readLine().trim();
        if (answer.isEmpty())
        {
            return false;
        }
        CtrlList list = (CtrlList)binding;
        if ("static".equals(answer))
        {
            list.setStaticList(true);
            return true;
        }
        DataControl dc = getApplication().findDataControl(_findDataControlId(binding));
        NamedDefinition usage = dc.findDefinition(answer);
        if (!JSR227Util.isViewObject(usage))
        {
            System.err.println("No view object usage " + answer);
            return false;
        }
        list.setStaticList(false);
        list.setListIteratorBindingName(
            ADFBindingGenerator.createIteratorBinding(getApplication(), getPageDefinition(), dc, usage).getId());
        return true;
    }

    public Application getApplication()
    {
        return Application.getInstance();
    }

    public PageDefinition getPageDefinition()
    {
        if (_pageDefinition == null)
        {
            try
            {
                _pageDefinition = PageDefinition.forPage(_context.getModel().getFile());
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        return _pageDefinition;
    }

    /** The data control of the iterator that the binding's attribute comes from. */
    private String _findDataControlId(ControlBinding binding)
    {
        return binding.getBindingContainer().findIteratorBinding(binding.getAttribute("IterBinding"))
            .getAttribute("DataControl");
    }

    private static String _readLine()
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            for (int c = System.in.read(); c >= 0 && c != '\n'; c = System.in.read())
            {
                sb.append((char)c);
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return sb.toString();
    }
}
