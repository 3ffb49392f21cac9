/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.grammar;

import java.util.Objects;

/** A namespace and a local name; equal when both are. */
public class QualifiedName
{
    private final String _namespace;
    private final String _name;

    private QualifiedName(String namespace, String name)
    {
        _namespace = namespace;
        _name = name;
    }

    public static QualifiedName getQualifiedName(String namespace, String name, String localName)
    {
        return new QualifiedName(namespace, localName);
    }

    public String getNamespace()
    {
        return _namespace;
    }

    public String getName()
    {
        return _name;
    }

    public boolean equals(Object o)
    {
        return o instanceof QualifiedName && Objects.equals(_namespace, ((QualifiedName)o)._namespace) &&
            Objects.equals(_name, ((QualifiedName)o)._name);
    }

    public int hashCode()
    {
        return Objects.hash(_namespace, _name);
    }
}
