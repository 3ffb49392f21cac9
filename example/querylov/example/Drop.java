/* The example's drop command: the host's drop of a data control definition on a page. */
package querylov.example;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.model.objects.Application;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.view.common.binding.creator.CancelCreationException;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.creator.CreatorInfoRegistry;
import oracle.adfdt.view.common.binding.creator.InsertionValidator;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderFactory;
import oracle.adfdt.view.common.binding.provider.ADFModelProviderRegistry;
import oracle.adfdt.view.common.binding.provider.BindingsType;
import oracle.adfdt.view.common.binding.provider.ModelProvider;
import oracle.adfdtinternal.view.rich.binding.addin.FacesDesignTimeContext;
import oracle.adfdtinternal.view.rich.binding.querylov.provider.ADFLOVModelProvider;
import oracle.bali.xml.model.XmlModel;
import oracle.binding.meta.NamedDefinition;

import org.w3c.dom.Element;

/**
 * Carries out the drop command for Host and also serves TableAndForm, which reuses readModel to
 * load a model and offeredType to choose a provider factory.
 */
public class Drop
{
    /** drop MODEL PAGE DEF [CREATOR] [--into ID] [NAME=VALUE...] */
    static int run(String[] args) throws Exception
    {
        // args[0] is the command word, so a drop needs at least MODEL, PAGE and DEF after it;
        // status 2 marks a usage error and 1 a failed drop.
        if (args.length < 4)
        {
            System.err.println("usage: drop MODEL PAGE DEF [CREATOR] [--into ID] [NAME=VALUE...]");
            return 2;
        }
        // The data control is registered with the application before the definition is looked up,
        // so the lookup and the later provider factories see it.
        DataControl dc = readModel(args[1]);
        NamedDefinition def = dc.findDefinition(args[3]);
        if (def == null)
        {
            System.err.println("No definition " + args[3] + " in " + dc.getId());
            return 1;
        }
        // With no CREATOR argument the command only prints which components could be dropped and
        // leaves the page untouched, with status 0.
        if (args.length == 4)
        {
            printMenu(applicableTypes(def));
            return 0;
        }
        String into = null;
        Map<String, String> properties = new HashMap<String, String>();
        // Options start after CREATOR at index 5. "--into" consumes the next argument, and a
        // trailing "--into" with no value is ignored because it has no '='. A NAME=VALUE pair
        // splits at the first '=', so "a=b=c" gives key "a" and value "b=c". A repeated name keeps
        // its last value, and any other argument is skipped.
        for (int i = 5; i < args.length; i++)
        {
            if ("--into".equals(args[i]) && i + 1 < args.length)
            {
                into = args[++i];
            }
            else if (args[i].contains("="))
            {
                properties.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
            }
        }
        // offeredType returns null when the creator info is null or when its bindings type is not
        // offered. Either way the command stops with status 1 before any page is opened.
        CreatorInfo creator = CreatorInfoRegistry.getCreatorInfo(args[4]);
        Map.Entry<BindingsType, ADFModelProviderFactory> type = offeredType(def, creator);
        if (type == null)
        {
            System.err.println(args[4] + " is not offered for " + args[3]);
            return 1;
        }
        XmlModel page = Host.openPage(new File(args[2]));
        // With no --into the parent is the page's first af:form; otherwise it is the first element
        // whose id matches.
        Element parent = Host.insertionParent(page, into);
        if (parent == null)
        {
            System.err.println("No insertion parent " + (into == null ? "af:form" : into));
            return 1;
        }
        // A null validator puts no restriction on the parent; otherwise the creator must accept
        // this parent element.
        InsertionValidator validator = creator.createInsertionValidator();
        if (validator != null && !validator.supportsCreate(parent))
        {
            System.err.println(creator.getName() + " cannot be created in " + parent.getTagName());
            return 1;
        }
        // The design-time context wraps the page's context, and its page definition is the one
        // saved after creation.
        FacesDesignTimeContext dtContext = new FacesDesignTimeContext(page.getContext());
        // The entry's factory builds the provider for the entry's bindings type over the data
        // control and the chosen definition.
        ModelProvider provider = type.getValue().createModelProvider(dtContext, type.getKey(), dc, def);
        try
        {
            CreationContext creationContext = new CreationContext();
            // The creation runs under the creator's id and inserts into the chosen parent, using
            // the NAME=VALUE properties.
            creationContext.forward(creator.getId(), dtContext, creationContext, provider, parent, properties);
            // For a list-of-values provider, once creation is done, the search criteria are
            // updated to the name of its list view criteria, if it has one.
            if (provider instanceof ADFLOVModelProvider)
            {
                ADFLOVModelProvider lov = (ADFLOVModelProvider)provider;
                NamedDefinition criteria = lov.getListViewCriteriaDefinition();
                if (criteria != null)
                {
                    lov.updateSearchCriteria(criteria.getName());
                }
            }
        }
        catch (CancelCreationException e)
        {
            // A cancellation returns before either save, so neither the page nor the page
            // definition is written.
            System.err.println("Cancelled: " + e.getMessage() + "; nothing saved");
            return 1;
        }
        // The page is saved first and the page definition second; both are written only after a
        // creation that was not cancelled.
        page.save();
        dtContext.getPageDefinition().save();
        System.out.println("Saved " + page.getFile() + " and " + dtContext.getPageDefinition().getFile());
        return 0;
    }

    /** Reads the model file into a data control of the application. */
    static DataControl readModel(String file) throws Exception
    {
        // Each call reads the file again and adds a new data control to the single application
        // instance.
        DataControl dc = DataControl.read(new File(file));
        Application.getInstance().addDataControl(dc);
        return dc;
    }

    /** The bindings types that the registered factories offer for the definition. */
    private static Map<BindingsType, ADFModelProviderFactory> applicableTypes(NamedDefinition def)
    {
        // The LinkedHashMap keeps factory registration order. When more than one factory offers an
        // equal bindings type, the type keeps its first position but maps to the last of those
        // factories.
        Map<BindingsType, ADFModelProviderFactory> types = new LinkedHashMap<BindingsType, ADFModelProviderFactory>();
        for (ADFModelProviderFactory factory : ADFModelProviderRegistry.getModelProviderFactories())
        {
            for (Object type : factory.getApplicableBindingsTypes(def))
            {
                types.put((BindingsType)type, factory);
            }
        }
        return types;
    }

    /** The creator's bindings type among those offered for the definition, with its factory; null when not offered. */
    static Map.Entry<BindingsType, ADFModelProviderFactory> offeredType(NamedDefinition def, CreatorInfo creator)
    {
        for (Map.Entry<BindingsType, ADFModelProviderFactory> e : applicableTypes(def).entrySet())
        {
            // A null creator never matches, and the first match in registration order wins.
            if (creator != null && e.getKey().getId().equals(creator.getBindingsType()))
            {
                return e;
            }
        }
        return null;
    }

    /** Each label once, then the creators of its types: name and id. */
    private static void printMenu(Map<BindingsType, ADFModelProviderFactory> types)
    {
        // Types that share a label are merged under one heading, with their creators listed in
        // type order. A label whose types have no creators still prints, as a heading with nothing
        // under it.
        Map<String, List<CreatorInfo>> menu = new LinkedHashMap<String, List<CreatorInfo>>();
        for (BindingsType type : types.keySet())
        {
            menu.computeIfAbsent(type.getLabel(), k -> new ArrayList<CreatorInfo>())
                .addAll(CreatorInfoRegistry.getCreatorInfos(type.getId()));
        }
        // The menu is empty only when no factory offers any type for the definition.
        if (menu.isEmpty())
        {
            System.out.println("No component is offered for this definition");
        }
        for (Map.Entry<String, List<CreatorInfo>> e : menu.entrySet())
        {
            System.out.println(e.getKey());
            for (CreatorInfo c : e.getValue())
            {
                System.out.println("  " + c.getName() + " (" + c.getId() + ")");
            }
        }
    }
}
