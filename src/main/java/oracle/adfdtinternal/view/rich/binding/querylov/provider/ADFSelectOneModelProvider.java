/*
 * A list-of-values model provider whose selection uses the default list binding; construction and
 * everything else are left to ADFLOVModelProvider, which receives the same four arguments.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.provider;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.DataControl;
import oracle.binding.meta.NamedDefinition;

public class ADFSelectOneModelProvider extends ADFLOVModelProvider
{
    public ADFSelectOneModelProvider(ADFDesignTimeContext dtContext,
                                     DataControl dataControl,
                                     NamedDefinition dataControlDefinition,
                                     String lovType                                     
        )
    {
        super(dtContext, dataControl, dataControlDefinition, lovType);
    }
    
    
    public BindingInfo getSelectionBindingInfo()
    {
        return DefaultBindingFactory.LIST;
    }
    
    
}
