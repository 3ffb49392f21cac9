/*
 * Decides which query bindings apply to a data-control definition and builds the matching
 * ADFQueryModelProvider for the one chosen. getApplicableBindingsTypes offers Query for an
 * accessor parameter definition that carries criteria, and adds Quick Query when those criteria
 * are the implicit view criteria. createModelProvider maps each of the two types to the
 * search-type string the provider uses to pick its value expression. Both types are registered
 * with BindingsType in a static initializer when the class loads.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.provider;

import java.util.ArrayList;
import java.util.Collection;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingBundle;
import oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingResource;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;

public class ADFQueryModelProviderFactory implements ADFModelProviderFactory
{
    public Collection getApplicableBindingsTypes(NamedDefinition dataControlDefinition)
    {
        int definitionType = dataControlDefinition.getDefinitionType();
        ArrayList bindingsTypeList = new ArrayList();
        
        // Only parameter definitions (type 100) that are accessors with criteria apply
        if (100 == definitionType)
        {
            // Type 100 is treated as a parameter definition, so this cast relies on that type
            // mapping.
            ParameterDefinition paramDefinition = (ParameterDefinition)dataControlDefinition;
            if (paramDefinition.isAccessor())
            {
                NamedDefinition def = JSR227Util.getCriteriaDefinitionProperty(paramDefinition);
                if (def != null)
                {
                    bindingsTypeList.add(BINDINGS_ADF_QUERY);
                    // Example: accessor criteria named "__ImplicitViewCriteria__" give [Query,
                    // Quick Query], other criteria give [Query], and no criteria or a non-accessor
                    // give an empty list.
                    if (_IMPLICIT_VC_NAME.equals(def.getName()))
                    {
                        bindingsTypeList.add(BINDINGS_ADF_QUICK_QUERY);
                    }
                }
            }
        }
        return bindingsTypeList;
    }
    
    public ModelProvider createModelProvider(ADFDesignTimeContext dtContext,
                                             BindingsType bindingsType,
                                             DataControl dataControl,
                                             NamedDefinition dataControlDefinition)
    {
        // Matching uses BindingsType.equals; any other type returns null.
        if (BINDINGS_ADF_QUERY.equals(bindingsType))
        {
            return new ADFQueryModelProvider(dtContext, dataControl, dataControlDefinition, queryType);
        }
        else if (BINDINGS_ADF_QUICK_QUERY.equals(bindingsType))
        {
            return new ADFQueryModelProvider(dtContext, dataControl, dataControlDefinition, quickQueryType);
        }
        return null;
    }
    
    /**
     * These strings are read both when the BindingsType constants are built and later by
     * ADFQueryModelProvider.getValueExpression, so both uses must see the same value.
     */
    public static String queryType = "adfQuery";
    public static String quickQueryType = "adfQuickQuery";
    /**
     * The display label is looked up through QueryLovBindingResource when the class loads, in the
     * default locale of that moment.
     */
    public static final BindingsType BINDINGS_ADF_QUERY =
        new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_QUERY), queryType, 
                         new BindingsType.Attribute[] {});

    public static final BindingsType BINDINGS_ADF_QUICK_QUERY =
        new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_QUICK_QUERY), quickQueryType, 
                         new BindingsType.Attribute[] {});

    private static final String _IMPLICIT_VC_NAME = "__ImplicitViewCriteria__";
    
    /**
     * Static initializers run in textual order, so both constants above already exist when they
     * are registered here.
     */
    static
    {
        BindingsType.registerBindingsType(BINDINGS_ADF_QUERY);
        BindingsType.registerBindingsType(BINDINGS_ADF_QUICK_QUERY);
    }
}
