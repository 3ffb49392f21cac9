/*
 * Registers the design-time support for the query, quick query, input LOV and combobox LOV
 * components when the IDE initializes the extension. Everything happens in initialize, which the
 * IDE calls through the Addin contract. It registers model provider factories, a declarative
 * creator configuration, concrete node creators, binding customizers for the two LOV elements, a
 * LOV migrator and a form pre-commit hook. The class keeps no state of its own, so repeated
 * registration depends only on what the registries do with duplicates.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.addin;

import oracle.adfdt.view.common.binding.creator.CreatorInfoRegistry;
import oracle.adfdt.view.common.binding.creator.DeclarativeCreatorInfoConfigurationFactory;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderRegistry;
import oracle.adfdt.view.common.migration.MigrationManager;
import oracle.adfdt.view.rich.binding.binder.ADFCollectionEditorHooks;
import oracle.adfdt.view.rich.binding.inspector.ADFBindingCustomizer;
import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.adfdtinternal.view.rich.binding.querylov.binder.ADFLOVCollectionVisitorFactory;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProviderFactory;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFQueryModelProviderFactory;
import oracle.adfdtinternal.view.rich.metadata.creators.InputComboboxLOVBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.InputLOVBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.QueryBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.QuickQueryBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.lov.InputComboboxLOVCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.lov.InputLOVCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.query.QueryCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.query.QuickQueryCreator;
import oracle.adfdtinternal.view.rich.migration.FacesLOVMigrator;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.ide.Addin;

public class ADFQueryLovIntegrationAddin implements Addin 
{

    /**
     * Extension id; it is handed together with the creators file path below to
     * DeclarativeCreatorInfoConfigurationFactory, which locates the creator configuration from
     * that pair.
     */
    public static final String ADF_FACES_INTEG_COMP_EXTENSION_ID =
        "oracle.adf-faces-query-and-lov-dt";

    public static final String ADF_FACES_INTEG_COMP_CREATORS_FILENAME=
        "patterns/query_lov_creator_configuration.xml";
   
    //implemented for the Addin contract
    public void initialize()
    {
        //Register the model provider factories for the Query and (Input)LOV Components
        ADFModelProviderRegistry.registerModelProviderFactory(new ADFQueryModelProviderFactory());
        // One factory serves the query components and the other serves the LOV components, so the
        // registry can hand the right provider type to each binder.
        ADFModelProviderRegistry.registerModelProviderFactory(new ADFLOVModelProviderFactory());
        
        // Register the Creator Config for the Query and LOV Components
        CreatorInfoRegistry.registerCreatorInfoConfigurationFactory(new DeclarativeCreatorInfoConfigurationFactory(ADF_FACES_INTEG_COMP_EXTENSION_ID, ADF_FACES_INTEG_COMP_CREATORS_FILENAME));
        //Register the Node Creators
        QueryBaseCreator.registerNodeCreator(QueryCreator.class);
        // Each base creator gets its concrete subclass registered as a class, not an instance, so
        // the base side decides when to instantiate it.
        QuickQueryBaseCreator.registerNodeCreator(QuickQueryCreator.class);
        
        InputLOVBaseCreator.registerNodeCreator(InputLOVCreator.class);
        // The combobox LOV gets its own creator, although its binder only adds column handling and
        // a different popup title to the plain LOV binder.
        InputComboboxLOVBaseCreator.registerNodeCreator(InputComboboxLOVCreator.class);
        
        //Register the Node Customizers
        MetadataCreatorRegistry.registerNodeCustomizer(ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/faces/rich", "inputListOfValues"), ADFBindingCustomizer.class);
        // Both LOV elements in the rich faces namespace share ADFBindingCustomizer; the element
        // key is built from the namespace URI plus the local name, so an element with a different
        // prefix but the same URI still matches.
        MetadataCreatorRegistry.registerNodeCustomizer(ImmutableXmlKey.createElementKey("http://xmlns.oracle.com/adf/faces/rich", "inputComboboxListOfValues"), ADFBindingCustomizer.class);

        // The migrator comes from a factory method and is handed to the shared MigrationManager
        // singleton rather than kept here.
        MigrationManager.getInstance().registerMigrator(FacesLOVMigrator.createMigrator());
        
        //Register the ADFCollectionVisitorFactory for LOVs
        ADFLOVCollectionVisitorFactory factory = new ADFLOVCollectionVisitorFactory();
        // The factory's visitor is what writes adf:partialTriggers onto attribute fields that LOVs
        // fill, during form creation through the collection editor.
        ADFCollectionEditorHooks.registerFormPreCommitHook(factory);   
    }

}
