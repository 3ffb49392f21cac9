package oracle.adfdtinternal.view.rich.binding.querylov.utils;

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
}
