/*
 * Builds an LOV list binding for a data control definition and supplies the EL expressions an LOV
 * component uses for label, required flag, width, format and tooltip. It runs table-driven once
 * initializeFromParent stores a column attribute id, building expressions from the table prefix
 * and creating no binding; otherwise getControlBinding creates and caches the binding on first
 * use. Model lookups start from the cached getAccessorDefinition, whose view object's named list
 * binding (getLOVName) yields display, derived and list VO data. initializeFromParent must run
 * before any expression or binding request, because the mode is read on each call.
 */
package oracle.adfdtinternal.view.rich.binding.querylov.provider;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.model.binding.BindingInfo;
import oracle.adfdt.model.binding.DefaultBindingFactory;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlList;
import oracle.adfdt.model.objects.CtrlListLOV;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.util.JSR227Util;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.provider.ADFBaseProvider;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.rich.binding.provider.ColumnModelProvider;
import oracle.adfdt.view.rich.binding.util.JSFExpressionUtils;
import oracle.adfdtinternal.model.ide.meta.bc4j.BC4JStructureDefinition;
import oracle.adfdtinternal.model.ide.meta.bc4j.JUDTViewRowSetInfo;
import oracle.adfdtinternal.model.ide.meta.bc4j.ViewObjectDefinition;
import oracle.adfdtinternal.model.ide.objects.ViewAttributeInfo;
import oracle.adfdtinternal.view.rich.binding.provider.ProviderUtils;
import oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingBundle;
import oracle.adfdtinternal.view.rich.binding.querylov.resource.QueryLovBindingResource;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jbo.common.DefLocaleContext;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewAttr;

public class ADFLOVModelProvider extends ADFBaseProvider
{

  protected ADFDesignTimeContext _dtContext;
  /**
   * Cached by getAccessorDefinition; stays null for a definition that is neither attribute nor
   * accessor, so that case is recomputed on every call.
   */
  protected AccessorDefinition _accessorDefinition;
  /**
   * The data control definition this provider was created for; getAccessorDefinition handles it
   * only when it is an attribute or an accessor.
   */
  protected NamedDefinition _definition;
  protected DataControl _dataControl;
  /**
   * Cache for _getListViewObjectDefinition, filled only once a list view object has been found, so
   * failed lookups are retried.
   */
  protected NamedDefinition _listVODef;

  /**
   * One of the type ids from ADFLOVModelProviderFactory; it decides MRU support and
   * isModelDrivenType.
   */
  protected String _lovType;
  /**
   * When non-null it is put in front of "bindings" in every expression built by getExpression.
   */
  protected String _tableDrivenBaseExpr;
  /**
   * Copied from the column provider and used only for table-driven hint expressions.
   */
  protected String _tableBindingPrefix;
  /**
   * A non-null value is what makes the provider table-driven.
   */
  protected String _tableDrivenAttributeId;
  /**
   * Created lazily by getControlBinding and reused on later calls.
   */
  protected ControlBinding _binding;

  public ADFLOVModelProvider(ADFDesignTimeContext dtContext,
                             DataControl dataControl,
                             NamedDefinition dataControlDefinition,
                             String lovType)
  {
    super(dtContext, dataControl);
    _dtContext = dtContext;
    _definition = dataControlDefinition;
    _dataControl = dataControl;
    _lovType = lovType;
  }

  public void initializeFromParent(ModelProvider parent)
  {
    // Any other parent leaves both fields unchanged, so the provider stays standalone unless they
    // were set before.
    if (parent instanceof ColumnModelProvider)
    {
      ColumnModelProvider colProvider = (ColumnModelProvider)parent;
      _tableBindingPrefix = colProvider.getTableBindingPrefix();
      _tableDrivenAttributeId = colProvider.getAttributeId();
    }
  }

  public String getLOVId()
  {
    // Example: a binding id "DeptId" becomes "deptId" in getLOVBindingId, giving "deptIdId".
    return getLOVBindingId() + "Id";
  }

  /**
   * Get binding ID to used for LOV
   */
  public String getLOVBindingId()
  {
    // The id must be non-empty for substring(0, 1); for "Salary" the result is "salary".
    String id;
    // In table-driven mode the column attribute id is used, and getControlBinding is not consulted
    // since it would return null there.
    if (isTableDriven())
    {
      id = getTableDrivenAttributeId();
    }
    else
    {
      id = getControlBinding().getId();
    }
    // Lower-case the first character.
    return id.substring(0, 1).toLowerCase() + id.substring(1);
  }

  /*** Used by the Column Provider to indicate where this ListBindingProvider is instantiated from.
   * For example, if the provider is created in the context of class ADFbindings.dc.setting and access ListBindingProvider.getBindingExpressionBase()
   * It returns ADFbindings.dc.setting.bindings
   * Otherwise, it always returns "bindings"
   *               
   */
  protected String getBindingExpressionBase()
  {
    // Example: a base of "row" gives "row.bindings"; with no base set the result is just
    // "bindings".
    if (_tableDrivenBaseExpr != null)
    {
      return _tableDrivenBaseExpr + "." + "bindings";
    }
    else
    {
      return "bindings";
    }
  }

  protected String getBindingExpressionId()
  {
    // Unlike getLOVBindingId, the id keeps its original case here.
    if (isTableDriven())
    {
      return getTableDrivenAttributeId();
    }
    else
    {
      return getControlBinding().getId();
    }
  }

  public String getExpression(String suffix)
  {
    // Base and id are joined into one segment and the suffix passed as a second one; with no base,
    // id "Job" and suffix "hints.label" the parts are "bindings.Job" and "hints.label".
    return JSFExpressionUtils.createExpression(new String[] { getBindingExpressionBase() + "." +
                                               getBindingExpressionId(), suffix });
  }

  public String getLabelExpression()
  {
    // Table-driven hints come from ProviderUtils using the table prefix and column attribute id,
    // not from this provider's own binding expression.
    if (isTableDriven())
    {
      return ProviderUtils.buildHintProperty(_tableBindingPrefix, getTableDrivenAttributeId(),
                                             "label");
    }
    else
    {
      return getExpression("hints.label");
    }
  }

  public String getRequiredExpression()
  {
    if (isTableDriven())
    {
      return ProviderUtils.buildHintProperty(_tableBindingPrefix, getTableDrivenAttributeId(),
                                             "mandatory");
    }
    else
    {
      return getExpression("hints.mandatory");
    }
  }

  public String getColumnsExpression()
  {
    if (isTableDriven())
    {
      return ProviderUtils.buildHintProperty(_tableBindingPrefix, getTableDrivenAttributeId(),
                                             "displayWidth");
    }
    else
    {
      return getExpression("hints.displayWidth");
    }

  }

  public String getPatternExpression()
  {
    // Standalone mode asks for "format" directly, not under "hints", unlike the other four hint
    // getters.
    if (isTableDriven())
    {
      return ProviderUtils.buildHintProperty(_tableBindingPrefix, getTableDrivenAttributeId(),
                                             "format");
    }
    else
    {
      return getExpression("format");
    }
  }

  public String getShortDescExpression()
  {
    if (isTableDriven())
    {
      return ProviderUtils.buildHintProperty(_tableBindingPrefix, getTableDrivenAttributeId(),
                                             "tooltip");
    }
    else
    {
      return getExpression("hints.tooltip");
    }
  }

  public boolean isTableDriven()
  {
    // Depends only on the id copied in initializeFromParent; the table-driven base expression
    // plays no part.
    return getTableDrivenAttributeId() != null;
  }

  public void setTableDrivenBaseExpression(String expr)
  {
    _tableDrivenBaseExpr = expr;
  }

  public DataControl getControl()
  {
    return getDataControl();
  }

  public String getLOVType()
  {
    return _lovType;
  }

  public AccessorDefinition getAccessorDefinition()
  {
    // Any other definition type leaves the cache null, and callers then get null back.
    if (_accessorDefinition == null)
    {
      int defType = _definition.getDefinitionType();
      // attribute definition
      if (defType == 30)
      {
        // For an attribute, the accessor that owns it is used.
        _accessorDefinition = JSR227Util.getParentAccessor((AttributeDefinition)_definition);
      }
      // accessor definition
      else if (defType == 40)
      {
        _accessorDefinition = (AccessorDefinition)_definition;
      }
    }
    return _accessorDefinition;
  }

  public boolean isModelDrivenType()
  {
    // Only the two model-driven LOV ids count; the model-driven select-one id does not.
    return ADFLOVModelProviderFactory.modelDrivenInputLOVType.equals(_lovType) ||
      ADFLOVModelProviderFactory.modelDrivenComboboxLOVType.equals(_lovType);
  }

  public BindingInfo getSelectionBindingInfo()
  {
    return DefaultBindingFactory.LOV;
  }

  public boolean requiresEditorPopulation()
  {
    return false;
  }

  public String getDataType()
  {
    String dataType = null;
    // underlying JboAttribute or JboAttributeDef
    Object modelObj = _definition.getProperty("__MODEL_OBJECT");
    // Any other model object, or none at all, leaves the result null.
    if (modelObj instanceof JboAttribute)
    {
      dataType = ((JboAttribute)modelObj).getType();
    }
    return dataType;
  }


  /*
   * Returns the IteratorBinding of a new or existing list binding
   * indicating this we're dealing with a List Binding.
   */
  public IteratorBinding getListIteratorBinding()
  {
    IteratorBinding listIteratorBinding = null;
    // This call may create the binding as a side effect; in table-driven mode it returns null, so
    // the result is null too.
    ControlBinding binding = getControlBinding(); // new or existing if reuse
    if (binding != null && binding instanceof CtrlList)
    {
      String listItorName = ((CtrlList)binding).getListIteratorBindingName();
      // Without a list iterator name no lookup is made and null is returned.
      if (listItorName != null)
      {
        listIteratorBinding =
            binding.getBindingContainer().findIteratorBinding(listItorName);
      }
    }
    return listIteratorBinding;
  }

  /**
   * Non-null only for a ViewAttributeInfo definition.
   */
  public String getLOVName()
  {
    String lovName = null;
    if (_definition instanceof ViewAttributeInfo)
    {
      lovName = ((ViewAttributeInfo)_definition).getLOVName(true /*lookupByVO*/);
    }
    return lovName;
  }

  /*  Return the ListDisplayAttrNames as defined on the VO list binding
   */
  public String[] getListDisplayAttrNames(String lovName)
  {
    String[] attrNames = null;
    AccessorDefinition aDef = getAccessorDefinition();
    // Returns null when the accessor is not a view object or the view has no list binding by that
    // name.
    if (JSR227Util.isViewObject(aDef))
    {
      JUDTViewRowSetInfo sDef = (JUDTViewRowSetInfo)aDef.getStructure();
      JboView vo = sDef.getView();
      JboListValue listValue = vo.getListBindingByName(lovName);
      if (listValue != null)
      {
        attrNames = listValue.getListDisplayAttrNames();
        // An empty display list falls back to all list attribute names of that list binding.
        if (attrNames == null || attrNames.length == 0)
        {
          attrNames = listValue.getListAttrNames();
        }
      }
    }
    return attrNames;
  }

  /*  Return the attrNames defined on the key attribute list
   *  Else return the attributes of the list view's default VO
   */
  public String[] getListAttrNames(String lovName)
  {
    String[] attrNames = getListDisplayAttrNames(lovName);
    // A non-empty display list wins; the code below runs only when that lookup gave null or an
    // empty array.
    if (attrNames != null && attrNames.length > 0)
    {
      return attrNames;
    }

    AccessorDefinition aDef = getAccessorDefinition();
    if (JSR227Util.isViewObject(aDef))
    {
      JUDTViewRowSetInfo sDef = (JUDTViewRowSetInfo)aDef.getStructure();
      JboView vo = sDef.getView();
      JboListValue listValue = vo.getListBindingByName(lovName);
      if (listValue != null)
      {
        // Here the named list binding exists but gave no display names, so every attribute of the
        // list VO reached through its view accessor is returned, in the order getAttributes gives.
        JboViewAccessor viewAcc =
          vo.findViewAccessorByName(listValue.getListVOName());
        JboView listVO = viewAcc.getView();
        JboViewAttr[] viewAttr = listVO.getAttributes();
        attrNames = new String[viewAttr.length];
        for (int i = 0; i < viewAttr.length; i++)
        {
          attrNames[i] = viewAttr[i].getName();
        }
      }
    }

    /* Return the attributes of the VO in list iterator binding.
     * This happens when TopDownServer flows uses list dlg.
     * At this time, existing binding has not been created,
     * so getListBindingByName() will return null
     */
    if (attrNames == null)
    {
      // Also reached while getControlBinding is creating the binding; _binding is already set by
      // then, so no second binding is created.
      IteratorBinding itorBinding = getListIteratorBinding();
      if (itorBinding != null)
      {
        StructureDefinition def = itorBinding.getDefinition();
        // Only a BC4J row set definition exposes a view; any other definition leaves the result
        // null.
        if (def instanceof JUDTViewRowSetInfo)
        {
          JboView listVO = ((JUDTViewRowSetInfo)def).getView();
          JboViewAttr[] viewAttr = listVO.getAttributes();
          attrNames = new String[viewAttr.length];
          for (int i = 0; i < viewAttr.length; i++)
          {
            attrNames[i] = viewAttr[i].getName();
          }
        }
      }
    }
    return attrNames;
  }

  public String[] getDerivedAttrNames()
  {
    AccessorDefinition aDef = getAccessorDefinition();
    if (JSR227Util.isViewObject(aDef))
    {
      JUDTViewRowSetInfo sDef = (JUDTViewRowSetInfo)aDef.getStructure();
      JboView vo = sDef.getView();
      // Uses this provider's own LOV name rather than a parameter; null when there is no view
      // object accessor or matching list binding.
      JboListValue listValue = vo.getListBindingByName(getLOVName());
      if (listValue != null)
      {
        return listValue.getDerivedAttrNames();
      }
    }
    return null;
  }

  public NamedDefinition getListViewCriteriaDefinition()
  {
    NamedDefinition retDef = null;
    // Resolved and cached by _getListViewObjectDefinition; a null result means no view criteria
    // are returned.
    NamedDefinition listVODef = _getListViewObjectDefinition();
    if (listVODef != null)
    {
      // The cast assumes the found list VO definition is a ViewObjectDefinition.
      JUDTViewRowSetInfo listVOInfo =
        (JUDTViewRowSetInfo)((ViewObjectDefinition)listVODef).getStructure();
      DefinitionContainer criteriaContainer =
        listVOInfo.getCriteriaDefinitions();
      if (!criteriaContainer.isEmpty())
      {
        Iterator iterator = criteriaContainer.iterator();
        /* Only the first view criteria is used */
        retDef = (NamedDefinition)iterator.next();
      }
    }
    return retDef;
  }

  public void updateSearchCriteria(String criteria)
  {
    ControlBinding binding = getControlBinding(); // new or existing if reuse
    // A binding that is not a CtrlListLOV, or none in table-driven mode, leaves the criteria
    // unapplied.
    if (binding != null && binding instanceof CtrlListLOV)
    {
      ((CtrlListLOV)binding).setSearchCriteria(criteria);
    }
  }

  public boolean getAutoSubmitValue()
  {
    boolean ret = false;
    Object modelObj = _definition.getProperty("__MODEL_OBJECT");
    if (modelObj != null && modelObj instanceof JboAttribute)
    {
      // Autosubmit is read with a new default locale context; any model object that is not a
      // JboAttribute gives false.
      ret = ((JboAttribute)modelObj).isAutoSubmit(new DefLocaleContext());
    }
    return ret;
  }

  protected void populateSelection()
  {
    // Only bindings with a custom dialog open the editor; a cancel there is handed to
    // ADFBindingUtils.cancelCreateOrBind.
    if (_binding.hasCustomDialog())
    {
      boolean ok = getDTContext().launchBindingEditor(_binding);
      if (!ok)
      {
        ADFBindingUtils.cancelCreateOrBind();
      }
    }
  }

  protected String getTableDrivenAttributeId()
  {
    return _tableDrivenAttributeId;
  }

  protected ControlBinding getControlBinding()
  {
    // Table-driven providers never create a control binding, so callers must handle null.
    if (isTableDriven())
    {
      return null;
    }
    else
    {
      if (_binding == null)
      {
        // Created from the definition with the LOV binding info, then set up either from the
        // model's named LOV or from the editor choices.
        _binding = createControlBinding(_definition, getSelectionBindingInfo());
        // With a model-defined LOV name, updateBinding configures the binding and no editor is
        // opened.
        if (getLOVName() != null)
        {
          updateBinding();
        }
        else
        {
          /*
           * Checking for list/combo type of lov and 
           * setting the supportsMRU to enable save MRU value feature
           */
          if (_binding instanceof CtrlListLOV)
          {
            ((CtrlListLOV)_binding).setSupportsMRU(ADFLOVModelProviderFactory.comboboxLOVType.equals(_lovType) ||
                                                   ADFLOVModelProviderFactory.comboboxLOVSTType.equals(_lovType));
          }
          // Runs before the static-list check so that check sees what the user chose in the
          // editor.
          populateSelection();


          //Since we're not configuring a list and combobox to use a
          //LOV ViewObject, we cannot have a static list
          if (((CtrlList)_binding).isStaticList())
          {
            // A static list cannot serve as an LOV, so the user is shown an error and creation is
            // aborted with CancelCreationException.
            String msgTitle =
              QueryLovBindingResource.getResource(QueryLovBindingBundle.CANNOT_CREATE_LOV_TITLE);
            String msgText =
              QueryLovBindingResource.getResource(QueryLovBindingBundle.NO_STATIC_LIST_MSG);
            MessageDialog.error(Ide.getMainWindow(), msgText, msgTitle, null);
            throw new CancelCreationException();
          }
          ((CtrlListLOV)_binding).setListDisplayAttrNames(getListAttrNames(getLOVName()));
        }
      }
      return _binding;
    }

  }

  /*
   *  Apply LOV selections to the binding
   */
  protected void updateBinding()
  {
    // Clears every client-side list setting and MRU value, so that the named server list binding
    // alone defines the list. Only called when getLOVName() is non-null.
    CtrlList def = (CtrlList)_binding;
    def.setServerListBindingName(getLOVName());
    def.setStaticList(false);
    def.setValueList(null);
    def.setListAttrNames(null);
    def.setListDisplayAttrNames(null);
    def.setListOperMode(0);
    def.setListIteratorBindingName("");
    def.setMRUCount(0);
    def.setMRUValueString(null, null);
  }

  /* Finds the definition of the list view object */
  private NamedDefinition _getListViewObjectDefinition()
  {
    // The cache is set only when a list VO is found, so a failed search reruns on each call.
    if (_listVODef == null)
    {
      JboView listVO = null;
      AccessorDefinition aDef = getAccessorDefinition();
      // With an LOV name the list VO comes from the named list binding's view accessor; without
      // one, from the list iterator binding, which may create the control binding.
      if (getLOVName() != null)
      {
        if (JSR227Util.isViewObject(aDef))
        {
          JUDTViewRowSetInfo sDef =
            (JUDTViewRowSetInfo)aDef.getStructure();
          JboView vo = sDef.getView();
          JboListValue listValue = vo.getListBindingByName(getLOVName());
          if (listValue != null)
          {
            JboViewAccessor viewAcc =
              vo.findViewAccessorByName(listValue.getListVOName());
            listVO = viewAcc.getView();
          }
        }
      }
      else
      {
        /* Return the attributes of the VO in list iterator binding.
                          * This happens when TopDownServer flows uses list dlg.
                          * At this time, existing binding has not been created,
                          * so getListBindingByName() will return null
                          */
        IteratorBinding itorBinding = getListIteratorBinding();
        if (itorBinding != null)
        {
          StructureDefinition def = itorBinding.getDefinition();
          if (def instanceof JUDTViewRowSetInfo)
          {
            listVO = ((JUDTViewRowSetInfo)def).getView();
          }
        }
      }

      if (listVO != null)
      {
        // The search root is the nearest BC4J structure above the accessor, climbing past other
        // named definitions such as nested app modules; if the chain ends without one, the
        // accessor's direct parent is used.
        Definition def = aDef.getDefinitionParent();
        // walk up definition chain and skip Nested app modules
        while (def != null && def instanceof NamedDefinition &&
               !(def instanceof BC4JStructureDefinition))
        {
          def = ((NamedDefinition)def).getDefinitionParent();
        }
        if (def == null ||
            !(def instanceof StructureDefinition)) // just top level
        {
          def = aDef.getDefinitionParent();
        }
        // The list view's name is matched against accessor structure names, with a fresh visited
        // list for each search.
        _listVODef =
            _findDefinitionByViewName((StructureDefinition)def, listVO.getName(), new ArrayList());
      }
    }
    return _listVODef;
  }


  /**
   * Scans the direct accessors first, descending at once into nested app modules, then recurses
   * into each view object and module it collected; returns the first match or null.
   */
  private NamedDefinition _findDefinitionByViewName(StructureDefinition structureDef,
                                                    String viewName,
                                                    ArrayList visitedVOs)
  {
    // Searches recursively, since some VOs can be under nested modules.
    NamedDefinition definition = null;
    if (structureDef != null)
    {
      ArrayList viewObjectList = new ArrayList();
      Iterator accessors = structureDef.getAccessorDefinitions().iterator();
      // Stops at the first match, so later accessors at this level are not examined.
      while (accessors.hasNext() && definition == null)
      {
        AccessorDefinition accessor = (AccessorDefinition)accessors.next();
        // Names are marked visited before any recursion, so an accessor name seen anywhere in the
        // search is skipped later, even under a different parent.
        if ((JSR227Util.isViewObject(accessor) ||
             JSR227Util.isNestedAppModule(accessor)) &&
            accessor.getStructure() != null &&
            !visitedVOs.contains(accessor.getName()))
        { // Cycle detect to prevent infinite loop due to circular deps
          visitedVOs.add(accessor.getName());
          viewObjectList.add(accessor);
          if (JSR227Util.isNestedAppModule(accessor))
          {
            definition =
                _findDefinitionByViewName(accessor.getStructure(),
                                          viewName, visitedVOs);
          }
          else if (viewName.equals(accessor.getStructure().getName()))
          {
            definition = accessor;
          }
        }
      }
      // if not found, recurse the view object list
      Iterator viewObjects = viewObjectList.iterator();
      // This second pass runs only when the first found nothing.
      while(viewObjects.hasNext() && definition == null)
      {
        AccessorDefinition accessor = (AccessorDefinition)viewObjects.next();
        StructureDefinition accessorStruct = accessor.getStructure();
        if (accessorStruct != null)
        {
          definition =
              _findDefinitionByViewName(accessorStruct, viewName, visitedVOs);
        }
      }
    }
    // Null when structureDef is null or no accessor structure has the given view name.
    return definition;
  }

}
