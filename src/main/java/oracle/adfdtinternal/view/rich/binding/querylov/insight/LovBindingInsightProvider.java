/*
 * Supplies the EL properties offered for an LOV binding: the predefined set registered under
 * "listOfValues", then one extra "suggestedItems" property. A new array is built on every call,
 * and initProvider does nothing, so neither context nor binding affects the result.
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

public class LovBindingInsightProvider implements InsightPropertiesProvider {

  public LovBindingInsightProvider() {
    super();
  }

  public Displayable[] getElProperties() {
    ArrayList<Displayable> ret = new ArrayList<Displayable>();
    Collection<Displayable> listBindingEntries =
      InsightUtils.getPredefinedELProperties("listOfValues");

    ret.addAll(listBindingEntries);
    ret.add(new DefaultProperty("suggestedItems"));

    // Sizing the target array exactly lets toArray fill it instead of allocating another.
    return ret.toArray(new Displayable[ret.size()]);
  }

  public void initProvider(Context ctx, ControlBinding binding) {}
}
