/*
 * Provides one no-argument creation method for each binding class of this package, including
 * classes nested up to four levels deep inside types such as DatabaseCreate, CloneCreate and
 * AlarmRead. Every method calls the constructor of its return type and returns the new object, so
 * each call yields a distinct object and the factory keeps no state between calls. The
 * @XmlRegistry mark lets JAXB treat the class as the package's registry, and the return types of
 * its methods are one route by which classes join a binding context. Nothing here links a child to
 * its parent; callers create each level and attach it themselves.
 */
package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * generated in the com.vmware.aurora.rest.datatype package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The
 * Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each method is an instance method that reads no field, and the static-method suppression
     * stops the IDE from asking for it to be made static. A method's name is create followed by
     * the class path with the dots removed, so BaseDbTemplateUpdate.ChildTemplateChain becomes
     * createBaseDbTemplateUpdateChildTemplateChain.
     */
    @SuppressWarnings("static-method")
    public BaseDbTemplateUpdate.ChildTemplateChain createBaseDbTemplateUpdateChildTemplateChain() {
        // Creating a nested class by its qualified name with no enclosing object compiles only
        // while ChildTemplateChain stays a static nested class; turning it into an inner class
        // would break this line.
        return new BaseDbTemplateUpdate.ChildTemplateChain();
    }

    /**
     * The path has three levels, DatabaseRead to ParameterGroupSetting to DbConfEntity, and the
     * method name joins all three after create.
     */
    @SuppressWarnings("static-method")
    public DatabaseRead.ParameterGroupSetting.DbConfEntity createDatabaseReadParameterGroupSettingDbConfEntity() {
        // The constructor called here takes no arguments and must be visible from this package, so
        // making it private would stop this factory from compiling.
        return new DatabaseRead.ParameterGroupSetting.DbConfEntity();
    }

    /**
     * PrivilegeRead has no outer type in its path, so its method name is create followed by the
     * bare class name.
     */
    @SuppressWarnings("static-method")
    public PrivilegeRead createPrivilegeRead() {
        return new PrivilegeRead();
    }

    /**
     * DatabaseUpdate.ParameterGroupSetting is a separate class from the ParameterGroupSetting
     * classes under DatabaseCreate, DatabaseRead, CloneCreate and BaseDbTemplateRead, and each of
     * those has its own method in this class.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.ParameterGroupSetting createDatabaseUpdateParameterGroupSetting() {
        return new DatabaseUpdate.ParameterGroupSetting();
    }

    /**
     * This method does not create an OverridenDbConfEntity for the setting it returns; that child
     * and its Instance have their own methods further down, and the caller links them.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ParameterGroupSetting createCloneCreateParameterGroupSetting() {
        return new CloneCreate.ParameterGroupSetting();
    }

    /**
     * AccountConfig sits two levels under DatabaseUpdate, inside OsAccessSetting, which is created
     * by a separate method.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.OsAccessSetting.AccountConfig createDatabaseUpdateOsAccessSettingAccountConfig() {
        return new DatabaseUpdate.OsAccessSetting.AccountConfig();
    }

    /**
     * This is one of three CloneTarget variants the factory offers, along with CloneSchemaOnly and
     * CloneNeitherSchemaNorData. The factory never picks a variant; the caller creates the one it
     * needs.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.CloneTarget.CloneBothSchemaAndData createCloneCreateCloneTargetCloneBothSchemaAndData() {
        // Two calls give two independent targets, so a change made to one does not show up in the
        // other.
        return new CloneCreate.CloneTarget.CloneBothSchemaAndData();
    }

    /**
     * CmsNetworkConfigCreate has four parallel classes, SelectedNetworkConfig and its Second,
     * Third and Fourth counterparts. Each has its own IpBlock and IpBlock.Instance, so the factory
     * repeats the same pair of methods for each of the four.
     */
    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.SecondSelectedNetworkConfig.IpBlock createCmsNetworkConfigCreateSecondSelectedNetworkConfigIpBlock() {
        return new CmsNetworkConfigCreate.SecondSelectedNetworkConfig.IpBlock();
    }

    /**
     * DbgroupUpdate and DbgroupCreate each nest MemAlloc, CpuAlloc, DataStorageAlloc and
     * BackupStorageAlloc. This method serves only the update side, and the create side has
     * matching methods of its own.
     */
    @SuppressWarnings("static-method")
    public DbgroupUpdate.MemAlloc createDbgroupUpdateMemAlloc() {
        return new DbgroupUpdate.MemAlloc();
    }

    /**
     * The factory reaches several classes under AlarmRead: RepairInfo, Target, Trigger with its
     * Metric and Event, Rule and Acknowledge. Each is created on its own and starts detached from
     * any AlarmRead.
     */
    @SuppressWarnings("static-method")
    public AlarmRead.RepairInfo createAlarmReadRepairInfo() {
        return new AlarmRead.RepairInfo();
    }

    /**
     * This is one of three ClonePoint variants created here, along with CloneNow and CloneBackup.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ClonePoint.ClonePointInTime createCloneCreateClonePointClonePointInTime() {
        return new CloneCreate.ClonePoint.ClonePointInTime();
    }

    /**
     * Instance classes form the innermost level of many paths in this package. This method creates
     * only the Instance and not the ParameterGroupCreate.DbConfEntity that would hold it.
     */
    @SuppressWarnings("static-method")
    public ParameterGroupCreate.DbConfEntity.Instance createParameterGroupCreateDbConfEntityInstance() {
        return new ParameterGroupCreate.DbConfEntity.Instance();
    }

    /**
     * ResourceConfig appears under ResourceTemplateCreate, ResourceTemplateUpdate and
     * ResourceTemplateRead, and under the ResourceSetting of DatabaseCreate, DatabaseUpdate,
     * DatabaseRead and CloneCreate. Choose the method whose return type matches the parent being
     * filled.
     */
    @SuppressWarnings("static-method")
    public ResourceTemplateUpdate.ResourceConfig createResourceTemplateUpdateResourceConfig() {
        return new ResourceTemplateUpdate.ResourceConfig();
    }

    /**
     * This method does not create a ResourceConfig for the returned setting;
     * createCloneCreateResourceSettingResourceConfig makes that child.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ResourceSetting createCloneCreateResourceSetting() {
        return new CloneCreate.ResourceSetting();
    }

    /**
     * PermissionUpdate is a top-level class. Its PrivilegeUuids and PrivilegeUuids.Instance come
     * from two further methods and must be attached by the caller.
     */
    @SuppressWarnings("static-method")
    public PermissionUpdate createPermissionUpdate() {
        return new PermissionUpdate();
    }

    @SuppressWarnings("static-method")
    public PermissionUpdate.PrivilegeUuids.Instance createPermissionUpdatePrivilegeUuidsInstance() {
        return new PermissionUpdate.PrivilegeUuids.Instance();
    }

    /**
     * CmsNetworkConfigCreate also nests DbNameServerInternalNetwork,
     * ManagementServerInternalNetwork, DbInternalNetwork, DbNameServerServiceNetwork and
     * NetworkMapping. Each has a single method, and the factory reaches no deeper level below any
     * of them.
     */
    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.DbNameServerInternalNetwork createCmsNetworkConfigCreateDbNameServerInternalNetwork() {
        return new CmsNetworkConfigCreate.DbNameServerInternalNetwork();
    }

    /**
     * IpWhitelistConfig exists under DatabaseCreate, DatabaseUpdate, DatabaseRead and CloneCreate.
     * Each one nests an IpWhitelistDbIpRange and an IpWhitelistSecurityGroup, and each of those
     * has its own Instance class, which gives twenty methods in all across the four whitelist
     * trees.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange createDatabaseCreateIpWhitelistConfigIpWhitelistDbIpRange() {
        return new DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange();
    }

    /**
     * BackupCreate nests ImportBackup and CreateBackup, and ImportBackup nests UnknownBackup with
     * its Instance one and two levels further down.
     */
    @SuppressWarnings("static-method")
    public BackupCreate.ImportBackup createBackupCreateImportBackup() {
        return new BackupCreate.ImportBackup();
    }

    /**
     * Pair this method with createDatabaseUpdateResourceSettingResourceConfig to obtain the child
     * that this setting may hold.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.ResourceSetting createDatabaseUpdateResourceSetting() {
        return new DatabaseUpdate.ResourceSetting();
    }

    /**
     * The path has four levels: DatabaseCreate, ExtendedCreationConfig, IngestExternalDb,
     * RefreshConfig. This is a different class from the top-level RefreshConfigRead and
     * RefreshConfigUpdate, which have their own methods.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.RefreshConfig createDatabaseCreateExtendedCreationConfigIngestExternalDbRefreshConfig() {
        return new DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.RefreshConfig();
    }

    /**
     * Several classes here share the simple name IpWhitelistDbIpRange. Writing the full outer path
     * in each return type keeps them apart without any import.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.IpWhitelistConfig.IpWhitelistDbIpRange createDatabaseUpdateIpWhitelistConfigIpWhitelistDbIpRange() {
        return new DatabaseUpdate.IpWhitelistConfig.IpWhitelistDbIpRange();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup createCloneCreateIpWhitelistConfigIpWhitelistSecurityGroup() {
        return new CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup();
    }

    /**
     * IpBlock and its Instance appear under IpWhitelistSecurityGroupCreate,
     * IpWhitelistSecurityGroupUpdate and IpWhitelistSecurityGroupRead, with two methods for each
     * owner.
     */
    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupUpdate.IpBlock.Instance createIpWhitelistSecurityGroupUpdateIpBlockInstance() {
        return new IpWhitelistSecurityGroupUpdate.IpBlock.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance createDatabaseUpdateIpWhitelistConfigIpWhitelistDbIpRangeInstance() {
        return new DatabaseUpdate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance();
    }

    /**
     * This method returns only the outer DatabaseRead. None of its nested parts, such as
     * IpWhitelistConfig, ParameterGroupSetting or BackupSetting, is created by this call.
     */
    @SuppressWarnings("static-method")
    public DatabaseRead createDatabaseRead() {
        return new DatabaseRead();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupRead createParameterGroupRead() {
        return new ParameterGroupRead();
    }

    /**
     * UnknownBackupRead is a top-level class, separate from
     * BackupCreate.ImportBackup.UnknownBackup, which has its own pair of methods near the end.
     */
    @SuppressWarnings("static-method")
    public UnknownBackupRead createUnknownBackupRead() {
        return new UnknownBackupRead();
    }

    /**
     * This is the update-side DataStorageAlloc; createDbgroupCreateDataStorageAlloc returns the
     * create-side class.
     */
    @SuppressWarnings("static-method")
    public DbgroupUpdate.DataStorageAlloc createDbgroupUpdateDataStorageAlloc() {
        return new DbgroupUpdate.DataStorageAlloc();
    }

    /**
     * Instance is the fourth level here: DatabaseCreate, then ParameterGroupSetting, then
     * OverridenDbConfEntity, then Instance.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance createDatabaseCreateParameterGroupSettingOverridenDbConfEntityInstance() {
        return new DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.ParameterGroupSetting createDatabaseCreateParameterGroupSetting() {
        return new DatabaseCreate.ParameterGroupSetting();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.ManagementServerInternalNetwork createCmsNetworkConfigCreateManagementServerInternalNetwork() {
        return new CmsNetworkConfigCreate.ManagementServerInternalNetwork();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance createCloneCreateParameterGroupSettingOverridenDbConfEntityInstance() {
        return new CloneCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance();
    }

    /**
     * RoleCreate, RoleUpdate and RoleRead are separate top-level classes, each with its own
     * method.
     */
    @SuppressWarnings("static-method")
    public RoleCreate createRoleCreate() {
        return new RoleCreate();
    }

    /**
     * BackupConfig appears under the BackupSetting of DatabaseCreate, DatabaseUpdate, DatabaseRead
     * and CloneCreate, and directly under BackupTemplateCreate, BackupTemplateUpdate and
     * BackupTemplateRead. That makes seven distinct classes and seven methods.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.BackupSetting.BackupConfig createDatabaseCreateBackupSettingBackupConfig() {
        return new DatabaseCreate.BackupSetting.BackupConfig();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange createCloneCreateIpWhitelistConfigIpWhitelistDbIpRange() {
        return new CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange();
    }

    /**
     * AdministratorConfig is nested under DatabaseUpdate, DatabaseCreate and CloneCreate, and each
     * owner has a separate method.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.AdministratorConfig createDatabaseUpdateAdministratorConfig() {
        return new DatabaseUpdate.AdministratorConfig();
    }

    /**
     * UserCreate, UserUpdate and UserRead complete the user types, with one method each and
     * nothing nested reached through this factory.
     */
    @SuppressWarnings("static-method")
    public UserUpdate createUserUpdate() {
        return new UserUpdate();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.DbInternalNetwork createCmsNetworkConfigCreateDbInternalNetwork() {
        return new CmsNetworkConfigCreate.DbInternalNetwork();
    }

    /**
     * SqlScriptUpdate sits beside SqlScriptCreate and SqlScriptRead, which are all top-level
     * classes created the same way.
     */
    @SuppressWarnings("static-method")
    public SqlScriptUpdate createSqlScriptUpdate() {
        return new SqlScriptUpdate();
    }

    /**
     * Every one of the three CloneTarget variants is a class nested in CloneTarget, so creating
     * this one does not create a CloneTarget; the caller makes that with
     * createCloneCreateCloneTarget.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.CloneTarget.CloneNeitherSchemaNorData createCloneCreateCloneTargetCloneNeitherSchemaNorData() {
        return new CloneCreate.CloneTarget.CloneNeitherSchemaNorData();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance createDatabaseReadIpWhitelistConfigIpWhitelistSecurityGroupInstance() {
        return new DatabaseRead.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance();
    }

    /**
     * ResourceBundleRead.ResourcePool is a nested class and separate from the top-level
     * ResourcePoolRead, which has its own method.
     */
    @SuppressWarnings("static-method")
    public ResourceBundleRead.ResourcePool createResourceBundleReadResourcePool() {
        return new ResourceBundleRead.ResourcePool();
    }

    @SuppressWarnings("static-method")
    public AlarmRead.Target createAlarmReadTarget() {
        return new AlarmRead.Target();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance createDatabaseCreateIpWhitelistConfigIpWhitelistSecurityGroupInstance() {
        return new DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance();
    }

    /**
     * IngestionSourceUpdate and IngestionSourceRead are top level, apart from the nested
     * DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.IngestionSource.
     */
    @SuppressWarnings("static-method")
    public IngestionSourceUpdate createIngestionSourceUpdate() {
        return new IngestionSourceUpdate();
    }

    /**
     * ParentTemplateChain mirrors ChildTemplateChain under BaseDbTemplateUpdate, and both have an
     * Instance class with its own method.
     */
    @SuppressWarnings("static-method")
    public BaseDbTemplateUpdate.ParentTemplateChain createBaseDbTemplateUpdateParentTemplateChain() {
        return new BaseDbTemplateUpdate.ParentTemplateChain();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.ResourceSetting.ResourceConfig createDatabaseReadResourceSettingResourceConfig() {
        return new DatabaseRead.ResourceSetting.ResourceConfig();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.ThirdSelectedNetworkConfig.IpBlock createCmsNetworkConfigCreateThirdSelectedNetworkConfigIpBlock() {
        return new CmsNetworkConfigCreate.ThirdSelectedNetworkConfig.IpBlock();
    }

    /**
     * DatabaseUpdate.CloningConfig and CatalogUpdate.CloningConfig are different nested classes
     * with separate methods.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.CloningConfig createDatabaseUpdateCloningConfig() {
        return new DatabaseUpdate.CloningConfig();
    }

    /**
     * This returns the first of the four CmsNetworkConfigCreate network-config classes; its
     * IpBlock and IpBlock.Instance are created separately.
     */
    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.SelectedNetworkConfig createCmsNetworkConfigCreateSelectedNetworkConfig() {
        return new CmsNetworkConfigCreate.SelectedNetworkConfig();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.IpWhitelistConfig createDatabaseReadIpWhitelistConfig() {
        return new DatabaseRead.IpWhitelistConfig();
    }

    /**
     * VcNetWorkCreate nests ManagementServer and DbNameServer, while VcNetWorkRead is top level
     * with nothing nested reached here.
     */
    @SuppressWarnings("static-method")
    public VcNetWorkCreate.ManagementServer createVcNetWorkCreateManagementServer() {
        return new VcNetWorkCreate.ManagementServer();
    }

    /**
     * UserTag with its Instance is nested under DatabaseRead, DatabaseCreate, DatabaseUpdate and
     * CloneCreate. The top-level UserTagCreate, UserTagRead and UserTagUpdate are unrelated paths
     * with their own methods.
     */
    @SuppressWarnings("static-method")
    public DatabaseRead.UserTag createDatabaseReadUserTag() {
        return new DatabaseRead.UserTag();
    }

    @SuppressWarnings("static-method")
    public DbgroupCreate.MemAlloc createDbgroupCreateMemAlloc() {
        return new DbgroupCreate.MemAlloc();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.IpWhitelistConfig.IpWhitelistDbIpRange.Instance createDatabaseReadIpWhitelistConfigIpWhitelistDbIpRangeInstance() {
        return new DatabaseRead.IpWhitelistConfig.IpWhitelistDbIpRange.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.UserTag.Instance createDatabaseReadUserTagInstance() {
        return new DatabaseRead.UserTag.Instance();
    }

    /**
     * ResourceBundleRead uses AssignedBaseDbTemplate, while ResourceBundleCreate and
     * ResourceBundleUpdate use BaseDbTemplateId, and each has its own Instance.
     */
    @SuppressWarnings("static-method")
    public ResourceBundleRead.AssignedBaseDbTemplate createResourceBundleReadAssignedBaseDbTemplate() {
        return new ResourceBundleRead.AssignedBaseDbTemplate();
    }

    @SuppressWarnings("static-method")
    public ResourceTemplateCreate.ResourceConfig createResourceTemplateCreateResourceConfig() {
        return new ResourceTemplateCreate.ResourceConfig();
    }

    /**
     * TaskRead is top level, and the factory reaches nothing nested under it.
     */
    @SuppressWarnings("static-method")
    public TaskRead createTaskRead() {
        return new TaskRead();
    }

    @SuppressWarnings("static-method")
    public ResourceTemplateUpdate createResourceTemplateUpdate() {
        return new ResourceTemplateUpdate();
    }

    @SuppressWarnings("static-method")
    public BaseDbTemplateUpdate.ChildTemplateChain.Instance createBaseDbTemplateUpdateChildTemplateChainInstance() {
        return new BaseDbTemplateUpdate.ChildTemplateChain.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.ResourceSetting.ResourceConfig createDatabaseUpdateResourceSettingResourceConfig() {
        return new DatabaseUpdate.ResourceSetting.ResourceConfig();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.AdministratorConfig createCloneCreateAdministratorConfig() {
        return new CloneCreate.AdministratorConfig();
    }

    /**
     * ExpirationConfig is nested under CloneCreate, DatabaseRead and DatabaseCreate, and each
     * owner gets its own method.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ExpirationConfig createCloneCreateExpirationConfig() {
        return new CloneCreate.ExpirationConfig();
    }

    @SuppressWarnings("static-method")
    public ResourcePoolRead createResourcePoolRead() {
        return new ResourcePoolRead();
    }

    /**
     * DbConfEntity appears under ParameterGroupCreate, ParameterGroupUpdate, ParameterGroupRead
     * and ParameterGroupTemplateRead, and under the ParameterGroupSetting of DatabaseRead and
     * BaseDbTemplateRead. Each of the six has an Instance, so twelve methods cover them.
     */
    @SuppressWarnings("static-method")
    public BaseDbTemplateRead.ParameterGroupSetting.DbConfEntity createBaseDbTemplateReadParameterGroupSettingDbConfEntity() {
        return new BaseDbTemplateRead.ParameterGroupSetting.DbConfEntity();
    }

    /**
     * This is the update-side CpuAlloc; createDbgroupCreateCpuAlloc returns the create-side class.
     */
    @SuppressWarnings("static-method")
    public DbgroupUpdate.CpuAlloc createDbgroupUpdateCpuAlloc() {
        return new DbgroupUpdate.CpuAlloc();
    }

    @SuppressWarnings("static-method")
    public NetworkConfigurationRead createNetworkConfigurationRead() {
        return new NetworkConfigurationRead();
    }

    /**
     * OrgRead nests AssignedResourceBundle and Administrator, and each has an Instance class
     * created by a further method.
     */
    @SuppressWarnings("static-method")
    public OrgRead.AssignedResourceBundle createOrgReadAssignedResourceBundle() {
        return new OrgRead.AssignedResourceBundle();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupCreate createParameterGroupCreate() {
        return new ParameterGroupCreate();
    }

    /**
     * This returns the create-side IpBlock container; its Instance elements come from
     * createIpWhitelistSecurityGroupCreateIpBlockInstance.
     */
    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupCreate.IpBlock createIpWhitelistSecurityGroupCreateIpBlock() {
        return new IpWhitelistSecurityGroupCreate.IpBlock();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.BackupSetting.BackupConfig createDatabaseReadBackupSettingBackupConfig() {
        return new DatabaseRead.BackupSetting.BackupConfig();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.FourthSelectedNetworkConfig createCmsNetworkConfigCreateFourthSelectedNetworkConfig() {
        return new CmsNetworkConfigCreate.FourthSelectedNetworkConfig();
    }

    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupRead createIpWhitelistSecurityGroupRead() {
        return new IpWhitelistSecurityGroupRead();
    }

    @SuppressWarnings("static-method")
    public BackupTemplateCreate.BackupConfig createBackupTemplateCreateBackupConfig() {
        return new BackupTemplateCreate.BackupConfig();
    }

    /**
     * This creates the Administrator's Instance alone, without the OrgRead.Administrator container
     * that createOrgReadAdministrator makes.
     */
    @SuppressWarnings("static-method")
    public OrgRead.Administrator.Instance createOrgReadAdministratorInstance() {
        return new OrgRead.Administrator.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance createDatabaseCreateIpWhitelistConfigIpWhitelistDbIpRangeInstance() {
        return new DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.ResourceSetting.ResourceConfig createDatabaseCreateResourceSettingResourceConfig() {
        return new DatabaseCreate.ResourceSetting.ResourceConfig();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupTemplateRead.DbConfEntity.Instance createParameterGroupTemplateReadDbConfEntityInstance() {
        return new ParameterGroupTemplateRead.DbConfEntity.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.IpWhitelistConfig createDatabaseCreateIpWhitelistConfig() {
        return new DatabaseCreate.IpWhitelistConfig();
    }

    /**
     * VcNetWorkRead is a top-level class, separate from VcNetWorkCreate and its nested
     * ManagementServer and DbNameServer.
     */
    @SuppressWarnings("static-method")
    public VcNetWorkRead createVcNetWorkRead() {
        return new VcNetWorkRead();
    }

    @SuppressWarnings("static-method")
    public ResourceTemplateCreate createResourceTemplateCreate() {
        return new ResourceTemplateCreate();
    }

    /**
     * This returns the BaseDbTemplateId container for ResourceBundleCreate, and its Instance comes
     * from a later method.
     */
    @SuppressWarnings("static-method")
    public ResourceBundleCreate.BaseDbTemplateId createResourceBundleCreateBaseDbTemplateId() {
        return new ResourceBundleCreate.BaseDbTemplateId();
    }

    @SuppressWarnings("static-method")
    public BackupTemplateRead createBackupTemplateRead() {
        return new BackupTemplateRead();
    }

    /**
     * CloneBackup is a ClonePoint variant and sits beside ClonePointInTime and CloneNow.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ClonePoint.CloneBackup createCloneCreateClonePointCloneBackup() {
        return new CloneCreate.ClonePoint.CloneBackup();
    }

    @SuppressWarnings("static-method")
    public DbgroupUpdate.BackupStorageAlloc createDbgroupUpdateBackupStorageAlloc() {
        return new DbgroupUpdate.BackupStorageAlloc();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.UserTag.Instance createCloneCreateUserTagInstance() {
        return new CloneCreate.UserTag.Instance();
    }

    /**
     * This method returns only the Trigger; its Metric and Event are separate nested classes, each
     * with its own method.
     */
    @SuppressWarnings("static-method")
    public AlarmRead.Trigger createAlarmReadTrigger() {
        return new AlarmRead.Trigger();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleCreate.BaseDbTemplateId.Instance createResourceBundleCreateBaseDbTemplateIdInstance() {
        return new ResourceBundleCreate.BaseDbTemplateId.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.AdministratorConfig createDatabaseCreateAdministratorConfig() {
        return new DatabaseCreate.AdministratorConfig();
    }

    /**
     * ImportExternalDb and IngestExternalDb are sibling classes under ExtendedCreationConfig. Only
     * IngestExternalDb nests further classes in this factory.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.ExtendedCreationConfig.ImportExternalDb createDatabaseCreateExtendedCreationConfigImportExternalDb() {
        return new DatabaseCreate.ExtendedCreationConfig.ImportExternalDb();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.FourthSelectedNetworkConfig.IpBlock createCmsNetworkConfigCreateFourthSelectedNetworkConfigIpBlock() {
        return new CmsNetworkConfigCreate.FourthSelectedNetworkConfig.IpBlock();
    }

    /**
     * BaseDbTemplateCreate is top level, and the factory reaches no nested class under it, unlike
     * BaseDbTemplateUpdate and BaseDbTemplateRead.
     */
    @SuppressWarnings("static-method")
    public BaseDbTemplateCreate createBaseDbTemplateCreate() {
        return new BaseDbTemplateCreate();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.BackupSetting createCloneCreateBackupSetting() {
        return new CloneCreate.BackupSetting();
    }

    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupCreate.IpBlock.Instance createIpWhitelistSecurityGroupCreateIpBlockInstance() {
        return new IpWhitelistSecurityGroupCreate.IpBlock.Instance();
    }

    /**
     * BootupConfigCreate nests SmtpSettings and AdminAccount, and both are created by separate
     * methods.
     */
    @SuppressWarnings("static-method")
    public BootupConfigCreate createBootupConfigCreate() {
        return new BootupConfigCreate();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.IpWhitelistConfig createCloneCreateIpWhitelistConfig() {
        return new CloneCreate.IpWhitelistConfig();
    }

    /**
     * This returns only the outer CloneCreate. Its many nested parts, such as CloneTarget,
     * ClonePoint, IpWhitelistConfig and UserTag, each need their own call.
     */
    @SuppressWarnings("static-method")
    public CloneCreate createCloneCreate() {
        return new CloneCreate();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.UserTag createCloneCreateUserTag() {
        return new CloneCreate.UserTag();
    }

    @SuppressWarnings("static-method")
    public OrgCreate createOrgCreate() {
        return new OrgCreate();
    }

    /**
     * InResourceBundleInfo is nested under BaseDbTemplateRead next to ParameterGroupSetting.
     */
    @SuppressWarnings("static-method")
    public BaseDbTemplateRead.InResourceBundleInfo createBaseDbTemplateReadInResourceBundleInfo() {
        return new BaseDbTemplateRead.InResourceBundleInfo();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.ParameterGroupSetting.OverridenDbConfEntity createCloneCreateParameterGroupSettingOverridenDbConfEntity() {
        return new CloneCreate.ParameterGroupSetting.OverridenDbConfEntity();
    }

    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupRead.IpBlock.Instance createIpWhitelistSecurityGroupReadIpBlockInstance() {
        return new IpWhitelistSecurityGroupRead.IpBlock.Instance();
    }

    /**
     * OsAccessSetting holds the AccountConfig class created earlier, and the factory does not fill
     * it in.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate.OsAccessSetting createDatabaseUpdateOsAccessSetting() {
        return new DatabaseUpdate.OsAccessSetting();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.ResourceSetting createDatabaseReadResourceSetting() {
        return new DatabaseRead.ResourceSetting();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.ParameterGroupSetting.OverridenDbConfEntity createDatabaseUpdateParameterGroupSettingOverridenDbConfEntity() {
        return new DatabaseUpdate.ParameterGroupSetting.OverridenDbConfEntity();
    }

    /**
     * IpWhitelistSecurityGroupUpdate is top level; its IpBlock and IpBlock.Instance have their own
     * methods.
     */
    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupUpdate createIpWhitelistSecurityGroupUpdate() {
        return new IpWhitelistSecurityGroupUpdate();
    }

    /**
     * CatalogCreate nests CloneParam and MoveParam, while CatalogUpdate nests CloningConfig
     * instead.
     */
    @SuppressWarnings("static-method")
    public CatalogCreate createCatalogCreate() {
        return new CatalogCreate();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.ExpirationConfig createDatabaseReadExpirationConfig() {
        return new DatabaseRead.ExpirationConfig();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupUpdate createParameterGroupUpdate() {
        return new ParameterGroupUpdate();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.UserTag createDatabaseCreateUserTag() {
        return new DatabaseCreate.UserTag();
    }

    /**
     * SmtpSettings is nested in BootupConfigCreate, so the qualified creation relies on it being a
     * static nested class.
     */
    @SuppressWarnings("static-method")
    public BootupConfigCreate.SmtpSettings createBootupConfigCreateSmtpSettings() {
        return new BootupConfigCreate.SmtpSettings();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.ResourceSetting createDatabaseCreateResourceSetting() {
        return new DatabaseCreate.ResourceSetting();
    }

    @SuppressWarnings("static-method")
    public UserTagCreate createUserTagCreate() {
        return new UserTagCreate();
    }

    /**
     * This is the innermost class of the fourth network-config tree: CmsNetworkConfigCreate,
     * FourthSelectedNetworkConfig, IpBlock, Instance.
     */
    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.FourthSelectedNetworkConfig.IpBlock.Instance createCmsNetworkConfigCreateFourthSelectedNetworkConfigIpBlockInstance() {
        return new CmsNetworkConfigCreate.FourthSelectedNetworkConfig.IpBlock.Instance();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupUpdate.DbConfEntity createParameterGroupUpdateDbConfEntity() {
        return new ParameterGroupUpdate.DbConfEntity();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupTemplateRead.DbConfEntity createParameterGroupTemplateReadDbConfEntity() {
        return new ParameterGroupTemplateRead.DbConfEntity();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.ParameterGroupSetting createDatabaseReadParameterGroupSetting() {
        return new DatabaseRead.ParameterGroupSetting();
    }

    /**
     * This returns only the outer DatabaseUpdate, without its ResourceSetting, BackupSetting,
     * OsAccessSetting or any other nested part.
     */
    @SuppressWarnings("static-method")
    public DatabaseUpdate createDatabaseUpdate() {
        return new DatabaseUpdate();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup createDatabaseCreateIpWhitelistConfigIpWhitelistSecurityGroup() {
        return new DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup();
    }

    /**
     * This is the create-side CpuAlloc, and it is separate from DbgroupUpdate.CpuAlloc.
     */
    @SuppressWarnings("static-method")
    public DbgroupCreate.CpuAlloc createDbgroupCreateCpuAlloc() {
        return new DbgroupCreate.CpuAlloc();
    }

    @SuppressWarnings("static-method")
    public CatalogUpdate.CloningConfig createCatalogUpdateCloningConfig() {
        return new CatalogUpdate.CloningConfig();
    }

    /**
     * This returns only the outer DatabaseCreate. ExtendedCreationConfig, OsParameterSetting and
     * the rest of its nested parts each come from their own methods.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate createDatabaseCreate() {
        return new DatabaseCreate();
    }

    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupRead.IpBlock createIpWhitelistSecurityGroupReadIpBlock() {
        return new IpWhitelistSecurityGroupRead.IpBlock();
    }

    @SuppressWarnings("static-method")
    public UserRead createUserRead() {
        return new UserRead();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.ExpirationConfig createDatabaseCreateExpirationConfig() {
        return new DatabaseCreate.ExpirationConfig();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance createDatabaseUpdateIpWhitelistConfigIpWhitelistSecurityGroupInstance() {
        return new DatabaseUpdate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance();
    }

    /**
     * DbgroupRead is top level, and unlike DbgroupCreate and DbgroupUpdate no nested class under
     * it is reached here.
     */
    @SuppressWarnings("static-method")
    public DbgroupRead createDbgroupRead() {
        return new DbgroupRead();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance createCloneCreateIpWhitelistConfigIpWhitelistSecurityGroupInstance() {
        return new CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleUpdate.BaseDbTemplateId.Instance createResourceBundleUpdateBaseDbTemplateIdInstance() {
        return new ResourceBundleUpdate.BaseDbTemplateId.Instance();
    }

    /**
     * This returns the outer CmsNetworkConfigCreate, without any of its network classes or
     * NetworkMapping.
     */
    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate createCmsNetworkConfigCreate() {
        return new CmsNetworkConfigCreate();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.ParameterGroupSetting.OverridenDbConfEntity.Instance createDatabaseUpdateParameterGroupSettingOverridenDbConfEntityInstance() {
        return new DatabaseUpdate.ParameterGroupSetting.OverridenDbConfEntity.Instance();
    }

    /**
     * The path has four levels: DatabaseCreate, ExtendedCreationConfig, IngestExternalDb,
     * IngestionSource. It is distinct from the top-level IngestionSourceRead and
     * IngestionSourceUpdate.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.IngestionSource createDatabaseCreateExtendedCreationConfigIngestExternalDbIngestionSource() {
        return new DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.IngestionSource();
    }

    @SuppressWarnings("static-method")
    public CatalogUpdate createCatalogUpdate() {
        return new CatalogUpdate();
    }

    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupUpdate.IpBlock createIpWhitelistSecurityGroupUpdateIpBlock() {
        return new IpWhitelistSecurityGroupUpdate.IpBlock();
    }

    /**
     * NetworkSetting with its Instance is nested under ResourceBundleCreate, ResourceBundleUpdate
     * and ResourceBundleRead, which gives six methods.
     */
    @SuppressWarnings("static-method")
    public ResourceBundleUpdate.NetworkSetting createResourceBundleUpdateNetworkSetting() {
        return new ResourceBundleUpdate.NetworkSetting();
    }

    @SuppressWarnings("static-method")
    public BaseDbTemplateRead.ParameterGroupSetting createBaseDbTemplateReadParameterGroupSetting() {
        return new BaseDbTemplateRead.ParameterGroupSetting();
    }

    /**
     * OsParameterSetting is created empty by this method; its Instance class is made by
     * createDatabaseCreateOsParameterSettingInstance.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.OsParameterSetting createDatabaseCreateOsParameterSetting() {
        return new DatabaseCreate.OsParameterSetting();
    }

    @SuppressWarnings("static-method")
    public IpWhitelistSecurityGroupCreate createIpWhitelistSecurityGroupCreate() {
        return new IpWhitelistSecurityGroupCreate();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleRead.NetworkSetting.Instance createResourceBundleReadNetworkSettingInstance() {
        return new ResourceBundleRead.NetworkSetting.Instance();
    }

    /**
     * PostCloneScriptConfig is nested in CloneCreate and has no deeper class reached here.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.PostCloneScriptConfig createCloneCreatePostCloneScriptConfig() {
        return new CloneCreate.PostCloneScriptConfig();
    }

    @SuppressWarnings("static-method")
    public BackupTemplateUpdate createBackupTemplateUpdate() {
        return new BackupTemplateUpdate();
    }

    /**
     * This returns the IngestExternalDb container only. Its RefreshConfig and IngestionSource
     * children are created separately.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.ExtendedCreationConfig.IngestExternalDb createDatabaseCreateExtendedCreationConfigIngestExternalDb() {
        return new DatabaseCreate.ExtendedCreationConfig.IngestExternalDb();
    }

    @SuppressWarnings("static-method")
    public OrgRead.AssignedResourceBundle.Instance createOrgReadAssignedResourceBundleInstance() {
        return new OrgRead.AssignedResourceBundle.Instance();
    }

    /**
     * This returns the outer VcNetWorkCreate without its ManagementServer or DbNameServer.
     */
    @SuppressWarnings("static-method")
    public VcNetWorkCreate createVcNetWorkCreate() {
        return new VcNetWorkCreate();
    }

    @SuppressWarnings("static-method")
    public BackupTemplateRead.BackupConfig createBackupTemplateReadBackupConfig() {
        return new BackupTemplateRead.BackupConfig();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.IpWhitelistConfig createDatabaseUpdateIpWhitelistConfig() {
        return new DatabaseUpdate.IpWhitelistConfig();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance createCloneCreateIpWhitelistConfigIpWhitelistDbIpRangeInstance() {
        return new CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance();
    }

    @SuppressWarnings("static-method")
    public AlarmRead.Rule createAlarmReadRule() {
        return new AlarmRead.Rule();
    }

    /**
     * This returns the outer DbgroupCreate; its four allocation classes each need their own call.
     */
    @SuppressWarnings("static-method")
    public DbgroupCreate createDbgroupCreate() {
        return new DbgroupCreate();
    }

    @SuppressWarnings("static-method")
    public DbgroupCreate.BackupStorageAlloc createDbgroupCreateBackupStorageAlloc() {
        return new DbgroupCreate.BackupStorageAlloc();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.UserTag.Instance createDatabaseCreateUserTagInstance() {
        return new DatabaseCreate.UserTag.Instance();
    }

    @SuppressWarnings("static-method")
    public OrgRead createOrgRead() {
        return new OrgRead();
    }

    /**
     * BaseDbvmRead and BaseDbvmUpdate are both top level, and the factory reaches nothing nested
     * under either.
     */
    @SuppressWarnings("static-method")
    public BaseDbvmRead createBaseDbvmRead() {
        return new BaseDbvmRead();
    }

    /**
     * BackupRead, BackupScheduleRead and UnknownBackupRead are three separate top-level read
     * classes.
     */
    @SuppressWarnings("static-method")
    public BackupRead createBackupRead() {
        return new BackupRead();
    }

    @SuppressWarnings("static-method")
    public BaseDbTemplateUpdate createBaseDbTemplateUpdate() {
        return new BaseDbTemplateUpdate();
    }

    /**
     * SysResourceBundleCreate and SysResourceBundleUpdate are distinct from ResourceBundleCreate
     * and ResourceBundleUpdate and have no nested classes reached here.
     */
    @SuppressWarnings("static-method")
    public SysResourceBundleCreate createSysResourceBundleCreate() {
        return new SysResourceBundleCreate();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.CloneTarget.CloneSchemaOnly createCloneCreateCloneTargetCloneSchemaOnly() {
        return new CloneCreate.CloneTarget.CloneSchemaOnly();
    }

    /**
     * CloneParam and MoveParam are siblings under CatalogCreate, each created on its own.
     */
    @SuppressWarnings("static-method")
    public CatalogCreate.CloneParam createCatalogCreateCloneParam() {
        return new CatalogCreate.CloneParam();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity createDatabaseCreateParameterGroupSettingOverridenDbConfEntity() {
        return new DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity();
    }

    @SuppressWarnings("static-method")
    public AlarmRead.Acknowledge createAlarmReadAcknowledge() {
        return new AlarmRead.Acknowledge();
    }

    @SuppressWarnings("static-method")
    public CatalogCreate.MoveParam createCatalogCreateMoveParam() {
        return new CatalogCreate.MoveParam();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleUpdate.NetworkSetting.Instance createResourceBundleUpdateNetworkSettingInstance() {
        return new ResourceBundleUpdate.NetworkSetting.Instance();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupTemplateRead createParameterGroupTemplateRead() {
        return new ParameterGroupTemplateRead();
    }

    @SuppressWarnings("static-method")
    public UserCreate createUserCreate() {
        return new UserCreate();
    }

    /**
     * This returns the ExtendedCreationConfig container only; ImportExternalDb and
     * IngestExternalDb are created separately.
     */
    @SuppressWarnings("static-method")
    public DatabaseCreate.ExtendedCreationConfig createDatabaseCreateExtendedCreationConfig() {
        return new DatabaseCreate.ExtendedCreationConfig();
    }

    @SuppressWarnings("static-method")
    public PermissionUpdate.PrivilegeUuids createPermissionUpdatePrivilegeUuids() {
        return new PermissionUpdate.PrivilegeUuids();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleRead.AssignedBaseDbTemplate.Instance createResourceBundleReadAssignedBaseDbTemplateInstance() {
        return new ResourceBundleRead.AssignedBaseDbTemplate.Instance();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleCreate.NetworkSetting createResourceBundleCreateNetworkSetting() {
        return new ResourceBundleCreate.NetworkSetting();
    }

    /**
     * DatastoreRead is top level with nothing nested reached through this factory.
     */
    @SuppressWarnings("static-method")
    public DatastoreRead createDatastoreRead() {
        return new DatastoreRead();
    }

    @SuppressWarnings("static-method")
    public IngestionSourceRead createIngestionSourceRead() {
        return new IngestionSourceRead();
    }

    @SuppressWarnings("static-method")
    public OrgUpdate createOrgUpdate() {
        return new OrgUpdate();
    }

    /**
     * This returns the outer DbgroupUpdate without any of its MemAlloc, CpuAlloc, DataStorageAlloc
     * or BackupStorageAlloc parts.
     */
    @SuppressWarnings("static-method")
    public DbgroupUpdate createDbgroupUpdate() {
        return new DbgroupUpdate();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleRead createResourceBundleRead() {
        return new ResourceBundleRead();
    }

    /**
     * The path has three levels, AlarmRead to Trigger to Metric, and the Metric comes back
     * detached from any Trigger.
     */
    @SuppressWarnings("static-method")
    public AlarmRead.Trigger.Metric createAlarmReadTriggerMetric() {
        return new AlarmRead.Trigger.Metric();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.UserTag.Instance createDatabaseUpdateUserTagInstance() {
        return new DatabaseUpdate.UserTag.Instance();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.ThirdSelectedNetworkConfig.IpBlock.Instance createCmsNetworkConfigCreateThirdSelectedNetworkConfigIpBlockInstance() {
        return new CmsNetworkConfigCreate.ThirdSelectedNetworkConfig.IpBlock.Instance();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupUpdate.DbConfEntity.Instance createParameterGroupUpdateDbConfEntityInstance() {
        return new ParameterGroupUpdate.DbConfEntity.Instance();
    }

    /**
     * AdminAccount is the second nested class under BootupConfigCreate after SmtpSettings.
     */
    @SuppressWarnings("static-method")
    public BootupConfigCreate.AdminAccount createBootupConfigCreateAdminAccount() {
        return new BootupConfigCreate.AdminAccount();
    }

    /**
     * RefreshConfigRead is top level and separate from the RefreshConfig nested under
     * IngestExternalDb.
     */
    @SuppressWarnings("static-method")
    public RefreshConfigRead createRefreshConfigRead() {
        return new RefreshConfigRead();
    }

    @SuppressWarnings("static-method")
    public SqlScriptRead createSqlScriptRead() {
        return new SqlScriptRead();
    }

    @SuppressWarnings("static-method")
    public BackupTemplateUpdate.BackupConfig createBackupTemplateUpdateBackupConfig() {
        return new BackupTemplateUpdate.BackupConfig();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.BackupSetting createDatabaseUpdateBackupSetting() {
        return new DatabaseUpdate.BackupSetting();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleCreate.NetworkSetting.Instance createResourceBundleCreateNetworkSettingInstance() {
        return new ResourceBundleCreate.NetworkSetting.Instance();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.SecondSelectedNetworkConfig.IpBlock.Instance createCmsNetworkConfigCreateSecondSelectedNetworkConfigIpBlockInstance() {
        return new CmsNetworkConfigCreate.SecondSelectedNetworkConfig.IpBlock.Instance();
    }

    /**
     * This returns the outer ResourceBundleUpdate; BaseDbTemplateId and NetworkSetting each need
     * their own call.
     */
    @SuppressWarnings("static-method")
    public ResourceBundleUpdate createResourceBundleUpdate() {
        return new ResourceBundleUpdate();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupRead.DbConfEntity createParameterGroupReadDbConfEntity() {
        return new ParameterGroupRead.DbConfEntity();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.IpWhitelistConfig.IpWhitelistSecurityGroup createDatabaseUpdateIpWhitelistConfigIpWhitelistSecurityGroup() {
        return new DatabaseUpdate.IpWhitelistConfig.IpWhitelistSecurityGroup();
    }

    /**
     * This returns the CloneTarget container, which holds whichever variant the caller creates and
     * sets.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.CloneTarget createCloneCreateCloneTarget() {
        return new CloneCreate.CloneTarget();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.BackupSetting createDatabaseReadBackupSetting() {
        return new DatabaseRead.BackupSetting();
    }

    @SuppressWarnings("static-method")
    public BackupTemplateCreate createBackupTemplateCreate() {
        return new BackupTemplateCreate();
    }

    /**
     * RefreshConfigUpdate pairs with RefreshConfigRead as a top-level class.
     */
    @SuppressWarnings("static-method")
    public RefreshConfigUpdate createRefreshConfigUpdate() {
        return new RefreshConfigUpdate();
    }

    @SuppressWarnings("static-method")
    public VcNetWorkCreate.DbNameServer createVcNetWorkCreateDbNameServer() {
        return new VcNetWorkCreate.DbNameServer();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupCreate.DbConfEntity createParameterGroupCreateDbConfEntity() {
        return new ParameterGroupCreate.DbConfEntity();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleRead.NetworkSetting createResourceBundleReadNetworkSetting() {
        return new ResourceBundleRead.NetworkSetting();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.UserTag createDatabaseUpdateUserTag() {
        return new DatabaseUpdate.UserTag();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.IpWhitelistConfig.IpWhitelistDbIpRange createDatabaseReadIpWhitelistConfigIpWhitelistDbIpRange() {
        return new DatabaseRead.IpWhitelistConfig.IpWhitelistDbIpRange();
    }

    @SuppressWarnings("static-method")
    public SysResourceBundleUpdate createSysResourceBundleUpdate() {
        return new SysResourceBundleUpdate();
    }

    /**
     * CreateBackup is the sibling of ImportBackup under BackupCreate, and it nests nothing reached
     * here.
     */
    @SuppressWarnings("static-method")
    public BackupCreate.CreateBackup createBackupCreateCreateBackup() {
        return new BackupCreate.CreateBackup();
    }

    @SuppressWarnings("static-method")
    public ParameterGroupRead.DbConfEntity.Instance createParameterGroupReadDbConfEntityInstance() {
        return new ParameterGroupRead.DbConfEntity.Instance();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.DbNameServerServiceNetwork createCmsNetworkConfigCreateDbNameServerServiceNetwork() {
        return new CmsNetworkConfigCreate.DbNameServerServiceNetwork();
    }

    @SuppressWarnings("static-method")
    public BaseDbvmUpdate createBaseDbvmUpdate() {
        return new BaseDbvmUpdate();
    }

    /**
     * This creates the Instance four levels down, under BackupCreate, ImportBackup and
     * UnknownBackup, and does not create any of those containers.
     */
    @SuppressWarnings("static-method")
    public BackupCreate.ImportBackup.UnknownBackup.Instance createBackupCreateImportBackupUnknownBackupInstance() {
        return new BackupCreate.ImportBackup.UnknownBackup.Instance();
    }

    @SuppressWarnings("static-method")
    public RoleUpdate createRoleUpdate() {
        return new RoleUpdate();
    }

    /**
     * CloneNow is the third ClonePoint variant.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ClonePoint.CloneNow createCloneCreateClonePointCloneNow() {
        return new CloneCreate.ClonePoint.CloneNow();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.SelectedNetworkConfig.IpBlock.Instance createCmsNetworkConfigCreateSelectedNetworkConfigIpBlockInstance() {
        return new CmsNetworkConfigCreate.SelectedNetworkConfig.IpBlock.Instance();
    }

    /**
     * This returns the outer AlarmRead without any of its nested classes.
     */
    @SuppressWarnings("static-method")
    public AlarmRead createAlarmRead() {
        return new AlarmRead();
    }

    @SuppressWarnings("static-method")
    public DbgroupCreate.DataStorageAlloc createDbgroupCreateDataStorageAlloc() {
        return new DbgroupCreate.DataStorageAlloc();
    }

    @SuppressWarnings("static-method")
    public BaseDbTemplateRead createBaseDbTemplateRead() {
        return new BaseDbTemplateRead();
    }

    @SuppressWarnings("static-method")
    public RoleRead createRoleRead() {
        return new RoleRead();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.ParameterGroupSetting.DbConfEntity.Instance createDatabaseReadParameterGroupSettingDbConfEntityInstance() {
        return new DatabaseRead.ParameterGroupSetting.DbConfEntity.Instance();
    }

    @SuppressWarnings("static-method")
    public BaseDbTemplateUpdate.ParentTemplateChain.Instance createBaseDbTemplateUpdateParentTemplateChainInstance() {
        return new BaseDbTemplateUpdate.ParentTemplateChain.Instance();
    }

    /**
     * BackupScheduleRead is top level, with nothing nested reached here.
     */
    @SuppressWarnings("static-method")
    public BackupScheduleRead createBackupScheduleRead() {
        return new BackupScheduleRead();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.SecondSelectedNetworkConfig createCmsNetworkConfigCreateSecondSelectedNetworkConfig() {
        return new CmsNetworkConfigCreate.SecondSelectedNetworkConfig();
    }

    @SuppressWarnings("static-method")
    public ResourceTemplateRead createResourceTemplateRead() {
        return new ResourceTemplateRead();
    }

    @SuppressWarnings("static-method")
    public ResourceTemplateRead.ResourceConfig createResourceTemplateReadResourceConfig() {
        return new ResourceTemplateRead.ResourceConfig();
    }

    @SuppressWarnings("static-method")
    public BaseDbTemplateRead.ParameterGroupSetting.DbConfEntity.Instance createBaseDbTemplateReadParameterGroupSettingDbConfEntityInstance() {
        return new BaseDbTemplateRead.ParameterGroupSetting.DbConfEntity.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.IpWhitelistConfig.IpWhitelistSecurityGroup createDatabaseReadIpWhitelistConfigIpWhitelistSecurityGroup() {
        return new DatabaseRead.IpWhitelistConfig.IpWhitelistSecurityGroup();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleUpdate.BaseDbTemplateId createResourceBundleUpdateBaseDbTemplateId() {
        return new ResourceBundleUpdate.BaseDbTemplateId();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.BackupSetting.BackupConfig createCloneCreateBackupSettingBackupConfig() {
        return new CloneCreate.BackupSetting.BackupConfig();
    }

    @SuppressWarnings("static-method")
    public UserTagRead createUserTagRead() {
        return new UserTagRead();
    }

    @SuppressWarnings("static-method")
    public BackupCreate createBackupCreate() {
        return new BackupCreate();
    }

    @SuppressWarnings("static-method")
    public SqlScriptCreate createSqlScriptCreate() {
        return new SqlScriptCreate();
    }

    @SuppressWarnings("static-method")
    public DatabaseUpdate.BackupSetting.BackupConfig createDatabaseUpdateBackupSettingBackupConfig() {
        return new DatabaseUpdate.BackupSetting.BackupConfig();
    }

    @SuppressWarnings("static-method")
    public AlarmRead.Trigger.Event createAlarmReadTriggerEvent() {
        return new AlarmRead.Trigger.Event();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.SelectedNetworkConfig.IpBlock createCmsNetworkConfigCreateSelectedNetworkConfigIpBlock() {
        return new CmsNetworkConfigCreate.SelectedNetworkConfig.IpBlock();
    }

    /**
     * LinkRead is top level, with nothing nested reached through this factory.
     */
    @SuppressWarnings("static-method")
    public LinkRead createLinkRead() {
        return new LinkRead();
    }

    /**
     * NetworkMapping is nested in CmsNetworkConfigCreate beside the four network-config classes.
     */
    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.NetworkMapping createCmsNetworkConfigCreateNetworkMapping() {
        return new CmsNetworkConfigCreate.NetworkMapping();
    }

    @SuppressWarnings("static-method")
    public OrgRead.Administrator createOrgReadAdministrator() {
        return new OrgRead.Administrator();
    }

    @SuppressWarnings("static-method")
    public CmsNetworkConfigCreate.ThirdSelectedNetworkConfig createCmsNetworkConfigCreateThirdSelectedNetworkConfig() {
        return new CmsNetworkConfigCreate.ThirdSelectedNetworkConfig();
    }

    @SuppressWarnings("static-method")
    public ResourceBundleCreate createResourceBundleCreate() {
        return new ResourceBundleCreate();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.OsParameterSetting.Instance createDatabaseCreateOsParameterSettingInstance() {
        return new DatabaseCreate.OsParameterSetting.Instance();
    }

    @SuppressWarnings("static-method")
    public DatabaseRead.CloneSetting createDatabaseReadCloneSetting() {
        return new DatabaseRead.CloneSetting();
    }

    /**
     * This returns the ClonePoint container, which holds whichever of CloneNow, CloneBackup or
     * ClonePointInTime the caller creates and sets.
     */
    @SuppressWarnings("static-method")
    public CloneCreate.ClonePoint createCloneCreateClonePoint() {
        return new CloneCreate.ClonePoint();
    }

    @SuppressWarnings("static-method")
    public DatabaseCreate.BackupSetting createDatabaseCreateBackupSetting() {
        return new DatabaseCreate.BackupSetting();
    }

    @SuppressWarnings("static-method")
    public UserTagUpdate createUserTagUpdate() {
        return new UserTagUpdate();
    }

    @SuppressWarnings("static-method")
    public CloneCreate.ResourceSetting.ResourceConfig createCloneCreateResourceSettingResourceConfig() {
        return new CloneCreate.ResourceSetting.ResourceConfig();
    }

    /**
     * NetworkRead and NetworkConfigurationRead are separate top-level classes with separate
     * methods.
     */
    @SuppressWarnings("static-method")
    public NetworkRead createNetworkRead() {
        return new NetworkRead();
    }

    /**
     * UnknownBackup is the middle level between ImportBackup and its Instance, and it is created
     * without either of them.
     */
    @SuppressWarnings("static-method")
    public BackupCreate.ImportBackup.UnknownBackup createBackupCreateImportBackupUnknownBackup() {
        return new BackupCreate.ImportBackup.UnknownBackup();
    }

}
