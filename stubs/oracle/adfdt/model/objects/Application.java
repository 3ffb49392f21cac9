/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.objects;

import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.model.ModelDesignTimeContext;

/** The application being edited: its data controls. */
public class Application
{
    private static final Application _INSTANCE = new Application();

    private final ModelDesignTimeContext _context = new ModelDesignTimeContext(this);
    private final List<DataControl> _dataControls = new ArrayList<DataControl>();

    public static Application getInstance()
    {
        return _INSTANCE;
    }

    public ModelDesignTimeContext getDesigntimeContext()
    {
        return _context;
    }

    public void addDataControl(DataControl dataControl)
    {
        _dataControls.remove(findDataControl(dataControl.getId()));
        _dataControls.add(dataControl);
    }

    public DataControl findDataControl(String id)
    {
        for (DataControl dc : _dataControls)
        {
            if (dc.getId().equals(id))
            {
                return dc;
            }
        }
        return null;
    }
}
