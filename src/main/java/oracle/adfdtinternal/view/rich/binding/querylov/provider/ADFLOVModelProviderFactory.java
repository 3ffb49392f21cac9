package oracle.adfdtinternal.view.rich.binding.querylov.provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingBundle;
import oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingResource;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.NamedDefinition;

/**
 * Registers the seven LOV binding types and offers them for attribute definitions.
 */
public class ADFLOVModelProviderFactory implements ADFModelProviderFactory
{
  /**
   * These ids are fixed into the BindingsType constants when the class is loaded. The provider
   * also compares _lovType against them, so changing one later leaves the two out of step.
   */
  public static String inputLOVType = "adfInputLOV";
  public static String inputLOVSTType = "adfInputLOVST";
  public static String modelDrivenInputLOVType = "adfModelDrivenInputLOV";
  public static String comboboxLOVType = "adfInputComboboxLOV";
  public static String comboboxLOVSTType = "adfInputComboboxLOVST";
  public static String modelDrivenComboboxLOVType = "adfModelDrivenComboboxLOV";
  public static String modelDrivenSelectOneType = "adfModelDrivenSelectOne";

  /**
   * All seven types share the same display label and differ only by id.
   */
  public static final BindingsType BINDINGS_ADF_INPUTLOV =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     inputLOVType, new BindingsType.Attribute[0]);

  public static final BindingsType BINDINGS_ADF_INPUTLOVST =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     inputLOVSTType, new BindingsType.Attribute[0]);

  public static final BindingsType BINDINGS_MODEL_DRIVEN_INPUTLOV =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     modelDrivenInputLOVType, new BindingsType.Attribute[0]);

  public static final BindingsType BINDINGS_ADF_COMBOBOXLOV =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     comboboxLOVType, new BindingsType.Attribute[0]);

  public static final BindingsType BINDINGS_ADF_COMBOBOXLOVST =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     comboboxLOVSTType, new BindingsType.Attribute[0]);

  public static final BindingsType BINDINGS_MODEL_DRIVEN_COMBOBOXLOV =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     modelDrivenComboboxLOVType, new BindingsType.Attribute[0]);

  public static final BindingsType BINDINGS_MODEL_DRIVEN_SELECT_ONE =
    new BindingsType(QueryLovBindingResource.getResource(QueryLovBindingBundle.BINDINGS_ADF_LOV),
                     modelDrivenSelectOneType, new BindingsType.Attribute[0]);
    
    

  /**
   * Runs once when the class loads, so the types are registered before any factory is created.
   */
  static
  {
    BindingsType.registerBindingsType(BINDINGS_ADF_INPUTLOV);
    BindingsType.registerBindingsType(BINDINGS_ADF_INPUTLOVST);
    BindingsType.registerBindingsType(BINDINGS_MODEL_DRIVEN_INPUTLOV);
    BindingsType.registerBindingsType(BINDINGS_ADF_COMBOBOXLOV);
    BindingsType.registerBindingsType(BINDINGS_ADF_COMBOBOXLOVST);
    BindingsType.registerBindingsType(BINDINGS_MODEL_DRIVEN_COMBOBOXLOV);
    BindingsType.registerBindingsType(BINDINGS_MODEL_DRIVEN_SELECT_ONE);
  }

  public ADFLOVModelProviderFactory()
  {
    super();
  }

  public Collection getApplicableBindingsTypes(NamedDefinition dataControlDefinition)
  {
    // Only attribute definitions get LOV types. Every other definition type gets the immutable
    // empty set, which callers must not modify.
    int definitionType = dataControlDefinition.getDefinitionType();    
    ArrayList bindingsTypeList = new ArrayList();
    // Supported only for attributes
    if (30 == definitionType)
    {
      // Make sure the parent is a view object accessor
      if (JSR227Util.isViewObject(JSR227Util.getParentAccessor((AttributeDefinition)dataControlDefinition)))
      {
          // These four types are offered only when the attribute's parent accessor is a view
          // object.
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_ADF_INPUTLOV);
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_ADF_INPUTLOVST);
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_ADF_COMBOBOXLOV);
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_ADF_COMBOBOXLOVST);
      }
      // show a model driven LOV for any attribute that has LOV metadata
        if (JSR227Util.hasDefaultBindingType((AttributeDefinition)dataControlDefinition, DefaultBindingFactory.LOV))
        {
          // This check is separate from the one above. An attribute that passes both gets all seven
          // types.
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_MODEL_DRIVEN_INPUTLOV);
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_MODEL_DRIVEN_COMBOBOXLOV);
          bindingsTypeList.add(ADFLOVModelProviderFactory.BINDINGS_MODEL_DRIVEN_SELECT_ONE);
        }
      return bindingsTypeList;
    }
    else
    {
      return Collections.EMPTY_SET; 
    }
  }

  /**
   ** Creates a ModelProvider for the given bindings type. The
   ** model definition used to create the selection or table is passed
   ** in
   */
  public ModelProvider createModelProvider(ADFDesignTimeContext dtContext,
                                           BindingsType bindingsType,
                                           DataControl dataControl,
                                           NamedDefinition dataControlDefinition)
  {
    // The bindings type id becomes the provider's LOV type. It decides MRU support and the
    // model-driven check. The select one type gets a provider that binds a list.
    if (BINDINGS_MODEL_DRIVEN_SELECT_ONE.equals(bindingsType))
    {
      return new ADFSelectOneModelProvider(dtContext, dataControl, dataControlDefinition,
                                           bindingsType.getId());
    }
    return new ADFLOVModelProvider(dtContext, dataControl, dataControlDefinition,
                                   bindingsType.getId());
  }

}
