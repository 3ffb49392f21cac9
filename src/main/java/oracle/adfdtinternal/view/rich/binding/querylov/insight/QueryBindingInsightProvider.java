/*
 * Supplies the EL properties offered for a query binding: the predefined set registered under
 * "searchRegion", then "processQuery" and "processQueryOperation" appended in that order. A fresh
 * array is built on each call, and the empty initProvider means context and binding are ignored.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.insight;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdtinternal.model.ide.insight.InsightPropertiesProvider;
import oracle.adfdtinternal.model.ide.insight.InsightUtils;
import oracle.ide.Context;
import oracle.ide.model.Displayable;
import oracle.jdeveloper.el.DefaultProperty;

public class QueryBindingInsightProvider implements InsightPropertiesProvider {
    public QueryBindingInsightProvider() {
        super();
    }

    public Displayable[] getElProperties() {
        ArrayList<Displayable> ret = new ArrayList<Displayable>();
        Collection<Displayable> queryBindingEntries =
            InsightUtils.getPredefinedELProperties("searchRegion");

        // The predefined entries go in first, so the two added names always end the array.
        ret.addAll(queryBindingEntries);
        ret.add(new DefaultProperty("processQuery"));
        ret.add(new DefaultProperty("processQueryOperation"));

        return ret.toArray(new Displayable[ret.size()]);
      }

    public void initProvider(Context ctx, ControlBinding binding) {}
}
