/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.rich.binding.util;

public class JSFExpressionUtils
{
    /** The parts joined with '.' inside #{...}; no dot follows a part that ends in a space. */
    public static String createExpression(String[] parts)
    {
        StringBuilder sb = new StringBuilder("#{");
        for (int i = 0; i < parts.length; i++)
        {
            sb.append(parts[i]);
            if (i < parts.length - 1 && !parts[i].endsWith(" "))
            {
                sb.append('.');
            }
        }
        return sb.append('}').toString();
    }

    /** #{bindings.id.suffix} */
    public static String createBaseExpression(String bindingId, String suffix)
    {
        return createExpression(new String[] { "bindings", bindingId, suffix });
    }

    /** The name after "bindings." in the expression, or null. */
    public static String getBindingIdFromExpression(String expression)
    {
        int i = expression.indexOf("bindings.");
        if (i < 0)
        {
            return null;
        }
        int start = i + "bindings.".length();
        int end = start;
        while (end < expression.length() && Character.isJavaIdentifierPart(expression.charAt(end)))
        {
            end++;
        }
        return end > start ? expression.substring(start, end) : null;
    }
}
