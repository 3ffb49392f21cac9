/*
 * Supplies design-time data for a query (search) component built on one data-control definition.
 * The stored definition is walked up to its enclosing accessor definition (type 40), and that
 * accessor feeds the attribute list, the panel header name and the table and tree model providers.
 * The query control binding is created on first use from the iterator binding held at that moment
 * and then cached, so setIteratorBinding must come before getQueryBinding or any expression
 * method, because the expression methods create the binding through getQueryBindingExpressionId.
 * The search type chosen by ADFQueryModelProviderFactory decides whether getValueExpression
 * targets queryDescriptor or quickQueryDescriptor.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.provider;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.SearchRegion;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewRowSetInfo;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewObjectDefinition;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTableModelProvider;
import oracle.adfdtinternal.view.rich.binding.provider.ADFTreeModelProvider;
import oracle.adfdtinternal.view.rich.binding.querylov.utils.QueryBindingGenerator;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.binding.meta.criteria.Criteria;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboView;

/**
 * A query operation model provider
 *
 */

public class ADFQueryModelProvider extends ADFBaseProvider
{
    /**
     * searchType is expected to be ADFQueryModelProviderFactory.queryType or quickQueryType; any
     * other value makes getValueExpression return null.
     */
    public ADFQueryModelProvider(ADFDesignTimeContext dtContext,
                                 DataControl dataControl,
                                 NamedDefinition dataControlDefinition,
                                 String searchType)
    {
        super(dtContext, dataControl);
        _dtContext = dtContext;
        _definition = dataControlDefinition;
        _searchType = searchType;
    }

    /**
     * Return a UI component compliant ID for this control. 
     * @return a UI component compliant ID
     */
    public String getUniqueId()
    {
        // Not cached: each call asks the context again, unlike getResultComponentId.
        return _dtContext.generateUniqueIdForView(QUERYID);
    }
    
    public String getResultComponentId()
    {
        // Generated once and then reused, so every caller gets the same result id; setting null
        // through setResultComponentId makes the next call generate a new one.
        if (_resultComponentId == null)
        {
            _resultComponentId = _dtContext.generateUniqueIdForView(RESULTID);
        }
        return _resultComponentId;
    }
    
    public void setResultComponentId(String id)
    {
        _resultComponentId = id;
    }
    
    /**
     * Reads the criteria property of the stored definition, not of the accessor found by
     * getAccessorDefinition; a null property casts to null.
     */
    public Criteria getViewCriteria()
    {
        return (Criteria)JSR227Util.getCriteriaDefinitionProperty(_definition);
    }

    /**
     * Getter for Accessor definition
     * @return AccessorDefinition
     */
    public NamedDefinition getAccessorDefinition()
    {
        // Starts at the stored definition itself, so a definition that is already type 40 is
        // returned unchanged; returns null when no ancestor has type 40, and the methods below
        // dereference the result, so they rely on an accessor being found.
        NamedDefinition def = _definition;

        // Walk up the parents until the accessor definition (type 40) is found
        while (def != null && 
               (def.getDefinitionType() != 40))
        {
            def = (NamedDefinition)def.getDefinitionParent();
        }

        return def;
    }

    /**
     * Return definitions of attributes of the accessor's structure.
    */
    public ArrayList getAttributeDefinitions()
    {
        ArrayList attrList = new ArrayList();

        // The found definition must be an AccessorDefinition for this cast; the attributes are
        // copied into a new list in container order, and an empty container gives an empty list.
        StructureDefinition sDef =
            ((AccessorDefinition)getAccessorDefinition()).getStructure();
        DefinitionContainer dc = sDef.getAttributeDefinitions();
        if (!dc.isEmpty())
        {
            for (Iterator it = dc.iterator(); it.hasNext(); )
            {
                attrList.add(it.next());
            }                                                
        }

        return attrList;
    }
    
    /**
     * Getter for data control
     * @return DataControl
     */
    public DataControl getControl()
    {
        return getDataControl();
    }
    
    /**
     * Return a name for the panel header incl. entity usage for view objects
     * @return Name for table header
     */
    public String getPanelHeaderName()
    {
        // Defaults to the accessor name; for a view object with a primary entity the entity name
        // wins, e.g. accessor "EmpView" over entity "Emp" gives "Emp".
        NamedDefinition aDef = getAccessorDefinition();
        String val = aDef.getName();

        if (JSR227Util.isViewObject(aDef))
        {
            // The isViewObject check is what lets the accessor be cast to ViewObjectDefinition and
            // its structure to JUDTViewRowSetInfo.
            JUDTViewRowSetInfo info = 
                (JUDTViewRowSetInfo)((ViewObjectDefinition)aDef).getStructure();  
            // Find entity
            JboView vo = info.getView();
            JboEntity entObj = vo.getPrimaryEntity();
            if (entObj != null)
            {
                // Use Entity name instead
                val = entObj.getName();
            }
        }
        return val;
    }
    
    public ADFTableModelProvider getTableModel()
    {
        // The anonymous subclass links the table to this query: its search region is this
        // provider's query binding and its filter expression is this provider's value expression,
        // so both use one binding.
        return new ADFTableModelProvider(_dtContext, getDataControl(), getAccessorDefinition())
            {
                protected SearchRegion getSearchRegion()
                {
                    // The cast only succeeds at run time if the created binding is a SearchRegion.
                    return (SearchRegion)ADFQueryModelProvider.this.getQueryBinding();
                }
                
                public String getFilterModelExpression()
                {
                    return ADFQueryModelProvider.this.getValueExpression();
                }
            };
    }
    
    public ADFTreeModelProvider getTreeModel()
    {
        // Unlike getTableModel, the tree provider gets no link to the query binding.
        return new ADFTreeModelProvider(_dtContext, getDataControl(), getAccessorDefinition());
    }
    
    /**
     * Return a expression for a iterator value pointing to either queryDescriptor, or quickQueryDescriptor
     * depending on the type of search
     */    
    public String getValueExpression()
    {
        // The constant is the receiver of equals, so a null search type falls through to null
        // instead of throwing; e.g. "adfQuery" selects queryDescriptor and "adfQuickQuery" selects
        // quickQueryDescriptor.
        if (ADFQueryModelProviderFactory.queryType.equals(_searchType))
        {
            return getExpression("queryDescriptor");
        }
        else if (ADFQueryModelProviderFactory.quickQueryType.equals(_searchType))
        {
            return getExpression("quickQueryDescriptor");
        }
        return null;
    }
    
    /**
     * Return a expression pointing to a specified subexpression of this query binding.
     * @param subExp The subexpression
     */
    public String getExpression(String subExp)
    {
        // Joins three parts, the base "bindings", the query binding id and subExp; getting the id
        // creates the query binding if it does not exist yet.
        return JSFExpressionUtils.createExpression(new String[] {getQueryBindingExpressionBase() ,getQueryBindingExpressionId(),subExp});
    }
    
    public String getIsNullExpression(String subExp)
    {
        // The same parts are prefixed with the EL "empty " operator, so the expression tests
        // whether the target is null or empty.
        return JSFExpressionUtils.createExpression(new String[] {"empty ",getQueryBindingExpressionBase() ,getQueryBindingExpressionId(),subExp});
    }
    
    public ControlBinding getQueryBinding()
    {
        // Created only once; a later setIteratorBinding call has no effect on a binding already
        // created.
        if (_binding == null)
        {
            _binding = QueryBindingGenerator.createQueryBinding(getDTApplication(),
                                                                getDTBaseBindingContainer(),
                                                                getDataControl(), 
                                                                _definition,
                                                                _iteratorBinding);
        }
        return _binding;
    }
    
    public boolean isEmbeddedInLOV()
    {
        return false;
    }
    
    /**
     * Takes effect only if called before the first getQueryBinding.
     */
    public void setIteratorBinding(IteratorBinding binding)
    {
        _iteratorBinding = binding;
    }
    
    /**
     * Protected hooks read by getExpression and getIsNullExpression, so a subclass can change the
     * base or the id of the expressions.
     */
    protected String getQueryBindingExpressionBase()
    {
        return "bindings";
    }
    
    protected String getQueryBindingExpressionId()
    {
        return getQueryBinding().getId();
    }
    
    private ADFDesignTimeContext _dtContext;
    private NamedDefinition _definition;
    /**
     * Cache filled by getQueryBinding.
     */
    private ControlBinding _binding;
    private IteratorBinding _iteratorBinding;
    private String _searchType;
    /**
     * Null until generated by getResultComponentId or set by setResultComponentId.
     */
    private String _resultComponentId;
    private static final String QUERYID = "qryId";
    private static final String RESULTID = "resId";
}
