package oracle.adfdtinternal.view.rich.migration;

import java.util.List;

import javax.swing.JPanel;

import oracle.adfdt.view.common.migration.FileMigrator;
import oracle.adfdt.view.common.migration.MigrationContext;
import oracle.adfdt.view.common.migration.MigrationException;
import oracle.adfdt.view.common.migration.Migrator;
import oracle.adfdt.view.common.migration.RulesFactory;
import oracle.adfdt.view.common.migration.XmlFileMigrator;
import oracle.adfdt.view.migration.utils.MigrationUtils;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.view.common.migration.wizards.MigrationHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectVersion;
import oracle.ide.util.VersionNumber;
import oracle.javatools.data.HashStructure;
import oracle.jdeveloper.jsp.libraries.JspLibrary;
import oracle.jdeveloper.jsp.libraries.JspLibraryUtils;
import oracle.jdeveloper.model.JspSourceNode;

/**
 * migrator implementation for ADF Faces Query/LOV component
 */
public class FacesLOVMigrator extends Migrator
{
  static final String NAME = "ADF Faces Query/LOV Migrator";
  static final String ID = "oracle.adfdtinternal.view.faces.migration.FacesLOVMigrator";
  static final String SHORT_DESC = "Migrate old ADF Faces LOV component to new format";
  static final String LOV_MIGRATED_PROP = "Query-LOV-migrated";
  static final String PROJECT_TAG_LIB_KEY =
    "oracle.jdevimpl.webapp.jsp.libraries.model.ProjectTagLibraries";
  static final String COMP_VERSIONS_KEY = "component-versions";
  static final String TAG_LIBRARIES_KEY = "tag-libraries";
  public static final String ADF_FACES_RICH_NS = "http://xmlns.oracle.com/adf/faces/rich";
  public static final String ADF_FACES_RICH_PFX = "af";
  private FacesLOVMigrator()
  {
  }
  /**
   * Static creator
   * 
   * @return Migrator
   */
  public static FacesLOVMigrator createMigrator()
  {
    return new FacesLOVMigrator();
  }

  /**
   * description
   * 
   * @return String
   */
  public String getName()
  {
    return NAME;
  }

  /**
   * description
   * 
   * @return String
   */
  public String getShortDescription()
  {
    return SHORT_DESC;
  }

  /**
   * ID
   * 
   * @return String
   */
  public String getId()
  {
    return ID;
  }

  /**
   * get RulesFactory
   * 
   * @param node
   * @return RulesFactory
   */
  public RulesFactory getRulesFactory(Node node)
  {
    if (JspSourceNode.class.isInstance(node))
    {
      return FacesLOVRulesFactory.createRulesFactory(node);
    }
    else if (BindingContainerXmlNode.class.isInstance(node))
    {
      return BindingContainerRulesFactory.createRulesFactory(node);
    }
    else
    {
      // Any other node type gets no rules factory.
      return null;
    }
  }

  /**
   * No 'pages'
   * 
   * @param context
   * @return
   */
  protected java.util.List<JPanel> getPagesImpl(MigrationContext context)
  {
    return null;
  }

  public boolean supportsMigrationContext(MigrationContext context)
  {
    // Need to check if the project supports Query/LoV migration
    Project project = context.getProject();
    HashStructure hashStructure =
      MigrationUtils.getProjectHashStructure(project, new String[] { COMP_VERSIONS_KEY, 
                                                                     LOV_MIGRATED_PROP, PROJECT_TAG_LIB_KEY });
    // Without this structure there is no version or migration data to check, so the project is not
    // supported.
    if (hashStructure == null)
    {
      return false;
    }
    // Check whether the migrator is already run or not
    if (hashStructure.containsKey(LOV_MIGRATED_PROP))
    {
      return false;
    }

    ProjectVersion projVersion = new ProjectVersion(hashStructure);
    // Run this migrator only if the existing ADF version of project is
    // 11.x.
    if (projVersion.getCurrentVersion() != null &&
        !(projVersion.getCurrentVersion().toString().startsWith("11")))
    {
      return false;
    }
    VersionNumber migratorVersion =
      projVersion.getCurrentVersion(MigrationHelper.class.getName());
    //If migrator MigrationHelper is run then LOV components in the project are
    //already migrated to the latest version
    if (migratorVersion != null &&
        migratorVersion.compareTo(new VersionNumber("11.1.1.0.0.3")) >= 0)
    {
      return false;
    }
    //Check if ADF Faces rich taglibary exists in the project. If it exists then
    //this project supports ADF Faces component migration.
    if (isADFFacesRichTaglibUriPresent(project))
    {
      return true;
    }

    return false;
  }

  /**
   * Check if taglib uri exists in the current project
   * 
   * @param p
   * @return boolean
   */
  public boolean isADFFacesRichTaglibUriPresent(Project p)
  {
    List<JspLibrary> jspLibList = JspLibraryUtils.getTagLibraries(p);
    for (JspLibrary jspLib : jspLibList)
    {
      String taglibURI = jspLib.getURI();
      // Compared as an exact string; calling equals on the constant also handles a library with a
      // null URI.
      if (ADF_FACES_RICH_NS.equals(taglibURI))
      {
        return true;
      }
    }
    return false;
  }

  public boolean needToMigrate(MigrationContext context)
  {
    // Always true: projects are filtered in supportsMigrationContext and files in
    // getFileMigratorImpl.
    return true;
  }

  /**
   * Get FileMigrator impl
   * 
   * @param context
   * @param node
   * @return
   */
  protected FileMigrator getFileMigratorImpl(MigrationContext context, Node node)
  {
    // These are the same two node types getRulesFactory handles; any other file gets no migrator
    // and so no rules.
    if ((node instanceof JspSourceNode) ||
        (node instanceof BindingContainerXmlNode))
    {
      return XmlFileMigrator.createXmlFileMigrator(this, node);
    }
    else
    {
      return null;
    }
  }

  /**
   * Post migration hook
   * 
   * @param context
   * @throws MigrationException
   */
  protected void postMigrationHookImpl(MigrationContext context) throws MigrationException
  {
    // If the current migrator already run on this project, no need to
    // run it again
    Project project = context.getProject();
    // Stored as the string "true", but only the key's presence is checked.
    project.setProperty(LOV_MIGRATED_PROP, "true");
  }
}
