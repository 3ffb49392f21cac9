/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.model.binding;

public class DefaultBindingFactory
{
    public static final BindingInfo ITERATOR = new BindingInfo("iterator");
    public static final BindingInfo SEARCH = new BindingInfo("searchRegion");
    public static final BindingInfo LOV = new BindingInfo("listOfValues");
    public static final BindingInfo LIST = new BindingInfo("list");
}
