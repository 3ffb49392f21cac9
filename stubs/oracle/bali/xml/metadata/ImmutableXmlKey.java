/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/** The key of an element: its qualified name. */
public class ImmutableXmlKey implements XmlKey
{
    private final QualifiedName _qName;

    private ImmutableXmlKey(QualifiedName qName)
    {
        _qName = qName;
    }

    public static ImmutableXmlKey createElementKey(String namespace, String localName)
    {
        return new ImmutableXmlKey(QualifiedName.getQualifiedName(namespace, localName, localName));
    }

    public QualifiedName getElementQName()
    {
        return _qName;
    }

    public boolean equals(Object o)
    {
        return o instanceof ImmutableXmlKey && _qName.equals(((ImmutableXmlKey)o)._qName);
    }

    public int hashCode()
    {
        return _qName.hashCode();
    }
}
