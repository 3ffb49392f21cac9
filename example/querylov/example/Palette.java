/* The example's palette command: the host's component palette creating one element. */
package querylov.example;

import java.io.File;

import oracle.adfdt.view.rich.creator.MetadataCreatorRegistry;
import oracle.adfdtinternal.view.rich.metadata.creators.InputComboboxLOVBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.InputLOVBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.PaletteBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.QueryBaseCreator;
import oracle.adfdtinternal.view.rich.metadata.creators.QuickQueryBaseCreator;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.model.XmlModel;

import org.w3c.dom.Element;

/**
 * Creates one query or list-of-values element the way the palette does, appends it to a page and
 * saves the page.
 */
class Palette
{
    /** palette PAGE ELEMENT [--into ID] */
    static int run(String[] args) throws Exception
    {
        // A run needs at least PAGE and ELEMENT; "--into ID" is recognized only as the third and
        // fourth arguments.
        if (args.length < 3)
        {
            System.err.println("usage: palette PAGE ELEMENT [--into ID]");
            return 2;
        }
        PaletteBaseCreator creator = null;
        // Each of the four creators is matched on the local name of its element, such as "query".
        // There is no break, so if two creators served one name, the last would be used.
        for (PaletteBaseCreator c : new PaletteBaseCreator[] { new QueryBaseCreator(), new QuickQueryBaseCreator(),
                                                               new InputLOVBaseCreator(), new InputComboboxLOVBaseCreator() })
        {
            if (c.getElementKey().getElementQName().getName().equals(args[2]))
            {
                creator = c;
            }
        }
        if (creator == null)
        {
            System.err.println("No palette creator serves " + args[2]);
            return 1;
        }
        XmlModel page = Host.openPage(new File(args[1]));
        // An "--into" with no following value, or in any other position, is ignored and the first
        // af:form is used.
        String into = args.length > 4 && "--into".equals(args[3]) ? args[4] : null;
        Element parent = Host.insertionParent(page, into);
        if (parent == null)
        {
            System.err.println("No insertion parent " + (into == null ? "af:form" : into));
            return 1;
        }
        // The node is created for a position inside the parent but is not yet attached to the
        // tree.
        Element node = (Element)creator.createNode(page.getContext(), new DomPosition(parent), null);
        // Prefixes are fixed against the parent before the node is attached, so it joins the page
        // with prefixes that fit there.
        page.fixPrefixes(parent, node);
        parent.appendChild(node);
        page.save();
        System.out.println("Created " + node.getNodeName() + " in " + args[1]);
        // The customizer is only looked up and named after the save; it does not change the saved
        // page.
        Class customizer = MetadataCreatorRegistry.getNodeCustomizer(creator.getElementKey());
        if (customizer != null)
        {
            System.out.println(customizer.getSimpleName() + " customizes " + node.getNodeName());
        }
        return 0;
    }
}
