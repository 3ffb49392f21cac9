package oracle.adfdtinternal.view.rich.binding.querylov.utils;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class QueryLovBindingUtils {
    /**
     * Case-insensitive match on simple type names only, so a qualified name such as
     * "java.lang.Long" returns false. Null returns false.
     */
    public static boolean isNumberDataType(String dataType) {   
        if (("Number".equalsIgnoreCase(dataType) ||
            "Integer".equalsIgnoreCase(dataType) ||
            "Short".equalsIgnoreCase(dataType) ||
            "Long".equalsIgnoreCase(dataType) ||
            "Float".equalsIgnoreCase(dataType) ||
            "Double".equalsIgnoreCase(dataType) ||
            "BigDecimal".equalsIgnoreCase(dataType)))
        {
           return true;
        }
        return false;
    }

    /**
     * Same rules as isNumberDataType. Only the three names listed here count as dates.
     */
    public static boolean isDateDataType(String dataType) {
        if (("Date".equalsIgnoreCase(dataType) ||
           "Timestamp".equalsIgnoreCase(dataType)) || 
           "TimestampTZ".equalsIgnoreCase(dataType))
        {
            return true;
        }
        return false;
    }

    /**
     * What a panel binder's new wrapper replaces: the query itself, or, when a rebound query still
     * sits in the panelGroupLayout > panelHeader of its earlier bind, that wrapper with its result
     * component, so that no new wrapper is nested in the old one.
     */
    public static Node getReplacedByWrapper(Element query, boolean rebind) {
        Node header = query.getParentNode();
        if (rebind && "panelHeader".equals(header.getLocalName()) &&
            "panelGroupLayout".equals(header.getParentNode().getLocalName()))
        {
            return header.getParentNode();
        }
        return query;
    }
}
