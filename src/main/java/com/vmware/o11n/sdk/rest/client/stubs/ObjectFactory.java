/*
 * Supplies JAXB with the objects it needs to map XML payloads to the stub classes and back. Each
 * no-argument method returns a fresh instance of one stub class, or of a class nested inside one,
 * so the unmarshaller can build any element type it meets. Each one-argument method carries
 * @XmlElementDecl and wraps a caller's value in a JAXBElement named by one of the QName constants.
 * That links a root element name to its Java class in both directions. The constants are static,
 * the factory holds no other state, and no method needs another to be called first.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _PolicyList_QNAME = new QName("http://www.vmware.com/vco", "policy-list");
    /**
     * The local name owners does not follow the class it labels: createOwners pairs it with
     * WsTagOwnerList, so searching for that class name will not lead to this constant.
     */
    private final static QName _Owners_QNAME = new QName("http://www.vmware.com/vco", "owners");
    private final static QName _Descriptor_QNAME = new QName("http://www.vmware.com/vco", "descriptor");
    /**
     * An empty namespace URI makes this name unqualified. An incoming serviceRegistryStatus
     * element maps to ServiceRegistryStatus only when it has no namespace, and an element with the
     * same local name in the common namespace would not match.
     */
    private final static QName _ServiceRegistryStatus_QNAME = new QName("", "serviceRegistryStatus");
    private final static QName _ExecutionContext_QNAME = new QName("http://www.vmware.com/vco", "execution-context");
    /**
     * commit is also unqualified, as are schema-workflow, category-details, action-update-result,
     * certificateInfo, action-update-error, api-types and plugin-details. Every other constant
     * here uses the common namespace.
     */
    private final static QName _Commit_QNAME = new QName("", "commit");
    private final static QName _PolicyItem_QNAME = new QName("http://www.vmware.com/vco", "policy-item");
    private final static QName _PolicyTemplate_QNAME = new QName("http://www.vmware.com/vco", "policy-template");
    private final static QName _Configurations_QNAME = new QName("http://www.vmware.com/vco", "configurations");
    private final static QName _Plugins_QNAME = new QName("http://www.vmware.com/vco", "plugins");
    private final static QName _SysLogsContext_QNAME = new QName("http://www.vmware.com/vco", "sys-logs-context");
    private final static QName _Action_QNAME = new QName("http://www.vmware.com/vco", "action");
    /**
     * The element state holds a WorkflowExecutionState (see createState), while the similarly
     * named state-context holds a PluginStateContext. Names are matched exactly, so one is never
     * read as the other.
     */
    private final static QName _State_QNAME = new QName("http://www.vmware.com/vco", "state");
    private final static QName _Tag_QNAME = new QName("http://www.vmware.com/vco", "tag");
    private final static QName _Logs_QNAME = new QName("http://www.vmware.com/vco", "logs");
    private final static QName _SchemaWorkflow_QNAME = new QName("", "schema-workflow");
    private final static QName _Tasks_QNAME = new QName("http://www.vmware.com/vco", "tasks");
    private final static QName _Presentation_QNAME = new QName("http://www.vmware.com/vco", "presentation");
    private final static QName _AboutInfo_QNAME = new QName("http://www.vmware.com/vco", "about-info");
    private final static QName _O11NPolyglotRuntimes_QNAME = new QName("http://www.vmware.com/vco", "o11n-polyglot-runtimes");
    private final static QName _ServiceDescriptors_QNAME = new QName("http://www.vmware.com/vco", "service-descriptors");
    private final static QName _Permissions_QNAME = new QName("http://www.vmware.com/vco", "permissions");
    private final static QName _EventHandler_QNAME = new QName("http://www.vmware.com/vco", "event-handler");
    private final static QName _UserInteraction_QNAME = new QName("http://www.vmware.com/vco", "user-interaction");
    private final static QName _UserGroup_QNAME = new QName("http://www.vmware.com/vco", "user-group");
    private final static QName _Packages_QNAME = new QName("http://www.vmware.com/vco", "packages");
    private final static QName _SessionToken_QNAME = new QName("http://www.vmware.com/vco", "session-token");
    private final static QName _Version_QNAME = new QName("http://www.vmware.com/vco", "version");
    /**
     * package-details carries PackageContentDetails, through createPackageDetails, rather than a
     * class named after the element.
     */
    private final static QName _PackageDetails_QNAME = new QName("http://www.vmware.com/vco", "package-details");
    private final static QName _Tags_QNAME = new QName("http://www.vmware.com/vco", "tags");
    private final static QName _CategoryDetails_QNAME = new QName("", "category-details");
    private final static QName _ActionUpdateResult_QNAME = new QName("", "action-update-result");
    private final static QName _ServerAuthentication_QNAME = new QName("http://www.vmware.com/vco", "server-authentication");
    private final static QName _CertificateInfo_QNAME = new QName("", "certificateInfo");
    private final static QName _InventoryItem_QNAME = new QName("http://www.vmware.com/vco", "inventory-item");
    private final static QName _Workflow_QNAME = new QName("http://www.vmware.com/vco", "workflow");
    private final static QName _Resource_QNAME = new QName("http://www.vmware.com/vco", "resource");
    private final static QName _WorkflowExecutionStatistics_QNAME = new QName("http://www.vmware.com/vco", "workflow-execution-statistics");
    private final static QName _TagInstance_QNAME = new QName("http://www.vmware.com/vco", "tag-instance");
    private final static QName _Actions_QNAME = new QName("http://www.vmware.com/vco", "actions");
    private final static QName _Task_QNAME = new QName("http://www.vmware.com/vco", "task");
    private final static QName _ActionUpdateError_QNAME = new QName("", "action-update-error");
    private final static QName _HealthStatus_QNAME = new QName("http://www.vmware.com/vco", "health-status");
    /**
     * configEntry is camel-case while its list counterpart config-entries is hyphenated. XML names
     * are case-sensitive, so configentry or config-entry would not map to ConfigEntry.
     */
    private final static QName _ConfigEntry_QNAME = new QName("http://www.vmware.com/vco", "configEntry");
    /**
     * api-types is plural, but createApiTypes wraps a single ApiType, so one element of this name
     * holds one ApiType object.
     */
    private final static QName _ApiTypes_QNAME = new QName("", "api-types");
    private final static QName _PolicyTemplates_QNAME = new QName("http://www.vmware.com/vco", "policy-templates");
    /**
     * error holds ErrorData, through createError; no class here is named after the element itself.
     */
    private final static QName _Error_QNAME = new QName("http://www.vmware.com/vco", "error");
    private final static QName _SysLogs_QNAME = new QName("http://www.vmware.com/vco", "sys-logs");
    private final static QName _Interactions_QNAME = new QName("http://www.vmware.com/vco", "interactions");
    private final static QName _Configuration_QNAME = new QName("http://www.vmware.com/vco", "configuration");
    private final static QName _Credentials_QNAME = new QName("http://www.vmware.com/vco", "credentials");
    private final static QName _SupportedVersions_QNAME = new QName("http://www.vmware.com/vco", "supported-versions");
    private final static QName _PluginDetails_QNAME = new QName("", "plugin-details");
    private final static QName _CategoryContext_QNAME = new QName("http://www.vmware.com/vco", "category-context");
    private final static QName _ConfigContext_QNAME = new QName("http://www.vmware.com/vco", "config-context");
    private final static QName _Categories_QNAME = new QName("http://www.vmware.com/vco", "categories");
    private final static QName _TagInstances_QNAME = new QName("http://www.vmware.com/vco", "tag-instances");
    private final static QName _EventSource_QNAME = new QName("http://www.vmware.com/vco", "event-source");
    /**
     * o11nType is camel-case and maps to O11NType, while the hyphenated o11n-types maps to the
     * separate O11NTypes class.
     */
    private final static QName _O11NType_QNAME = new QName("http://www.vmware.com/vco", "o11nType");
    private final static QName _Policy_QNAME = new QName("http://www.vmware.com/vco", "policy");
    private final static QName _InventoryItems_QNAME = new QName("http://www.vmware.com/vco", "inventory-items");
    private final static QName _Feature_QNAME = new QName("http://www.vmware.com/vco", "feature");
    private final static QName _Parameter_QNAME = new QName("http://www.vmware.com/vco", "parameter");
    private final static QName _NodeStatus_QNAME = new QName("http://www.vmware.com/vco", "node-status");
    private final static QName _Resources_QNAME = new QName("http://www.vmware.com/vco", "resources");
    private final static QName _UserGroups_QNAME = new QName("http://www.vmware.com/vco", "user-groups");
    private final static QName _Permission_QNAME = new QName("http://www.vmware.com/vco", "permission");
    private final static QName _ServerObject_QNAME = new QName("http://www.vmware.com/vco", "server-object");
    private final static QName _ConfigEntries_QNAME = new QName("http://www.vmware.com/vco", "config-entries");
    /**
     * module-metadata wraps PluginMetadata through createModuleMetadata; no constant uses the
     * class name itself.
     */
    private final static QName _ModuleMetadata_QNAME = new QName("http://www.vmware.com/vco", "module-metadata");
    /**
     * execution and executions map to PresentationExecution and PresentationExecutionsList,
     * whereas workflow-execution maps to WorkflowExecution; these are three separate classes.
     */
    private final static QName _Execution_QNAME = new QName("http://www.vmware.com/vco", "execution");
    private final static QName _StateContext_QNAME = new QName("http://www.vmware.com/vco", "state-context");
    private final static QName _ActivityStatistics_QNAME = new QName("http://www.vmware.com/vco", "activity-statistics");
    private final static QName _Category_QNAME = new QName("http://www.vmware.com/vco", "category");
    private final static QName _ChangeLog_QNAME = new QName("http://www.vmware.com/vco", "change-log");
    private final static QName _User_QNAME = new QName("http://www.vmware.com/vco", "user");
    private final static QName _HealthStatusProvider_QNAME = new QName("http://www.vmware.com/vco", "health-status-provider");
    private final static QName _TaskData_QNAME = new QName("http://www.vmware.com/vco", "task-data");
    private final static QName _Executions_QNAME = new QName("http://www.vmware.com/vco", "executions");
    private final static QName _WorkflowExecution_QNAME = new QName("http://www.vmware.com/vco", "workflow-execution");
    private final static QName _O11NTypes_QNAME = new QName("http://www.vmware.com/vco", "o11n-types");

    /**
     * Sets nothing, because the only fields are static constants initialised once when the class
     * loads. Any number of factories may be created, and they all behave alike.
     */
    public ObjectFactory() {
    }
    /**
     * Gives the unmarshaller a fresh Commit. The same name with a Commit argument, further down,
     * instead wraps an existing Commit as the unqualified commit element.
     */
    public Commit createCommit() {
        return new Commit();
    }

    public CommitsList createCommitsList() {
        return new CommitsList();
    }

    /**
     * The nested ExecutionStackItem.WorkflowAttributes class has its own factory,
     * createExecutionStackItemWorkflowAttributes, which is distinct from the one for
     * WorkflowExecution.WorkflowAttributes.
     */
    public ExecutionStackItem createExecutionStackItem() {
        return new ExecutionStackItem();
    }

    /**
     * Link and its nested Link.Attributes are built by separate calls; Attributes comes from
     * createLinkAttributes.
     */
    public Link createLink() {
        return new Link();
    }

    /**
     * Group is a different class from UserGroup and from GroupsList, which the user-groups element
     * holds. Group.Fields is created by createGroupFields.
     */
    public Group createGroup() {
        return new Group();
    }

    /**
     * Field has three nested classes, Constraints, Decorators and AffectedFields, each with its
     * own factory. The standalone AffectedField class from createAffectedField is yet another
     * type.
     */
    public Field createField() {
        return new Field();
    }

    /**
     * PrimaryField.Fields and Group.Fields are separate nested classes even though both are named
     * Fields, so each has its own factory method.
     */
    public PrimaryField createPrimaryField() {
        return new PrimaryField();
    }

    /**
     * TypeMetadata nests Attributes and Relations. These are distinct from the top-level Relations
     * class made by createRelations and from RelationMetadata.
     */
    public TypeMetadata createTypeMetadata() {
        return new TypeMetadata();
    }

    /**
     * Overloaded with createUser(User), which wraps an instance as the user element; this form
     * only builds a new User. User.MemberGroups comes from createUserMemberGroups.
     */
    public User createUser() {
        return new User();
    }

    /**
     * WorkflowExecution nests InputParameters, OutputParameters, ExecutionStack and
     * WorkflowAttributes, and each is created by its own factory method below.
     */
    public WorkflowExecution createWorkflowExecution() {
        return new WorkflowExecution();
    }

    public PluginMetadata createPluginMetadata() {
        return new PluginMetadata();
    }

    /**
     * PresentationExecution is what the execution element holds. Its nested OutputParameters
     * differs from WorkflowExecution.OutputParameters and Presentation.OutputParameters.
     */
    public PresentationExecution createPresentationExecution() {
        return new PresentationExecution();
    }

    /**
     * Policy nests PolicyItems, EventSources and Parameters. PolicyItems is a different class from
     * the top-level PolicyItem wrapped as policy-item.
     */
    public Policy createPolicy() {
        return new Policy();
    }

    /**
     * TagInstanceList is what tag-instances holds. Its nested Tags class is separate from
     * WsTagList, which the tags element holds.
     */
    public TagInstanceList createTagInstanceList() {
        return new TagInstanceList();
    }

    /**
     * Configuration is wrapped as configuration, whereas the configurations element holds the
     * separate ConfigurationsList class. Configuration.Attributes comes from
     * createConfigurationAttributes.
     */
    public Configuration createConfiguration() {
        return new Configuration();
    }

    /**
     * The health-status element holds this class, through createHealthStatus; no overload named
     * createServerHealthStatus takes a value.
     */
    public ServerHealthStatus createServerHealthStatus() {
        return new ServerHealthStatus();
    }

    /**
     * Task is wrapped as task and TaskList as tasks. Task.InputParameters is a different nested
     * class from the InputParameters of Workflow, Action, UserInteraction, Presentation and
     * WorkflowExecution.
     */
    public Task createTask() {
        return new Task();
    }

    /**
     * PackageContentDetails nests Workflows, Actions, Configurations, Resources, PolicyTemplates
     * and UsedPlugins. Its nested Actions and Configurations are not ActionsList or
     * ConfigurationsList, which back the actions and configurations elements.
     */
    public PackageContentDetails createPackageContentDetails() {
        return new PackageContentDetails();
    }

    /**
     * UserInteraction nests InputParameters and Assignees. InteractionsList, not this class, is
     * what the interactions element holds.
     */
    public UserInteraction createUserInteraction() {
        return new UserInteraction();
    }

    /**
     * Workflow is the class wrapped as workflow. SchemaWorkflow, wrapped as the unqualified
     * schema-workflow, is a separate type with its own nested classes.
     */
    public Workflow createWorkflow() {
        return new Workflow();
    }

    public InventoryItem createInventoryItem() {
        return new InventoryItem();
    }

    /**
     * Action is wrapped as action and ActionsList as actions; ActionType from createActionType is
     * yet another class.
     */
    public Action createAction() {
        return new Action();
    }

    /**
     * AboutInfo.Features is nested and distinct from Feature, which the feature element holds.
     */
    public AboutInfo createAboutInfo() {
        return new AboutInfo();
    }

    /**
     * This top-level Presentation is the one wrapped as presentation. SchemaWorkflow.Presentation
     * and SchemaWorkflow.WorkflowItem.Presentation are separate nested classes with the same
     * simple name.
     */
    public Presentation createPresentation() {
        return new Presentation();
    }

    /**
     * ExecutionContext is wrapped as execution-context, and its nested Parameters class has a
     * factory of its own.
     */
    public ExecutionContext createExecutionContext() {
        return new ExecutionContext();
    }

    /**
     * PolicyTemplate.EventSources and Policy.EventSources share a simple name but belong to
     * different enclosing classes, so take the factory whose name includes the exact enclosing
     * class.
     */
    public PolicyTemplate createPolicyTemplate() {
        return new PolicyTemplate();
    }

    /**
     * PolicyItem.EventHandler is nested and separate from the top-level EventHandler wrapped as
     * event-handler.
     */
    public PolicyItem createPolicyItem() {
        return new PolicyItem();
    }

    /**
     * ActionUpdateResult and ActionUpdateError are both unqualified root elements.
     * ActionUpdateResult.Errors is a nested class with its own factory.
     */
    public ActionUpdateResult createActionUpdateResult() {
        return new ActionUpdateResult();
    }

    /**
     * SchemaWorkflow heads the deepest tree of nested classes in this factory. Each level, such as
     * Presentation, PStep, PGroup, PParam and PQual, is a separate class with its own factory
     * named after the full path.
     */
    public SchemaWorkflow createSchemaWorkflow() {
        return new SchemaWorkflow();
    }

    /**
     * The method name joins the enclosing class names: SchemaWorkflow plus Presentation gives
     * createSchemaWorkflowPresentation, which sets it apart from createPresentation for the
     * top-level class.
     */
    public SchemaWorkflow.Presentation createSchemaWorkflowPresentation() {
        return new SchemaWorkflow.Presentation();
    }

    /**
     * This PParam sits directly under the presentation. It is a different class from the PParam
     * nested in PGroup or in PStep, even though all share a simple name.
     */
    public SchemaWorkflow.Presentation.PParam createSchemaWorkflowPresentationPParam() {
        return new SchemaWorkflow.Presentation.PParam();
    }

    /**
     * This PGroup sits directly under Presentation; the PGroup inside PStep comes from
     * createSchemaWorkflowPresentationPStepPGroup.
     */
    public SchemaWorkflow.Presentation.PGroup createSchemaWorkflowPresentationPGroup() {
        return new SchemaWorkflow.Presentation.PGroup();
    }

    /**
     * The PParam nested in Presentation.PGroup; its own PQual comes from
     * createSchemaWorkflowPresentationPGroupPParamPQual further down.
     */
    public SchemaWorkflow.Presentation.PGroup.PParam createSchemaWorkflowPresentationPGroupPParam() {
        return new SchemaWorkflow.Presentation.PGroup.PParam();
    }

    /**
     * PStep has nested PParam and PGroup classes of its own, made by the next two methods, plus a
     * PQual made further down.
     */
    public SchemaWorkflow.Presentation.PStep createSchemaWorkflowPresentationPStep() {
        return new SchemaWorkflow.Presentation.PStep();
    }

    public SchemaWorkflow.Presentation.PStep.PParam createSchemaWorkflowPresentationPStepPParam() {
        return new SchemaWorkflow.Presentation.PStep.PParam();
    }

    public SchemaWorkflow.Presentation.PStep.PGroup createSchemaWorkflowPresentationPStepPGroup() {
        return new SchemaWorkflow.Presentation.PStep.PGroup();
    }

    /**
     * Four levels below SchemaWorkflow: Presentation, PStep, PGroup, PParam. The method name is
     * those segments joined, which is how to find the factory for any nested path.
     */
    public SchemaWorkflow.Presentation.PStep.PGroup.PParam createSchemaWorkflowPresentationPStepPGroupPParam() {
        return new SchemaWorkflow.Presentation.PStep.PGroup.PParam();
    }

    /**
     * WorkflowItem nests a presentation tree shaped like SchemaWorkflow.Presentation, along with a
     * sub-element list, conditions, bindings, a script, a condition, a reference and a position,
     * each as its own class.
     */
    public SchemaWorkflow.WorkflowItem createSchemaWorkflowWorkflowItem() {
        return new SchemaWorkflow.WorkflowItem();
    }

    /**
     * This has the same nested shape as SchemaWorkflow.Presentation, yet every class on this path
     * is separate. Values for it must come from the factories whose names include WorkflowItem.
     */
    public SchemaWorkflow.WorkflowItem.Presentation createSchemaWorkflowWorkflowItemPresentation() {
        return new SchemaWorkflow.WorkflowItem.Presentation();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PParam createSchemaWorkflowWorkflowItemPresentationPParam() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PParam();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PGroup createSchemaWorkflowWorkflowItemPresentationPGroup() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PGroup();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PGroup.PParam createSchemaWorkflowWorkflowItemPresentationPGroupPParam() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PGroup.PParam();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PStep createSchemaWorkflowWorkflowItemPresentationPStep() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PParam createSchemaWorkflowWorkflowItemPresentationPStepPParam() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PParam();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup createSchemaWorkflowWorkflowItemPresentationPStepPGroup() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup();
    }

    /**
     * The deepest class here is PParam under PStep and PGroup; its PQual, one level further, is
     * created by createSchemaWorkflowWorkflowItemPresentationPStepPGroupPParamPQual.
     */
    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup.PParam createSchemaWorkflowWorkflowItemPresentationPStepPGroupPParam() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup.PParam();
    }

    /**
     * WorkflowSubelementsList nests WorkflowSubelement, which nests its own OutBinding and
     * InBinding, and each binding nests a Bind.
     */
    public SchemaWorkflow.WorkflowItem.WorkflowSubelementsList createSchemaWorkflowWorkflowItemWorkflowSubelementsList() {
        return new SchemaWorkflow.WorkflowItem.WorkflowSubelementsList();
    }

    public SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement createSchemaWorkflowWorkflowItemWorkflowSubelementsListWorkflowSubelement() {
        return new SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement();
    }

    /**
     * This OutBinding belongs to WorkflowSubelement and is separate from WorkflowItem.OutBinding,
     * made by createSchemaWorkflowWorkflowItemOutBinding; the same split holds for the InBinding
     * pair.
     */
    public SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.OutBinding createSchemaWorkflowWorkflowItemWorkflowSubelementsListWorkflowSubelementOutBinding() {
        return new SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.OutBinding();
    }

    public SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.InBinding createSchemaWorkflowWorkflowItemWorkflowSubelementsListWorkflowSubelementInBinding() {
        return new SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.InBinding();
    }

    /**
     * Conditions is the container class. Conditions.Condition, created further down, differs from
     * WorkflowItem.Condition, which sits directly under WorkflowItem.
     */
    public SchemaWorkflow.WorkflowItem.Conditions createSchemaWorkflowWorkflowItemConditions() {
        return new SchemaWorkflow.WorkflowItem.Conditions();
    }

    public SchemaWorkflow.WorkflowItem.OutBinding createSchemaWorkflowWorkflowItemOutBinding() {
        return new SchemaWorkflow.WorkflowItem.OutBinding();
    }

    public SchemaWorkflow.WorkflowItem.InBinding createSchemaWorkflowWorkflowItemInBinding() {
        return new SchemaWorkflow.WorkflowItem.InBinding();
    }

    /**
     * Attrib, Output, Input and ErrorHandler sit directly under SchemaWorkflow. Their nested
     * Value, Param and Position classes come from factories further down.
     */
    public SchemaWorkflow.Attrib createSchemaWorkflowAttrib() {
        return new SchemaWorkflow.Attrib();
    }

    public SchemaWorkflow.Output createSchemaWorkflowOutput() {
        return new SchemaWorkflow.Output();
    }

    public SchemaWorkflow.Input createSchemaWorkflowInput() {
        return new SchemaWorkflow.Input();
    }

    /**
     * ErrorHandler.Position is one of three Position classes in the tree, alongside
     * SchemaWorkflow.Position and WorkflowItem.Position.
     */
    public SchemaWorkflow.ErrorHandler createSchemaWorkflowErrorHandler() {
        return new SchemaWorkflow.ErrorHandler();
    }

    /**
     * PluginDetailsType is held by the unqualified plugin-details element; PluginType and
     * PluginMetadata are different classes.
     */
    public PluginDetailsType createPluginDetailsType() {
        return new PluginDetailsType();
    }

    /**
     * ApiType is what the unqualified api-types element holds, one object per element.
     */
    public ApiType createApiType() {
        return new ApiType();
    }

    public WsWorkflowChangeSet createWsWorkflowChangeSet() {
        return new WsWorkflowChangeSet();
    }

    /**
     * Commit.DiffEntries is the nested container; single DiffEntry instances come from
     * createDiffEntry.
     */
    public Commit.DiffEntries createCommitDiffEntries() {
        return new Commit.DiffEntries();
    }

    /**
     * ServiceRegistryStatus is held by the unqualified serviceRegistryStatus element, whose
     * camel-case name must be matched exactly.
     */
    public ServiceRegistryStatus createServiceRegistryStatus() {
        return new ServiceRegistryStatus();
    }

    public DiffEntry createDiffEntry() {
        return new DiffEntry();
    }

    /**
     * ScriptCategoryDetailsType backs the unqualified category-details element and is distinct
     * from ScriptCategoryType, Category and CategoryContext.
     */
    public ScriptCategoryDetailsType createScriptCategoryDetailsType() {
        return new ScriptCategoryDetailsType();
    }

    /**
     * CertificateInfo is held by the unqualified certificateInfo element. PackageCertificateInfo
     * is a separate class with no element declaration here.
     */
    public CertificateInfo createCertificateInfo() {
        return new CertificateInfo();
    }

    public ActionUpdateError createActionUpdateError() {
        return new ActionUpdateError();
    }

    public CommitsList.Commits createCommitsListCommits() {
        return new CommitsList.Commits();
    }

    public ScriptCategoryType createScriptCategoryType() {
        return new ScriptCategoryType();
    }

    /**
     * The classes from EnumType through MemberType have factories here but no element
     * declarations. Each is built by a plain constructor call, like every other no-argument
     * method.
     */
    public EnumType createEnumType() {
        return new EnumType();
    }

    public SdkType createSdkType() {
        return new SdkType();
    }

    public MetadataInfo createMetadataInfo() {
        return new MetadataInfo();
    }

    /**
     * Relation, Relations, RelationMetadata and TypeMetadata.Relations are four separate classes;
     * choose by exact class name.
     */
    public Relation createRelation() {
        return new Relation();
    }

    public BaseType createBaseType() {
        return new BaseType();
    }

    public ObjectType createObjectType() {
        return new ObjectType();
    }

    public PackageItem createPackageItem() {
        return new PackageItem();
    }

    public MethodType createMethodType() {
        return new MethodType();
    }

    public VersionHistory createVersionHistory() {
        return new VersionHistory();
    }

    /**
     * Param is top-level and differs from SchemaWorkflow.Input.Param, SchemaWorkflow.Output.Param
     * and the PParam classes.
     */
    public Param createParam() {
        return new Param();
    }

    public AttributeType createAttributeType() {
        return new AttributeType();
    }

    public PluginType createPluginType() {
        return new PluginType();
    }

    public AffectedField createAffectedField() {
        return new AffectedField();
    }

    public SystemTypes createSystemTypes() {
        return new SystemTypes();
    }

    public ActionType createActionType() {
        return new ActionType();
    }

    public MemberType createMemberType() {
        return new MemberType();
    }

    /**
     * PropertiesWriter and Properties, created further down, are separate classes.
     */
    public PropertiesWriter createPropertiesWriter() {
        return new PropertiesWriter();
    }

    /**
     * ConfigurationsList is what the configurations element holds.
     */
    public ConfigurationsList createConfigurationsList() {
        return new ConfigurationsList();
    }

    /**
     * PluginBundleList is what the plugins element holds; a single PluginBundle comes from
     * createPluginBundle.
     */
    public PluginBundleList createPluginBundleList() {
        return new PluginBundleList();
    }

    public SysLogsContext createSysLogsContext() {
        return new SysLogsContext();
    }

    /**
     * Overloaded: this form returns a fresh PolicyList, while createPolicyList(PolicyList) wraps
     * one as policy-list. Java picks between them by argument count.
     */
    public PolicyList createPolicyList() {
        return new PolicyList();
    }

    /**
     * WsTagOwnerList is held by the owners element, whose wrapper is createOwners rather than a
     * method named after the class.
     */
    public WsTagOwnerList createWsTagOwnerList() {
        return new WsTagOwnerList();
    }

    /**
     * Descriptor is held by the descriptor element, while ServiceDescriptorList, below, is held by
     * service-descriptors.
     */
    public Descriptor createDescriptor() {
        return new Descriptor();
    }

    public O11NPolyglotRuntimes createO11NPolyglotRuntimes() {
        return new O11NPolyglotRuntimes();
    }

    public ServiceDescriptorList createServiceDescriptorList() {
        return new ServiceDescriptorList();
    }

    /**
     * PermissionsList backs the permissions element, and PermissionEntry backs the singular
     * permission element.
     */
    public PermissionsList createPermissionsList() {
        return new PermissionsList();
    }

    public Tag createTag() {
        return new Tag();
    }

    /**
     * LogsList backs logs and SysLogsList backs sys-logs. Their single entries are LogEntry and
     * SysLogEntry, created further down.
     */
    public LogsList createLogsList() {
        return new LogsList();
    }

    public TaskList createTaskList() {
        return new TaskList();
    }

    public ServerAuthentication createServerAuthentication() {
        return new ServerAuthentication();
    }

    public Resource createResource() {
        return new Resource();
    }

    public WorkflowExecutionStatistics createWorkflowExecutionStatistics() {
        return new WorkflowExecutionStatistics();
    }

    public EventHandler createEventHandler() {
        return new EventHandler();
    }

    /**
     * UserGroup backs user-group, while the plural user-groups holds GroupsList rather than a list
     * type named after UserGroup.
     */
    public UserGroup createUserGroup() {
        return new UserGroup();
    }

    public PackageList createPackageList() {
        return new PackageList();
    }

    public SessionToken createSessionToken() {
        return new SessionToken();
    }

    public Version createVersion() {
        return new Version();
    }

    /**
     * WsTagList backs the tags element, and a single Tag backs tag.
     */
    public WsTagList createWsTagList() {
        return new WsTagList();
    }

    /**
     * TagInstance backs tag-instance, and TagInstanceList backs tag-instances.
     */
    public TagInstance createTagInstance() {
        return new TagInstance();
    }

    public ActionsList createActionsList() {
        return new ActionsList();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }

    /**
     * SupportedApiVersionsList backs supported-versions, and Version backs version.
     */
    public SupportedApiVersionsList createSupportedApiVersionsList() {
        return new SupportedApiVersionsList();
    }

    public ConfigEntry createConfigEntry() {
        return new ConfigEntry();
    }

    public PolicyTemplateList createPolicyTemplateList() {
        return new PolicyTemplateList();
    }

    /**
     * ErrorData backs the error element.
     */
    public ErrorData createErrorData() {
        return new ErrorData();
    }

    public SysLogsList createSysLogsList() {
        return new SysLogsList();
    }

    public InteractionsList createInteractionsList() {
        return new InteractionsList();
    }

    public InventoryItemsList createInventoryItemsList() {
        return new InventoryItemsList();
    }

    /**
     * Feature backs feature; AboutInfo.Features is a separate nested class.
     */
    public Feature createFeature() {
        return new Feature();
    }

    public Parameter createParameter() {
        return new Parameter();
    }

    public CategoryContext createCategoryContext() {
        return new CategoryContext();
    }

    /**
     * ServerConfigContext backs config-context, and PluginStateContext below backs state-context.
     */
    public ServerConfigContext createServerConfigContext() {
        return new ServerConfigContext();
    }

    public CategoriesList createCategoriesList() {
        return new CategoriesList();
    }

    /**
     * O11NType and O11NTypes are separate classes, backing o11nType and o11n-types respectively.
     */
    public O11NType createO11NType() {
        return new O11NType();
    }

    public PluginStateContext createPluginStateContext() {
        return new PluginStateContext();
    }

    public ActivityStatistics createActivityStatistics() {
        return new ActivityStatistics();
    }

    /**
     * NodeStatusInfo backs node-status.
     */
    public NodeStatusInfo createNodeStatusInfo() {
        return new NodeStatusInfo();
    }

    public ResourcesList createResourcesList() {
        return new ResourcesList();
    }

    /**
     * GroupsList backs user-groups.
     */
    public GroupsList createGroupsList() {
        return new GroupsList();
    }

    public PermissionEntry createPermissionEntry() {
        return new PermissionEntry();
    }

    public ServerObject createServerObject() {
        return new ServerObject();
    }

    public ConfigEntryList createConfigEntryList() {
        return new ConfigEntryList();
    }

    public TaskData createTaskData() {
        return new TaskData();
    }

    /**
     * PresentationExecutionsList backs executions, and PresentationExecution backs execution.
     */
    public PresentationExecutionsList createPresentationExecutionsList() {
        return new PresentationExecutionsList();
    }

    public O11NTypes createO11NTypes() {
        return new O11NTypes();
    }

    public Category createCategory() {
        return new Category();
    }

    public ChangeLog createChangeLog() {
        return new ChangeLog();
    }

    public HealthStatusProvider createHealthStatusProvider() {
        return new HealthStatusProvider();
    }

    /**
     * ImportPackageDetailsExtended, ImportPackageDetails, UpdatePackageDetails and
     * CreatePackageDetails are four separate classes, none with an element declaration here.
     */
    public ImportPackageDetailsExtended createImportPackageDetailsExtended() {
        return new ImportPackageDetailsExtended();
    }

    public PresentationElementRef createPresentationElementRef() {
        return new PresentationElementRef();
    }

    /**
     * DropDownDecorator is one of nine classes here named with the Decorator suffix, along with
     * Visible, RefreshOnChange, RootElement, Chooser, AttributeDataBinding, DefaultValue,
     * DataBinding and Multiline. Each has its own factory.
     */
    public DropDownDecorator createDropDownDecorator() {
        return new DropDownDecorator();
    }

    public VisibleDecorator createVisibleDecorator() {
        return new VisibleDecorator();
    }

    public Composite createComposite() {
        return new Composite();
    }

    public RelationMetadata createRelationMetadata() {
        return new RelationMetadata();
    }

    public Id createId() {
        return new Id();
    }

    public LogEntry createLogEntry() {
        return new LogEntry();
    }

    public RefreshOnChangeDecorator createRefreshOnChangeDecorator() {
        return new RefreshOnChangeDecorator();
    }

    public MimeAttachment createMimeAttachment() {
        return new MimeAttachment();
    }

    /**
     * Regex and RegExp, made further down, are two distinct classes whose names differ only
     * slightly; pick by exact spelling.
     */
    public Regex createRegex() {
        return new Regex();
    }

    /**
     * OgnlConstraint is one of three classes named with the Constraint suffix, with
     * RangeConstraint and RestrictDuplicatesConstraint. Field.Constraints is a separate nested
     * class.
     */
    public OgnlConstraint createOgnlConstraint() {
        return new OgnlConstraint();
    }

    public UpdatePackageDetails createUpdatePackageDetails() {
        return new UpdatePackageDetails();
    }

    public RootElementDecorator createRootElementDecorator() {
        return new RootElementDecorator();
    }

    public Mandatory createMandatory() {
        return new Mandatory();
    }

    /**
     * WsSdkObjectEventSource and WsScheduledTaskEventSource get factories here, while the
     * event-source element is declared with the type EventSource.
     */
    public WsSdkObjectEventSource createWsSdkObjectEventSource() {
        return new WsSdkObjectEventSource();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public Event createEvent() {
        return new Event();
    }

    public ImportPackageDetails createImportPackageDetails() {
        return new ImportPackageDetails();
    }

    public ChooserDecorator createChooserDecorator() {
        return new ChooserDecorator();
    }

    public Relations createRelations() {
        return new Relations();
    }

    public SdkObject createSdkObject() {
        return new SdkObject();
    }

    public WsScheduledTaskEventSource createWsScheduledTaskEventSource() {
        return new WsScheduledTaskEventSource();
    }

    /**
     * BooleanAdapter is instantiated here like the stub classes; the factory adds nothing beyond
     * the constructor call.
     */
    public BooleanAdapter createBooleanAdapter() {
        return new BooleanAdapter();
    }

    public AttributeDataBindingDecorator createAttributeDataBindingDecorator() {
        return new AttributeDataBindingDecorator();
    }

    public UsedPlugin createUsedPlugin() {
        return new UsedPlugin();
    }

    public PackageItems createPackageItems() {
        return new PackageItems();
    }

    public ImportElementDetail createImportElementDetail() {
        return new ImportElementDetail();
    }

    public ElementMessage createElementMessage() {
        return new ElementMessage();
    }

    public RegExp createRegExp() {
        return new RegExp();
    }

    public KeyValuePair createKeyValuePair() {
        return new KeyValuePair();
    }

    public CreatePackageDetails createCreatePackageDetails() {
        return new CreatePackageDetails();
    }

    public DefaultValueDecorator createDefaultValueDecorator() {
        return new DefaultValueDecorator();
    }

    public SecureString createSecureString() {
        return new SecureString();
    }

    public CompositeValue createCompositeValue() {
        return new CompositeValue();
    }

    public PackageMetadata createPackageMetadata() {
        return new PackageMetadata();
    }

    public EncryptedString createEncryptedString() {
        return new EncryptedString();
    }

    public RangeConstraint createRangeConstraint() {
        return new RangeConstraint();
    }

    public Step createStep() {
        return new Step();
    }

    public WsProfilerOptions createWsProfilerOptions() {
        return new WsProfilerOptions();
    }

    public AttributeMetadata createAttributeMetadata() {
        return new AttributeMetadata();
    }

    public NumberFormat createNumberFormat() {
        return new NumberFormat();
    }

    public Array createArray() {
        return new Array();
    }

    public SysLogEntry createSysLogEntry() {
        return new SysLogEntry();
    }

    public PluginBundle createPluginBundle() {
        return new PluginBundle();
    }

    public DataBindingDecorator createDataBindingDecorator() {
        return new DataBindingDecorator();
    }

    public PackageImportSpecification createPackageImportSpecification() {
        return new PackageImportSpecification();
    }

    public PackageCertificateInfo createPackageCertificateInfo() {
        return new PackageCertificateInfo();
    }

    public MultilineDecorator createMultilineDecorator() {
        return new MultilineDecorator();
    }

    public Properties createProperties() {
        return new Properties();
    }

    public RestrictDuplicatesConstraint createRestrictDuplicatesConstraint() {
        return new RestrictDuplicatesConstraint();
    }

    /**
     * PresentationElement.Messages is the only PresentationElement member given a factory here.
     * Nested class factories are named by joining the outer and inner names.
     */
    public PresentationElement.Messages createPresentationElementMessages() {
        return new PresentationElement.Messages();
    }

    public ExecutionStackItem.WorkflowAttributes createExecutionStackItemWorkflowAttributes() {
        return new ExecutionStackItem.WorkflowAttributes();
    }

    public Link.Attributes createLinkAttributes() {
        return new Link.Attributes();
    }

    public Group.Fields createGroupFields() {
        return new Group.Fields();
    }

    /**
     * Steps is nested in AbstractPresentationContent; the Step class made by createStep is
     * separate.
     */
    public AbstractPresentationContent.Steps createAbstractPresentationContentSteps() {
        return new AbstractPresentationContent.Steps();
    }

    /**
     * WsActivityStatisticsBase.Activities is nested, while the activity-statistics element holds
     * ActivityStatistics.
     */
    public WsActivityStatisticsBase.Activities createWsActivityStatisticsBaseActivities() {
        return new WsActivityStatisticsBase.Activities();
    }

    /**
     * Field.Constraints, Field.Decorators and Field.AffectedFields are built separately from the
     * Field that contains them.
     */
    public Field.Constraints createFieldConstraints() {
        return new Field.Constraints();
    }

    public Field.Decorators createFieldDecorators() {
        return new Field.Decorators();
    }

    public Field.AffectedFields createFieldAffectedFields() {
        return new Field.AffectedFields();
    }

    public PrimaryField.Fields createPrimaryFieldFields() {
        return new PrimaryField.Fields();
    }

    public TypeMetadata.Attributes createTypeMetadataAttributes() {
        return new TypeMetadata.Attributes();
    }

    public TypeMetadata.Relations createTypeMetadataRelations() {
        return new TypeMetadata.Relations();
    }

    public User.MemberGroups createUserMemberGroups() {
        return new User.MemberGroups();
    }

    /**
     * WorkflowExecution.InputParameters differs from Workflow.InputParameters,
     * Task.InputParameters and the others of that name. Each call returns a new instance of
     * exactly the class in its return type.
     */
    public WorkflowExecution.InputParameters createWorkflowExecutionInputParameters() {
        return new WorkflowExecution.InputParameters();
    }

    public WorkflowExecution.OutputParameters createWorkflowExecutionOutputParameters() {
        return new WorkflowExecution.OutputParameters();
    }

    /**
     * ExecutionStack is nested in WorkflowExecution and is distinct from ExecutionStackItem.
     */
    public WorkflowExecution.ExecutionStack createWorkflowExecutionExecutionStack() {
        return new WorkflowExecution.ExecutionStack();
    }

    public WorkflowExecution.WorkflowAttributes createWorkflowExecutionWorkflowAttributes() {
        return new WorkflowExecution.WorkflowAttributes();
    }

    public PluginMetadata.Types createPluginMetadataTypes() {
        return new PluginMetadata.Types();
    }

    public PresentationExecution.OutputParameters createPresentationExecutionOutputParameters() {
        return new PresentationExecution.OutputParameters();
    }

    public Policy.PolicyItems createPolicyPolicyItems() {
        return new Policy.PolicyItems();
    }

    public Policy.EventSources createPolicyEventSources() {
        return new Policy.EventSources();
    }

    public Policy.Parameters createPolicyParameters() {
        return new Policy.Parameters();
    }

    public TagInstanceList.Tags createTagInstanceListTags() {
        return new TagInstanceList.Tags();
    }

    public Configuration.Attributes createConfigurationAttributes() {
        return new Configuration.Attributes();
    }

    public ServerHealthStatus.HealthStatusProviders createServerHealthStatusHealthStatusProviders() {
        return new ServerHealthStatus.HealthStatusProviders();
    }

    public Task.InputParameters createTaskInputParameters() {
        return new Task.InputParameters();
    }

    public PackageContentDetails.Workflows createPackageContentDetailsWorkflows() {
        return new PackageContentDetails.Workflows();
    }

    public PackageContentDetails.Actions createPackageContentDetailsActions() {
        return new PackageContentDetails.Actions();
    }

    public PackageContentDetails.Configurations createPackageContentDetailsConfigurations() {
        return new PackageContentDetails.Configurations();
    }

    public PackageContentDetails.Resources createPackageContentDetailsResources() {
        return new PackageContentDetails.Resources();
    }

    /**
     * PackageContentDetails.PolicyTemplates is nested and separate from PolicyTemplateList, which
     * the policy-templates element holds.
     */
    public PackageContentDetails.PolicyTemplates createPackageContentDetailsPolicyTemplates() {
        return new PackageContentDetails.PolicyTemplates();
    }

    /**
     * UsedPlugins is the nested container; single UsedPlugin objects come from createUsedPlugin.
     */
    public PackageContentDetails.UsedPlugins createPackageContentDetailsUsedPlugins() {
        return new PackageContentDetails.UsedPlugins();
    }

    public UserInteraction.InputParameters createUserInteractionInputParameters() {
        return new UserInteraction.InputParameters();
    }

    public UserInteraction.Assignees createUserInteractionAssignees() {
        return new UserInteraction.Assignees();
    }

    public Workflow.InputParameters createWorkflowInputParameters() {
        return new Workflow.InputParameters();
    }

    public Workflow.OutputParameters createWorkflowOutputParameters() {
        return new Workflow.OutputParameters();
    }

    public InventoryItem.Attributes createInventoryItemAttributes() {
        return new InventoryItem.Attributes();
    }

    public Action.InputParameters createActionInputParameters() {
        return new Action.InputParameters();
    }

    public AboutInfo.Features createAboutInfoFeatures() {
        return new AboutInfo.Features();
    }

    public Presentation.InputParameters createPresentationInputParameters() {
        return new Presentation.InputParameters();
    }

    public Presentation.OutputParameters createPresentationOutputParameters() {
        return new Presentation.OutputParameters();
    }

    public ExecutionContext.Parameters createExecutionContextParameters() {
        return new ExecutionContext.Parameters();
    }

    public PolicyTemplate.EventSources createPolicyTemplateEventSources() {
        return new PolicyTemplate.EventSources();
    }

    public PolicyItem.EventHandler createPolicyItemEventHandler() {
        return new PolicyItem.EventHandler();
    }

    public ActionUpdateResult.Errors createActionUpdateResultErrors() {
        return new ActionUpdateResult.Errors();
    }

    /**
     * SchemaWorkflow.Position sits directly under SchemaWorkflow; the other two Position classes
     * live under WorkflowItem and ErrorHandler.
     */
    public SchemaWorkflow.Position createSchemaWorkflowPosition() {
        return new SchemaWorkflow.Position();
    }

    public SchemaWorkflow.WorkflowNote createSchemaWorkflowWorkflowNote() {
        return new SchemaWorkflow.WorkflowNote();
    }

    /**
     * Each of the eight classes on the SchemaWorkflow.Presentation tree, Presentation itself
     * included, has a nested PQual. The eight factories run from here in the same order as the
     * classes they belong to above.
     */
    public SchemaWorkflow.Presentation.PQual createSchemaWorkflowPresentationPQual() {
        return new SchemaWorkflow.Presentation.PQual();
    }

    public SchemaWorkflow.Presentation.PParam.PQual createSchemaWorkflowPresentationPParamPQual() {
        return new SchemaWorkflow.Presentation.PParam.PQual();
    }

    public SchemaWorkflow.Presentation.PGroup.PQual createSchemaWorkflowPresentationPGroupPQual() {
        return new SchemaWorkflow.Presentation.PGroup.PQual();
    }

    public SchemaWorkflow.Presentation.PGroup.PParam.PQual createSchemaWorkflowPresentationPGroupPParamPQual() {
        return new SchemaWorkflow.Presentation.PGroup.PParam.PQual();
    }

    public SchemaWorkflow.Presentation.PStep.PQual createSchemaWorkflowPresentationPStepPQual() {
        return new SchemaWorkflow.Presentation.PStep.PQual();
    }

    public SchemaWorkflow.Presentation.PStep.PParam.PQual createSchemaWorkflowPresentationPStepPParamPQual() {
        return new SchemaWorkflow.Presentation.PStep.PParam.PQual();
    }

    public SchemaWorkflow.Presentation.PStep.PGroup.PQual createSchemaWorkflowPresentationPStepPGroupPQual() {
        return new SchemaWorkflow.Presentation.PStep.PGroup.PQual();
    }

    /**
     * This is the deepest PQual under SchemaWorkflow.Presentation: Presentation, PStep, PGroup,
     * PParam, then PQual.
     */
    public SchemaWorkflow.Presentation.PStep.PGroup.PParam.PQual createSchemaWorkflowPresentationPStepPGroupPParamPQual() {
        return new SchemaWorkflow.Presentation.PStep.PGroup.PParam.PQual();
    }

    /**
     * Script, Condition, Reference and Position sit directly under WorkflowItem.
     */
    public SchemaWorkflow.WorkflowItem.Script createSchemaWorkflowWorkflowItemScript() {
        return new SchemaWorkflow.WorkflowItem.Script();
    }

    public SchemaWorkflow.WorkflowItem.Condition createSchemaWorkflowWorkflowItemCondition() {
        return new SchemaWorkflow.WorkflowItem.Condition();
    }

    public SchemaWorkflow.WorkflowItem.Reference createSchemaWorkflowWorkflowItemReference() {
        return new SchemaWorkflow.WorkflowItem.Reference();
    }

    public SchemaWorkflow.WorkflowItem.Position createSchemaWorkflowWorkflowItemPosition() {
        return new SchemaWorkflow.WorkflowItem.Position();
    }

    /**
     * The WorkflowItem presentation tree has the same eight PQual classes as the SchemaWorkflow
     * one, created here in the same order.
     */
    public SchemaWorkflow.WorkflowItem.Presentation.PQual createSchemaWorkflowWorkflowItemPresentationPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PQual();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PParam.PQual createSchemaWorkflowWorkflowItemPresentationPParamPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PParam.PQual();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PGroup.PQual createSchemaWorkflowWorkflowItemPresentationPGroupPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PGroup.PQual();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PGroup.PParam.PQual createSchemaWorkflowWorkflowItemPresentationPGroupPParamPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PGroup.PParam.PQual();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PQual createSchemaWorkflowWorkflowItemPresentationPStepPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PQual();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PParam.PQual createSchemaWorkflowWorkflowItemPresentationPStepPParamPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PParam.PQual();
    }

    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup.PQual createSchemaWorkflowWorkflowItemPresentationPStepPGroupPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup.PQual();
    }

    /**
     * This is the longest nested path in this factory, six levels below SchemaWorkflow.
     */
    public SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup.PParam.PQual createSchemaWorkflowWorkflowItemPresentationPStepPGroupPParamPQual() {
        return new SchemaWorkflow.WorkflowItem.Presentation.PStep.PGroup.PParam.PQual();
    }

    /**
     * This Bind is nested in the sub-element's OutBinding, five levels below SchemaWorkflow; the
     * InBinding Bind comes next.
     */
    public SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.OutBinding.Bind createSchemaWorkflowWorkflowItemWorkflowSubelementsListWorkflowSubelementOutBindingBind() {
        return new SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.OutBinding.Bind();
    }

    public SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.InBinding.Bind createSchemaWorkflowWorkflowItemWorkflowSubelementsListWorkflowSubelementInBindingBind() {
        return new SchemaWorkflow.WorkflowItem.WorkflowSubelementsList.WorkflowSubelement.InBinding.Bind();
    }

    /**
     * Conditions.Condition is nested in the Conditions container and is a different class from
     * WorkflowItem.Condition above.
     */
    public SchemaWorkflow.WorkflowItem.Conditions.Condition createSchemaWorkflowWorkflowItemConditionsCondition() {
        return new SchemaWorkflow.WorkflowItem.Conditions.Condition();
    }

    /**
     * These two Bind classes belong to WorkflowItem's own bindings, not to those of
     * WorkflowSubelement.
     */
    public SchemaWorkflow.WorkflowItem.OutBinding.Bind createSchemaWorkflowWorkflowItemOutBindingBind() {
        return new SchemaWorkflow.WorkflowItem.OutBinding.Bind();
    }

    public SchemaWorkflow.WorkflowItem.InBinding.Bind createSchemaWorkflowWorkflowItemInBindingBind() {
        return new SchemaWorkflow.WorkflowItem.InBinding.Bind();
    }

    /**
     * Attrib.Value, Output.Param and Input.Param are the classes nested one level below
     * SchemaWorkflow's direct members.
     */
    public SchemaWorkflow.Attrib.Value createSchemaWorkflowAttribValue() {
        return new SchemaWorkflow.Attrib.Value();
    }

    public SchemaWorkflow.Output.Param createSchemaWorkflowOutputParam() {
        return new SchemaWorkflow.Output.Param();
    }

    public SchemaWorkflow.Input.Param createSchemaWorkflowInputParam() {
        return new SchemaWorkflow.Input.Param();
    }

    public SchemaWorkflow.ErrorHandler.Position createSchemaWorkflowErrorHandlerPosition() {
        return new SchemaWorkflow.ErrorHandler.Position();
    }

    /**
     * Wraps an existing PolicyList as the policy-list root element. The JAXBElement arguments are
     * the element name, the declared type, a null scope and the value. A null scope marks the
     * element as global rather than tied to an enclosing class. JAXB reads the annotation, while
     * the JAXBElement carries the constant, so the two must name the same element.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "policy-list")
    public JAXBElement<PolicyList> createPolicyList(PolicyList value) {
        return new JAXBElement<>(_PolicyList_QNAME, PolicyList.class, null, value);
    }

    /**
     * Element owners, class WsTagOwnerList: the method name follows the element name, not the
     * class name, which is why it differs from createWsTagOwnerList above.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "owners")
    public JAXBElement<WsTagOwnerList> createOwners(WsTagOwnerList value) {
        return new JAXBElement<>(_Owners_QNAME, WsTagOwnerList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "descriptor")
    public JAXBElement<Descriptor> createDescriptor(Descriptor value) {
        return new JAXBElement<>(_Descriptor_QNAME, Descriptor.class, null, value);
    }

    /**
     * The annotation's empty namespace matches the empty URI of its QName constant, so this
     * element is read and written in no namespace.
     */
    @XmlElementDecl(namespace = "", name = "serviceRegistryStatus")
    public JAXBElement<ServiceRegistryStatus> createServiceRegistryStatus(ServiceRegistryStatus value) {
        return new JAXBElement<>(_ServiceRegistryStatus_QNAME, ServiceRegistryStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "execution-context")
    public JAXBElement<ExecutionContext> createExecutionContext(ExecutionContext value) {
        return new JAXBElement<>(_ExecutionContext_QNAME, ExecutionContext.class, null, value);
    }

    /**
     * Overload of createCommit(); passing a Commit selects this form and wraps it as the
     * unqualified commit element.
     */
    @XmlElementDecl(namespace = "", name = "commit")
    public JAXBElement<Commit> createCommit(Commit value) {
        return new JAXBElement<>(_Commit_QNAME, Commit.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "policy-item")
    public JAXBElement<PolicyItem> createPolicyItem(PolicyItem value) {
        return new JAXBElement<>(_PolicyItem_QNAME, PolicyItem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "policy-template")
    public JAXBElement<PolicyTemplate> createPolicyTemplate(PolicyTemplate value) {
        return new JAXBElement<>(_PolicyTemplate_QNAME, PolicyTemplate.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "configurations")
    public JAXBElement<ConfigurationsList> createConfigurations(ConfigurationsList value) {
        return new JAXBElement<>(_Configurations_QNAME, ConfigurationsList.class, null, value);
    }

    /**
     * plugins holds PluginBundleList, so the wrapper is named after the element, not the class.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "plugins")
    public JAXBElement<PluginBundleList> createPlugins(PluginBundleList value) {
        return new JAXBElement<>(_Plugins_QNAME, PluginBundleList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "sys-logs-context")
    public JAXBElement<SysLogsContext> createSysLogsContext(SysLogsContext value) {
        return new JAXBElement<>(_SysLogsContext_QNAME, SysLogsContext.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "action")
    public JAXBElement<Action> createAction(Action value) {
        return new JAXBElement<>(_Action_QNAME, Action.class, null, value);
    }

    /**
     * WorkflowExecutionState has no no-argument factory in this class, so this is the only method
     * here that names it. The Class argument matches the type parameter, which JAXB uses as the
     * declared type.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "state")
    public JAXBElement<WorkflowExecutionState> createState(WorkflowExecutionState value) {
        return new JAXBElement<>(_State_QNAME, WorkflowExecutionState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "tag")
    public JAXBElement<Tag> createTag(Tag value) {
        return new JAXBElement<>(_Tag_QNAME, Tag.class, null, value);
    }

    /**
     * logs holds LogsList; sys-logs, further down, holds the separate SysLogsList.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "logs")
    public JAXBElement<LogsList> createLogs(LogsList value) {
        return new JAXBElement<>(_Logs_QNAME, LogsList.class, null, value);
    }

    /**
     * Wraps a SchemaWorkflow as the unqualified schema-workflow element. Its nested classes come
     * from the createSchemaWorkflow factories above and carry no element declarations of their
     * own.
     */
    @XmlElementDecl(namespace = "", name = "schema-workflow")
    public JAXBElement<SchemaWorkflow> createSchemaWorkflow(SchemaWorkflow value) {
        return new JAXBElement<>(_SchemaWorkflow_QNAME, SchemaWorkflow.class, null, value);
    }

    /**
     * tasks holds TaskList, while task holds a single Task.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "tasks")
    public JAXBElement<TaskList> createTasks(TaskList value) {
        return new JAXBElement<>(_Tasks_QNAME, TaskList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "presentation")
    public JAXBElement<Presentation> createPresentation(Presentation value) {
        return new JAXBElement<>(_Presentation_QNAME, Presentation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "about-info")
    public JAXBElement<AboutInfo> createAboutInfo(AboutInfo value) {
        return new JAXBElement<>(_AboutInfo_QNAME, AboutInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "o11n-polyglot-runtimes")
    public JAXBElement<O11NPolyglotRuntimes> createO11NPolyglotRuntimes(O11NPolyglotRuntimes value) {
        return new JAXBElement<>(_O11NPolyglotRuntimes_QNAME, O11NPolyglotRuntimes.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "service-descriptors")
    public JAXBElement<ServiceDescriptorList> createServiceDescriptors(ServiceDescriptorList value) {
        return new JAXBElement<>(_ServiceDescriptors_QNAME, ServiceDescriptorList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "permissions")
    public JAXBElement<PermissionsList> createPermissions(PermissionsList value) {
        return new JAXBElement<>(_Permissions_QNAME, PermissionsList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "event-handler")
    public JAXBElement<EventHandler> createEventHandler(EventHandler value) {
        return new JAXBElement<>(_EventHandler_QNAME, EventHandler.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "user-interaction")
    public JAXBElement<UserInteraction> createUserInteraction(UserInteraction value) {
        return new JAXBElement<>(_UserInteraction_QNAME, UserInteraction.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "user-group")
    public JAXBElement<UserGroup> createUserGroup(UserGroup value) {
        return new JAXBElement<>(_UserGroup_QNAME, UserGroup.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "packages")
    public JAXBElement<PackageList> createPackages(PackageList value) {
        return new JAXBElement<>(_Packages_QNAME, PackageList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "session-token")
    public JAXBElement<SessionToken> createSessionToken(SessionToken value) {
        return new JAXBElement<>(_SessionToken_QNAME, SessionToken.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "version")
    public JAXBElement<Version> createVersion(Version value) {
        return new JAXBElement<>(_Version_QNAME, Version.class, null, value);
    }

    /**
     * package-details holds PackageContentDetails; this is the wrapper to use for that class.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "package-details")
    public JAXBElement<PackageContentDetails> createPackageDetails(PackageContentDetails value) {
        return new JAXBElement<>(_PackageDetails_QNAME, PackageContentDetails.class, null, value);
    }

    /**
     * tags holds WsTagList, while tag holds a single Tag.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "tags")
    public JAXBElement<WsTagList> createTags(WsTagList value) {
        return new JAXBElement<>(_Tags_QNAME, WsTagList.class, null, value);
    }

    /**
     * The unqualified category-details element holds ScriptCategoryDetailsType.
     */
    @XmlElementDecl(namespace = "", name = "category-details")
    public JAXBElement<ScriptCategoryDetailsType> createCategoryDetails(ScriptCategoryDetailsType value) {
        return new JAXBElement<>(_CategoryDetails_QNAME, ScriptCategoryDetailsType.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "action-update-result")
    public JAXBElement<ActionUpdateResult> createActionUpdateResult(ActionUpdateResult value) {
        return new JAXBElement<>(_ActionUpdateResult_QNAME, ActionUpdateResult.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "server-authentication")
    public JAXBElement<ServerAuthentication> createServerAuthentication(ServerAuthentication value) {
        return new JAXBElement<>(_ServerAuthentication_QNAME, ServerAuthentication.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "certificateInfo")
    public JAXBElement<CertificateInfo> createCertificateInfo(CertificateInfo value) {
        return new JAXBElement<>(_CertificateInfo_QNAME, CertificateInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "inventory-item")
    public JAXBElement<InventoryItem> createInventoryItem(InventoryItem value) {
        return new JAXBElement<>(_InventoryItem_QNAME, InventoryItem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "workflow")
    public JAXBElement<Workflow> createWorkflow(Workflow value) {
        return new JAXBElement<>(_Workflow_QNAME, Workflow.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "resource")
    public JAXBElement<Resource> createResource(Resource value) {
        return new JAXBElement<>(_Resource_QNAME, Resource.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "workflow-execution-statistics")
    public JAXBElement<WorkflowExecutionStatistics> createWorkflowExecutionStatistics(WorkflowExecutionStatistics value) {
        return new JAXBElement<>(_WorkflowExecutionStatistics_QNAME, WorkflowExecutionStatistics.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "tag-instance")
    public JAXBElement<TagInstance> createTagInstance(TagInstance value) {
        return new JAXBElement<>(_TagInstance_QNAME, TagInstance.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "actions")
    public JAXBElement<ActionsList> createActions(ActionsList value) {
        return new JAXBElement<>(_Actions_QNAME, ActionsList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "task")
    public JAXBElement<Task> createTask(Task value) {
        return new JAXBElement<>(_Task_QNAME, Task.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "action-update-error")
    public JAXBElement<ActionUpdateError> createActionUpdateError(ActionUpdateError value) {
        return new JAXBElement<>(_ActionUpdateError_QNAME, ActionUpdateError.class, null, value);
    }

    /**
     * Wraps ServerHealthStatus under health-status. HealthStatusProvider has its own element,
     * health-status-provider, further down.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "health-status")
    public JAXBElement<ServerHealthStatus> createHealthStatus(ServerHealthStatus value) {
        return new JAXBElement<>(_HealthStatus_QNAME, ServerHealthStatus.class, null, value);
    }

    /**
     * The local name keeps its camel case, configEntry, unlike the hyphenated names around it;
     * config-entries holds ConfigEntryList.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "configEntry")
    public JAXBElement<ConfigEntry> createConfigEntry(ConfigEntry value) {
        return new JAXBElement<>(_ConfigEntry_QNAME, ConfigEntry.class, null, value);
    }

    /**
     * Wraps a single ApiType under the plural, unqualified name api-types.
     */
    @XmlElementDecl(namespace = "", name = "api-types")
    public JAXBElement<ApiType> createApiTypes(ApiType value) {
        return new JAXBElement<>(_ApiTypes_QNAME, ApiType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "policy-templates")
    public JAXBElement<PolicyTemplateList> createPolicyTemplates(PolicyTemplateList value) {
        return new JAXBElement<>(_PolicyTemplates_QNAME, PolicyTemplateList.class, null, value);
    }

    /**
     * Wraps ErrorData as error.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "error")
    public JAXBElement<ErrorData> createError(ErrorData value) {
        return new JAXBElement<>(_Error_QNAME, ErrorData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "sys-logs")
    public JAXBElement<SysLogsList> createSysLogs(SysLogsList value) {
        return new JAXBElement<>(_SysLogs_QNAME, SysLogsList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "interactions")
    public JAXBElement<InteractionsList> createInteractions(InteractionsList value) {
        return new JAXBElement<>(_Interactions_QNAME, InteractionsList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "configuration")
    public JAXBElement<Configuration> createConfiguration(Configuration value) {
        return new JAXBElement<>(_Configuration_QNAME, Configuration.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "credentials")
    public JAXBElement<Credentials> createCredentials(Credentials value) {
        return new JAXBElement<>(_Credentials_QNAME, Credentials.class, null, value);
    }

    /**
     * supported-versions holds SupportedApiVersionsList.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "supported-versions")
    public JAXBElement<SupportedApiVersionsList> createSupportedVersions(SupportedApiVersionsList value) {
        return new JAXBElement<>(_SupportedVersions_QNAME, SupportedApiVersionsList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "plugin-details")
    public JAXBElement<PluginDetailsType> createPluginDetails(PluginDetailsType value) {
        return new JAXBElement<>(_PluginDetails_QNAME, PluginDetailsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "category-context")
    public JAXBElement<CategoryContext> createCategoryContext(CategoryContext value) {
        return new JAXBElement<>(_CategoryContext_QNAME, CategoryContext.class, null, value);
    }

    /**
     * config-context holds ServerConfigContext.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "config-context")
    public JAXBElement<ServerConfigContext> createConfigContext(ServerConfigContext value) {
        return new JAXBElement<>(_ConfigContext_QNAME, ServerConfigContext.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "categories")
    public JAXBElement<CategoriesList> createCategories(CategoriesList value) {
        return new JAXBElement<>(_Categories_QNAME, CategoriesList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "tag-instances")
    public JAXBElement<TagInstanceList> createTagInstances(TagInstanceList value) {
        return new JAXBElement<>(_TagInstances_QNAME, TagInstanceList.class, null, value);
    }

    /**
     * JAXB marshals the value against the declared type EventSource. When the value's runtime
     * class differs from EventSource.class, it adds an xsi:type attribute naming the actual type.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "event-source")
    public JAXBElement<EventSource> createEventSource(EventSource value) {
        return new JAXBElement<>(_EventSource_QNAME, EventSource.class, null, value);
    }

    /**
     * The camel-case o11nType holds one O11NType; o11n-types, at the end of the class, holds
     * O11NTypes.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "o11nType")
    public JAXBElement<O11NType> createO11NType(O11NType value) {
        return new JAXBElement<>(_O11NType_QNAME, O11NType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "policy")
    public JAXBElement<Policy> createPolicy(Policy value) {
        return new JAXBElement<>(_Policy_QNAME, Policy.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "inventory-items")
    public JAXBElement<InventoryItemsList> createInventoryItems(InventoryItemsList value) {
        return new JAXBElement<>(_InventoryItems_QNAME, InventoryItemsList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "feature")
    public JAXBElement<Feature> createFeature(Feature value) {
        return new JAXBElement<>(_Feature_QNAME, Feature.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "parameter")
    public JAXBElement<Parameter> createParameter(Parameter value) {
        return new JAXBElement<>(_Parameter_QNAME, Parameter.class, null, value);
    }

    /**
     * node-status holds NodeStatusInfo.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "node-status")
    public JAXBElement<NodeStatusInfo> createNodeStatus(NodeStatusInfo value) {
        return new JAXBElement<>(_NodeStatus_QNAME, NodeStatusInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "resources")
    public JAXBElement<ResourcesList> createResources(ResourcesList value) {
        return new JAXBElement<>(_Resources_QNAME, ResourcesList.class, null, value);
    }

    /**
     * user-groups holds GroupsList, not UserGroup, which has its own singular element.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "user-groups")
    public JAXBElement<GroupsList> createUserGroups(GroupsList value) {
        return new JAXBElement<>(_UserGroups_QNAME, GroupsList.class, null, value);
    }

    /**
     * permission holds PermissionEntry.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "permission")
    public JAXBElement<PermissionEntry> createPermission(PermissionEntry value) {
        return new JAXBElement<>(_Permission_QNAME, PermissionEntry.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "server-object")
    public JAXBElement<ServerObject> createServerObject(ServerObject value) {
        return new JAXBElement<>(_ServerObject_QNAME, ServerObject.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "config-entries")
    public JAXBElement<ConfigEntryList> createConfigEntries(ConfigEntryList value) {
        return new JAXBElement<>(_ConfigEntries_QNAME, ConfigEntryList.class, null, value);
    }

    /**
     * module-metadata holds PluginMetadata.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "module-metadata")
    public JAXBElement<PluginMetadata> createModuleMetadata(PluginMetadata value) {
        return new JAXBElement<>(_ModuleMetadata_QNAME, PluginMetadata.class, null, value);
    }

    /**
     * execution holds PresentationExecution, not WorkflowExecution.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "execution")
    public JAXBElement<PresentationExecution> createExecution(PresentationExecution value) {
        return new JAXBElement<>(_Execution_QNAME, PresentationExecution.class, null, value);
    }

    /**
     * state-context holds PluginStateContext, unlike state, which holds WorkflowExecutionState.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "state-context")
    public JAXBElement<PluginStateContext> createStateContext(PluginStateContext value) {
        return new JAXBElement<>(_StateContext_QNAME, PluginStateContext.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "activity-statistics")
    public JAXBElement<ActivityStatistics> createActivityStatistics(ActivityStatistics value) {
        return new JAXBElement<>(_ActivityStatistics_QNAME, ActivityStatistics.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "category")
    public JAXBElement<Category> createCategory(Category value) {
        return new JAXBElement<>(_Category_QNAME, Category.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "change-log")
    public JAXBElement<ChangeLog> createChangeLog(ChangeLog value) {
        return new JAXBElement<>(_ChangeLog_QNAME, ChangeLog.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "user")
    public JAXBElement<User> createUser(User value) {
        return new JAXBElement<>(_User_QNAME, User.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "health-status-provider")
    public JAXBElement<HealthStatusProvider> createHealthStatusProvider(HealthStatusProvider value) {
        return new JAXBElement<>(_HealthStatusProvider_QNAME, HealthStatusProvider.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "task-data")
    public JAXBElement<TaskData> createTaskData(TaskData value) {
        return new JAXBElement<>(_TaskData_QNAME, TaskData.class, null, value);
    }

    /**
     * executions holds PresentationExecutionsList.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "executions")
    public JAXBElement<PresentationExecutionsList> createExecutions(PresentationExecutionsList value) {
        return new JAXBElement<>(_Executions_QNAME, PresentationExecutionsList.class, null, value);
    }

    /**
     * workflow-execution holds WorkflowExecution, which has its own nested parameter and stack
     * classes.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "workflow-execution")
    public JAXBElement<WorkflowExecution> createWorkflowExecution(WorkflowExecution value) {
        return new JAXBElement<>(_WorkflowExecution_QNAME, WorkflowExecution.class, null, value);
    }

    /**
     * o11n-types holds O11NTypes. Like every wrapper here, it builds a new JAXBElement on each
     * call.
     */
    @XmlElementDecl(namespace = "http://www.vmware.com/vco", name = "o11n-types")
    public JAXBElement<O11NTypes> createO11NTypes(O11NTypes value) {
        return new JAXBElement<>(_O11NTypes_QNAME, O11NTypes.class, null, value);
    }

}
