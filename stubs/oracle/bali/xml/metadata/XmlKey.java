/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

public interface XmlKey
{
    QualifiedName getElementQName();
}
