/*
 * Builds design-time page-definition executables: a search (query) binding tied to an iterator,
 * and a standalone iterator binding, each added to the given page definition. Each public entry
 * point wraps the application's design-time context, the data control and the page definition in a
 * CreateContext and hands it to a private builder. Any exception from a builder is logged,
 * cancelCreateOrBind is called with a message, and null is returned. The query path finds a
 * criteria definition, creates an iterator when none is given, and creates a SEARCH binding
 * through the Factory. It then sets that binding's criteria, customizer and iterator, and gives it
 * an id generated from a letters-and-digits name plus "Query".
 */
package oracle.adfdtinternal.view.rich.binding.querylov.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.CreateContext;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.binding.Factory;
import oracle.adfdt.model.binding.IteratorBuilder;
import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.SearchRegion;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.utils.ADFBindingGenerator;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.criteria.Criteria;

public class QueryBindingGenerator {

    /**
     * Returns the new query binding already added to pageDefinition, or null on failure. Passing a
     * null iteratorBinding makes a new iterator binding for it.
     */
    public static ControlBinding createQueryBinding(Application application, PageDefinition pageDefinition, 
                                                    DataControl dataControl, NamedDefinition dataControlDefinition, 
                                                    IteratorBinding iteratorBinding) {
        ModelDesignTimeContext modelDtContext = application.getDesigntimeContext();
        CreateContext ctx = new CreateContext(modelDtContext, dataControl, pageDefinition);

        try {
            return _createQueryBinding(ctx, dataControlDefinition, iteratorBinding);
        } catch (Exception e) {
            // catch the exception here, and then cancel create/bind . A null return value indicates failure
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            // Callers must treat null as failure, because the exception is not rethrown.
            ADFBindingUtils.cancelCreateOrBind("Could not create query binding");
            return null;
        }
    }

    /**
     * dataControlDefinition must be an AccessorDefinition. bindingId is only the base for the id,
     * so the name generator may return a different id.
     */
    public static IteratorBinding createUniqueIteratorBinding(Application application,
                                                              PageDefinition pageDefinition, DataControl dataControl,
                                                              NamedDefinition dataControlDefinition,
                                                              String bindingId) {
        ModelDesignTimeContext modelDtContext = application.getDesigntimeContext();
        CreateContext ctx = new CreateContext(modelDtContext, dataControl, pageDefinition);

        try {
            // The cast sits inside the try, so a definition of the wrong type gives a logged
            // ClassCastException and a null result rather than a thrown error.
            return _createUniqueIteratorBinding(ctx, (AccessorDefinition)dataControlDefinition, bindingId);
        } catch (Exception e) {
            // catch the exception here, and then cancel create/bind . A null return value indicates failure
            _LOGGER.log(Level.SEVERE, e.getMessage(), e);
            ADFBindingUtils.cancelCreateOrBind("Could not create query binding");
            return null;
        }
    }
    
    /**
     * Delegates to the name generator of the page definition's own design-time context, using
     * bindingName as the base for the id.
     */
    public static String generateBindingId(PageDefinition pageDefinition, ControlBinding binding, String bindingName) {
        ModelDesignTimeContext context = pageDefinition.getDesigntimeContext(); 
        return context.getNameGenerator().generateBindingId(pageDefinition, binding, bindingName);
    }
    
    /**
     * A null definition name throws NullPointerException in _getValidName, which the public
     * wrapper catches and turns into null.
     */
    private static ControlBinding _createQueryBinding(CreateContext context, NamedDefinition definition, IteratorBinding iteratorBinding) throws Exception {
        String sBindingName = definition.getName();
        NamedDefinition dataControlDefinition = definition;
        // farther down there is an extra check to see if its not a criteria
        Criteria criteriaDef = null;
        // The definition is either a Criteria itself or may carry one as a property; otherwise
        // criteriaDef stays null and the plain definition is used throughout.
        if (definition instanceof Criteria) {
            criteriaDef = (Criteria) definition;
        } else 
        {
            // possibility that Accessor's property is not null, set them to correct pair.
            criteriaDef =  (Criteria) JSR227Util.getCriteriaDefinitionProperty(definition);
        }
        
        // When a criteria is found, its definition parent replaces the given definition, so any
        // new iterator is built on the collection that owns the criteria rather than on the
        // criteria.
        if (criteriaDef != null) { 
            dataControlDefinition = (NamedDefinition) criteriaDef.getDefinitionParent();
        }
        
        // A passed-in iterator is reused as is; only null triggers creation.
        IteratorBinding itorBinding = iteratorBinding;
        // If the iterator binding is not passed in, create a new one
        if (itorBinding == null) {
            itorBinding = 
                ADFBindingGenerator.createIteratorBinding(context.getApplication(), context.getPageDefinition(),
                                                          context.getDataControl(), dataControlDefinition);       
        }
        
        Factory factory = Factory.getInstance();
        // The SEARCH binding info is set on a copy, not on context itself, which is used again
        // below for naming and for the page definition.
        CreateContext createContext = context.copy();
        createContext.setBindingInfo(DefaultBindingFactory.SEARCH);
        ControlBinding queryBinding = factory.create(createContext);
        if (criteriaDef != null) {
            ((SearchRegion)queryBinding).setCriteria(criteriaDef.getName());
            // With a criteria, its name, not the definition's name, becomes the base of the
            // binding id.
            sBindingName = criteriaDef.getName();
        }
        
        // Example: a criteria named "Emp Search_1" becomes "EmpSearch1", so the id base passed on
        // is "EmpSearch1Query".
        sBindingName= _getValidName(sBindingName);
        
        // The binding points at the iterator by id, so the iterator's id must already be set; both
        // the passed-in and the created iterator are used this way.
        queryBinding.setAttribute("Customizer","oracle.jbo.uicli.binding.JUSearchBindingCustomizer");
        ((SearchRegion)queryBinding).setBinds(itorBinding.getId());
        // The name generator receives the page definition and the binding, so the returned id can
        // differ from the base name.
        String sId = context.getNameGenerator().generateBindingId(context.getPageDefinition(), queryBinding, sBindingName + "Query");
        queryBinding.setId(sId);
        
        // add the new page definition queryBinding to the page def
        context.getPageDefinition().addExecutable((Executable)queryBinding);
        return queryBinding;
    } 
    
    /**
     * Creates an ITERATOR binding whose VO name comes from the accessor's model reference, with a
     * generated id, a range size of 10 and the context data control's id. It is added to the page
     * definition before being returned.
     */
    private static IteratorBinding _createUniqueIteratorBinding(CreateContext context, AccessorDefinition accessor, String bindingId) throws Exception {
        Factory factory = Factory.getInstance();
        BindingInfo iteratorInfo = DefaultBindingFactory.ITERATOR;
        CreateContext createContext = context.copy();
        createContext.setBindingInfo(iteratorInfo);
        IteratorBinding iteratorBinding = (IteratorBinding) factory.create(createContext);
        String voName = IteratorBuilder.getIteratorModelReference(accessor);
        iteratorBinding.setVOName(voName);
        String sId = generateBindingId(context.getPageDefinition(), iteratorBinding, bindingId);
        iteratorBinding.setId(sId);
        // Fixed at 10, whatever the accessor.
        iteratorBinding.setRangeSize(10);
        iteratorBinding.setDataControlName(context.getDataControl().getId());       
        context.getPageDefinition().addExecutable(iteratorBinding);
        return iteratorBinding;
    }
    
    /**
     * Keeps only ASCII letters and digits. If none are left, for example with "_ -", the input is
     * returned unchanged, and an empty string stays empty.
     */
    private static String _getValidName(String str) {
        StringBuilder ret = new StringBuilder();
        int sz = str.length();
        for (int i=0; i < sz; i++){
            char ch = str.charAt(i);
            // Only ASCII ranges count, so a letter such as 'é' is dropped.
            if (ch >= '0' && ch <= '9' ||
                ch >= 'a' && ch <= 'z' ||
                ch >= 'A' && ch <= 'Z'){
                ret.append(ch);
            }
        }
        String retStr = ret.toString();
        // Falls back to the original string rather than returning an empty name.
        if (retStr.length() > 0){
            return retStr;
        }
        return str;
}
    
    /**
     * Receives SEVERE entries for failures caught by both public entry points.
     */
    private static final Logger _LOGGER = 
        Logger.getLogger(QueryBindingGenerator.class.getName());
}
