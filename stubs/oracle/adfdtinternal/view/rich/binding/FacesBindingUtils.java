/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdtinternal.view.rich.binding;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class FacesBindingUtils
{
    public static final String RICH_NS = "http://xmlns.oracle.com/adf/faces/rich";
    public static final String JSF_CORE_NS = "http://java.sun.com/jsf/core";

    /** The rich components' namespace serves JSF and JSP pages alike. */
    public static String findProperNamespace(boolean isJsf)
    {
        return RICH_NS;
    }

    /** An f:facet of that name. */
    public static Element createFacet(Document document, String name)
    {
        Element facet = document.createElementNS(JSF_CORE_NS, "facet");
        facet.setAttributeNS(null, "name", name);
        return facet;
    }
}
