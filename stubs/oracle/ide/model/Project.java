/* Stand-in for the IDE host (not rebuilt here): only what this plug-in and its example call. */
package oracle.ide.model;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.jdeveloper.model.JspSourceNode;

/** A project is a folder; its properties are in its project.properties. */
public class Project extends Node
{
    public Project(File dir)
    {
        super(dir);
    }

    /** The project's files, sorted: .jsp/.jspx pages are JspSourceNodes, *PageDef.xml BindingContainerXmlNodes. */
    public List<Node> getNodes()
    {
        if (!getFile().isDirectory())
        {
            return new ArrayList<Node>();
        }
        try (Stream<Path> paths = Files.walk(getFile().toPath()))
        {
            return paths.filter(Files::isRegularFile).sorted().map(p -> _node(p.toFile())).collect(Collectors.toList());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static Node _node(File file)
    {
        String name = file.getName();
        if (name.endsWith(".jsp") || name.endsWith(".jspx"))
        {
            return new JspSourceNode(file);
        }
        return name.endsWith("PageDef.xml") ? new BindingContainerXmlNode(file) : new Node(file);
    }

    /** The properties in project.properties, or null when there is no such file. */
    public Properties getProperties()
    {
        if (!_propertiesFile().isFile())
        {
            return null;
        }
        Properties properties = new Properties();
        try (Reader in = new FileReader(_propertiesFile(), StandardCharsets.UTF_8))
        {
            properties.load(in);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    /** Sets the property and writes project.properties. */
    public void setProperty(String key, String value)
    {
        Properties properties = getProperties();
        if (properties == null)
        {
            properties = new Properties();
        }
        properties.setProperty(key, value);
        try (Writer out = new FileWriter(_propertiesFile(), StandardCharsets.UTF_8))
        {
            properties.store(out, null);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private File _propertiesFile()
    {
        return new File(getFile(), "project.properties");
    }
}
