/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.adfdt.view.common.migration.utils;

import oracle.bali.xml.grammar.QualifiedName;

public class SetupUtils
{
    /** The node's namespace and local name. */
    public static QualifiedName getQName(org.w3c.dom.Node node)
    {
        return QualifiedName.getQualifiedName(node.getNamespaceURI(), node.getLocalName(), node.getLocalName());
    }
}
