/*
 * Holds the resource keys under which the binders look up localized labels through
 * BindingResourceRegistry; each lookup passes its own English default text alongside the key.
 */
package oracle.adfdtinternal.view.rich.binding.querylov;

public final class ADFQueryLovConstants
{
  /** 
   * The search and select label/prompt. 
   */
  public static final String BINDING_RESOURCE_LOV_SEARCH_AND_SELECT="br_lov_search_and_select";
  
  /**
   * A separate key from the plain LOV one; ADFComboboxLOVBinder looks up its popup title prefix
   * under this key.
   */
  public static final String BINDING_RESOURCE_COMBOBOXLOV_SEARCH_AND_SELECT="br_comboboxlov_search_and_select";
  
  public static final String BINDING_RESOURCE_QUERY_SEARCH="br_query_search";
  
  public static final String BINDING_RESOURCE_QUICKQUERY_SEARCH="br_quickquery_search";
  
  public static final String BINDING_RESOURCE_QUICKQUERY_ADVANCED="br_quickquery_advanced";  
  public static final String BINDING_RESOURCE_QUICKQUERY_LABEL="br_quickquery_label";
}
