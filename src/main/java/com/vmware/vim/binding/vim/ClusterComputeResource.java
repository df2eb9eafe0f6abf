/*
 * Declares the remote interface of a cluster object, plus the nested value and enum types it sends
 * and receives. Every operation and property is declared twice: an abstract form that hands its
 * result to a Future callback, and a blocking form that returns it directly. Where the callback
 * form lists faults, the blocking form declares the same exceptions as checked exceptions. The
 * annotations carry the wire metadata: operation and parameter names, the version class a member
 * belongs to, the privilege it needs, whether a value may be absent, and whether the call returns
 * a Task reference instead of its result. The nested data types are getter/setter interfaces whose
 * propertyOrder fixes the field sequence; some travel in as arguments, such as HCIConfigSpec and
 * ClusterDatastoreConfig, and others come back as results, such as Summary and the Ft result
 * types.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;
import com.vmware.vim.binding.vim.cluster.DasConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasData;
import com.vmware.vim.binding.vim.cluster.DasPrecheckResult;
import com.vmware.vim.binding.vim.cluster.DasVmcpPrecheckResult;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.DrsMigration;
import com.vmware.vim.binding.vim.cluster.DrsRecommendation;
import com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.cluster.HostRecommendation;
import com.vmware.vim.binding.vim.cluster.PartialMaintenanceModeRecommendationsResult;
import com.vmware.vim.binding.vim.cluster.PlacementResult;
import com.vmware.vim.binding.vim.cluster.PlacementSpec;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.cluster.ResourceUsageSummary;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.UsageSummary;
import com.vmware.vim.binding.vim.cluster.XdrsPlacementResult;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.fault.CannotAccessFile;
import com.vmware.vim.binding.vim.fault.DatabaseError;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.LogBundlingFailed;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.TooManyHosts;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.DateTimeConfig;
import com.vmware.vim.binding.vim.host.HostAccessManager;
import com.vmware.vim.binding.vim.host.NasVolume;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.BAUHAUS_CLUSTER_STORE;
import com.vmware.vim.binding.vim.version.LiveUpdate;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_0_2;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_1_1;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.InvalidRequest;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Extends ComputeResource, so these members add to the base type's surface. It is marked managed,
 * and other types point at it through ManagedObjectReference; ClusterDatastoreCompliance.clusterMo
 * is one such field. The nested interfaces marked data are handled as values with setters instead.
 */
@fullyQualifiedVmodlName("vim.ClusterComputeResource")
@managed
@versionClass(version1.class)
@wsdlName("ClusterComputeResource")
public interface ClusterComputeResource extends ComputeResource
{
    /**
     * Callback form of the read-only configuration property, marked deprecated. The blocking twin
     * below is not marked, so the Java compiler warns only at call sites of this form.
     */
    @readonly
     @name("configuration")
    @versionClass(version1.class)
    @Deprecated
    abstract void getConfiguration(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.cluster.ConfigInfo> callback);
    /**
     * Blocking read of the configuration property. It carries only the wire name; the readonly,
     * version and deprecation metadata are declared on the callback form above.
     */
    @name("configuration")
     com.vmware.vim.binding.vim.cluster.ConfigInfo getConfiguration();

    /**
     * Recommendation list readable with System.Read, added in version2. It is optional, so a
     * caller must allow for no array at all, not just an empty one.
     */
    @readonly
     @name("recommendation")
    @privilege("System.Read")
    @versionClass(version2.class)
    @optional
    @map
    abstract void getRecommendation(@optional com.vmware.vim.vmomi.core.Future<Recommendation[]> callback);
    /**
     * Blocking read of recommendation; with no current value the result may be absent, so check it
     * before indexing.
     */
    @name("recommendation")
     Recommendation[] getRecommendation();

    /**
     * Older recommendation property from version1, with the DrsRecommendation element type and
     * marked deprecated. Its blocking twin below has no deprecation mark, which makes it easy to
     * keep using by accident.
     */
    @readonly
     @name("drsRecommendation")
    @versionClass(version1.class)
    @optional
    @map
    @Deprecated
    abstract void getDrsRecommendation(@optional com.vmware.vim.vmomi.core.Future<DrsRecommendation[]> callback);
    /**
     * Blocking read of drsRecommendation; like the callback form it may yield no array.
     */
    @name("drsRecommendation")
     DrsRecommendation[] getDrsRecommendation();

    /**
     * Cluster summary property typed as the nested Summary below, not the base
     * ComputeResource.Summary. It is not optional, but it is marked deprecated and belongs to the
     * v7_0_1_1 version class.
     */
    @readonly
     @name("summaryEx")
    @versionClass(v7_0_1_1.class)
    @Deprecated
    abstract void getSummaryEx(com.vmware.vim.vmomi.core.Future<ClusterComputeResource.Summary> callback);
    /**
     * Blocking read of summaryEx; the deprecation mark sits only on the callback form.
     */
    @name("summaryEx")
     ClusterComputeResource.Summary getSummaryEx();

    /**
     * Optional HCI state, version13. Its HCIConfigInfo value reports workflow state, switch
     * settings and configured hosts, which the configureHCI and extendHCI operations below act on.
     */
    @readonly
     @name("hciConfig")
    @versionClass(version13.class)
    @optional
    abstract void getHciConfig(@optional com.vmware.vim.vmomi.core.Future<HCIConfigInfo> callback);
    /**
     * Blocking read of hciConfig; absent when the server has no HCI data for the cluster.
     */
    @name("hciConfig")
     HCIConfigInfo getHciConfig();

    /**
     * Optional history of DrsMigration entries, marked map. The neighbouring actionHistory is
     * marked list instead, so the two arrays are tagged differently even though both are plain
     * Java arrays.
     */
    @readonly
     @name("migrationHistory")
    @versionClass(version1.class)
    @optional
    @map
    abstract void getMigrationHistory(@optional com.vmware.vim.vmomi.core.Future<DrsMigration[]> callback);
    /**
     * Blocking read of migrationHistory; may return no array.
     */
    @name("migrationHistory")
     DrsMigration[] getMigrationHistory();

    /**
     * Optional ActionHistory array from version2, tagged list.
     */
    @readonly
     @name("actionHistory")
    @versionClass(version2.class)
    @optional
    @list
    abstract void getActionHistory(@optional com.vmware.vim.vmomi.core.Future<ActionHistory[]> callback);
    /**
     * Blocking read of actionHistory.
     */
    @name("actionHistory")
     ActionHistory[] getActionHistory();

    /**
     * Optional DrsFaults list readable with System.Read, version5.
     */
    @readonly
     @name("drsFault")
    @privilege("System.Read")
    @versionClass(version5.class)
    @optional
    @list
    abstract void getDrsFault(@optional com.vmware.vim.vmomi.core.Future<DrsFaults[]> callback);
    /**
     * Blocking read of drsFault.
     */
    @name("drsFault")
     DrsFaults[] getDrsFault();

    /**
     * Starts HCI configuration as a task. The privilege is given as the literal "dynamic", so no
     * fixed right is named here. clusterSpec is required and hostInputs optional; the Future
     * receives a Task reference, not the outcome.
     */
    @wsdlName("ConfigureHCI_Task")
    @privilege("dynamic")
    @task
    @versionClass(version13.class)
    abstract void configureHCI(
            @name("clusterSpec")
            @versionClass(version13.class)
            final HCIConfigSpec clusterSpec,
            @name("hostInputs")
            @versionClass(version13.class)
            @list
            @optional
            final HostConfigurationInput[] hostInputs,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form of configureHCI. It declares no checked exceptions and returns the Task
     * reference.
     */
    @wsdlName("ConfigureHCI_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference configureHCI(
            final HCIConfigSpec clusterSpec,
            final HostConfigurationInput[] hostInputs);

    /**
     * Task that adds hosts to the HCI setup; both arguments are optional. vSanConfigSpec has the
     * same SDDCBase type as HCIConfigSpec.vSanConfigSpec, so that one part can be passed without
     * building a whole HCIConfigSpec.
     */
    @wsdlName("ExtendHCI_Task")
    @privilege("dynamic")
    @task
    @versionClass(version13.class)
    abstract void extendHCI(
            @name("hostInputs")
            @versionClass(version13.class)
            @list
            @optional
            final HostConfigurationInput[] hostInputs,
            @name("vSanConfigSpec")
            @versionClass(version13.class)
            @optional
            final SDDCBase vSanConfigSpec,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form of extendHCI, returning the Task reference.
     */
    @wsdlName("ExtendHCI_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference extendHCI(
            final HostConfigurationInput[] hostInputs,
            final SDDCBase vSanConfigSpec);

    /**
     * Abandons the HCI workflow and needs Host.Inventory.EditCluster. It is not a task: the
     * callback completes with Void, and InvalidState is the only listed fault. The capitalised
     * method name matches its wire name.
     */
    @wsdlName("AbandonHciWorkflow")
    @privilege("Host.Inventory.EditCluster")
    @faults({"InvalidState"})
    @versionClass(version13.class)
    abstract void AbandonHciWorkflow(com.vmware.vim.vmomi.core.Future<Void> callback);

    /**
     * Blocking abandon; InvalidState surfaces as a checked exception the caller must handle.
     */
    @wsdlName("AbandonHciWorkflow")
    void AbandonHciWorkflow()
    throws InvalidState;

    /**
     * Validates an HCI spec against hosts with only System.Read. Both inputs are optional, and so
     * is the result list.
     */
    @wsdlName("ValidateHCIConfiguration")
    @privilege("System.Read")
    @list
    @faults({"InvalidState"})
    @versionClass(version13.class)
    abstract void validateHCIConfiguration(
            @name("hciConfigSpec")
            @versionClass(version13.class)
            @optional
            final HCIConfigSpec hciConfigSpec,
            @name("hosts")
            @versionClass(version13.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            final ManagedObjectReference[] hosts,
            @optional
            @list
            com.vmware.vim.vmomi.core.Future<ValidationResultBase[]> callback);

    /**
     * Blocking validation. The elements are typed as ValidationResultBase, and the subtypes
     * declared below hold host and switch checks, so callers inspect the runtime type.
     * InvalidState is thrown as a checked exception.
     */
    @wsdlName("ValidateHCIConfiguration")
    @optional
    ValidationResultBase[] validateHCIConfiguration(
            final HCIConfigSpec hciConfigSpec,
            final ManagedObjectReference[] hosts)
    throws InvalidState;

    /**
     * Deprecated reconfiguration task. ConfigSpec is written fully qualified because vm.ConfigSpec
     * is also used in this interface and neither is imported. modify is a primitive boolean, so it
     * is always sent.
     */
    @wsdlName("ReconfigureCluster_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @versionClass(version1.class)
    @Deprecated
    abstract void reconfigure(
            @name("spec")
            @versionClass(version1.class)
            final com.vmware.vim.binding.vim.cluster.ConfigSpec spec,
            @name("modify")
            @versionClass(version1.class)
            final boolean modify,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking reconfigure. Unlike the property getters, this blocking twin is also marked
     * deprecated.
     */
    @Deprecated
    @wsdlName("ReconfigureCluster_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconfigure(
            final com.vmware.vim.binding.vim.cluster.ConfigSpec spec,
            final boolean modify);

    /**
     * Applies a recommendation chosen by a String key, with the privilege given as "dynamic". The
     * signature checks no key format; the callback completes with Void.
     */
    @wsdlName("ApplyRecommendation")
    @privilege("dynamic")
    @versionClass(version1.class)
    abstract void applyRecommendation(
            @name("key")
            @versionClass(version1.class)
            final String key,
            com.vmware.vim.vmomi.core.Future<Void> callback);

    /**
     * Blocking apply; returns nothing and declares no checked exceptions.
     */
    @wsdlName("ApplyRecommendation")
    void applyRecommendation(
            final String key);

    /**
     * Cancels a recommendation by key with only System.Read, a lower stated privilege than
     * applyRecommendation. Added in version6, later than apply.
     */
    @wsdlName("CancelRecommendation")
    @privilege("System.Read")
    @versionClass(version6.class)
    abstract void cancelRecommendation(
            @name("key")
            @versionClass(version6.class)
            final String key,
            com.vmware.vim.vmomi.core.Future<Void> callback);

    /**
     * Blocking cancel.
     */
    @wsdlName("CancelRecommendation")
    void cancelRecommendation(
            final String key);

    /**
     * Deprecated host advice for placing a VM. vm is required and pool optional, and the
     * HostRecommendation list may be absent.
     */
    @wsdlName("RecommendHostsForVm")
    @privilege("System.Read")
    @list
    @Deprecated
    @versionClass(version1.class)
    abstract void recommendHostsForVm(
            @name("vm")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference vm,
            @name("pool")
            @optional
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            final ManagedObjectReference pool,
            @optional
            @list
            com.vmware.vim.vmomi.core.Future<HostRecommendation[]> callback);

    /**
     * Blocking form, also deprecated; null-check the returned array.
     */
    @Deprecated
    @wsdlName("RecommendHostsForVm")
    @optional
    HostRecommendation[] recommendHostsForVm(
            final ManagedObjectReference vm,
            final ManagedObjectReference pool);

    /**
     * Adds a host as a task. Besides Host.Inventory.AddHostToCluster on the call, the optional
     * resourcePool argument carries its own Resource.AssignVMToPool privilege. The license
     * parameter belongs to version5, later than the method's version1.
     */
    @wsdlName("AddHost_Task")
    @privilege("Host.Inventory.AddHostToCluster")
    @task
    @versionClass(version1.class)
    @faults({"InvalidLogin", "HostConnectFault", "DuplicateName"})
    abstract void addHost(
            @name("spec")
            @versionClass(version1.class)
            final ConnectSpec spec,
            @name("asConnected")
            @versionClass(version1.class)
            final boolean asConnected,
            @name("resourcePool")
            @optional
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            @privilege("Resource.AssignVMToPool")
            final ManagedObjectReference resourcePool,
            @name("license")
            @optional
            @versionClass(version5.class)
            final String license,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking addHost. InvalidLogin, HostConnectFault and DuplicateName are checked exceptions
     * here, matching the faults listed on the callback form.
     */
    @wsdlName("AddHost_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addHost(
            final ConnectSpec spec,
            final boolean asConnected,
            final ManagedObjectReference resourcePool,
            final String license)
    throws InvalidLogin, HostConnectFault, DuplicateName;

    /**
     * Internal, deprecated variant of addHost with the same four parameters and per-argument
     * privilege. It adds HostConfigFault to the fault list.
     */
    @wsdlName("AddHostWithAdminDisabled_Task")
    @privilege("Host.Inventory.AddHostToCluster")
    @task
    @internal
    @versionClass(version2.class)
    @faults({"InvalidLogin", "HostConnectFault", "HostConfigFault", "DuplicateName"})
    @Deprecated
    abstract void addHostWithAdminDisabled(
            @name("spec")
            @versionClass(version2.class)
            final ConnectSpec spec,
            @name("asConnected")
            @versionClass(version2.class)
            final boolean asConnected,
            @name("resourcePool")
            @optional
            @versionClass(version2.class)
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            @privilege("Resource.AssignVMToPool")
            final ManagedObjectReference resourcePool,
            @name("license")
            @optional
            @versionClass(version5.class)
            final String license,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form, declaring four checked faults.
     */
    @Deprecated
    @wsdlName("AddHostWithAdminDisabled_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference addHostWithAdminDisabled(
            final ConnectSpec spec,
            final boolean asConnected,
            final ManagedObjectReference resourcePool,
            final String license)
    throws InvalidLogin, HostConnectFault, HostConfigFault, DuplicateName;

    /**
     * Task that moves several hosts in one call. Each host reference carries
     * Host.Inventory.MoveHost on top of EditCluster on the cluster. It can fail with
     * DuplicateName, TooManyHosts or InvalidState.
     */
    @wsdlName("MoveInto_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @versionClass(version1.class)
    @faults({"DuplicateName", "TooManyHosts", "InvalidState"})
    abstract void moveInto(
            @name("host")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Inventory.MoveHost")
            @map
            final ManagedObjectReference[] host,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking moveInto, returning the Task reference.
     */
    @wsdlName("MoveInto_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference moveInto(
            final ManagedObjectReference[] host)
    throws DuplicateName, TooManyHosts, InvalidState;

    /**
     * Single-host move with an optional target pool. Unlike moveInto, DuplicateName is not among
     * its faults.
     */
    @wsdlName("MoveHostInto_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @versionClass(version1.class)
    @faults({"TooManyHosts", "InvalidState"})
    abstract void moveHostInto(
            @name("host")
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Inventory.MoveHost")
            final ManagedObjectReference host,
            @name("resourcePool")
            @optional
            @versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            final ManagedObjectReference resourcePool,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking moveHostInto, throwing TooManyHosts or InvalidState.
     */
    @wsdlName("MoveHostInto_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference moveHostInto(
            final ManagedObjectReference host,
            final ManagedObjectReference resourcePool)
    throws TooManyHosts, InvalidState;

    /**
     * Requests fresh recommendations. It takes no arguments and needs EditCluster, a higher stated
     * right than the System.Read needed to read the recommendation property.
     */
    @wsdlName("RefreshRecommendation")
    @privilege("Host.Inventory.EditCluster")
    @versionClass(version2.class)
    abstract void refreshRecommendation(com.vmware.vim.vmomi.core.Future<Void> callback);

    /**
     * Blocking refresh.
     */
    @wsdlName("RefreshRecommendation")
    void refreshRecommendation();

    /**
     * Returns an optional reference to an EVCManager object, version10.
     */
    @wsdlName("EvcManager")
    @privilege("System.Read")
    @versionClass(version10.class)
    abstract void evcManager(@optional @managedObjectType("com.vmware.vim.binding.vim.cluster.EVCManager") com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form; the reference may be absent, so check for null before using it.
     */
    @wsdlName("EvcManager")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.cluster.EVCManager")
    ManagedObjectReference evcManager();

    /**
     * Optional DasAdvancedRuntimeInfo readable with System.Read.
     */
    @wsdlName("RetrieveDasAdvancedRuntimeInfo")
    @privilege("System.Read")
    @versionClass(version5.class)
    abstract void retrieveDasAdvancedRuntimeInfo(@optional com.vmware.vim.vmomi.core.Future<DasAdvancedRuntimeInfo> callback);

    /**
     * Blocking form; may return nothing.
     */
    @wsdlName("RetrieveDasAdvancedRuntimeInfo")
    @optional
    DasAdvancedRuntimeInfo retrieveDasAdvancedRuntimeInfo();

    /**
     * Internal read of DasData, version7. The same type appears as Summary.dasData.
     */
    @wsdlName("RetrieveDasData")
    @privilege("System.Read")
    @internal
    @versionClass(version7.class)
    abstract void retrieveDasData(@optional com.vmware.vim.vmomi.core.Future<DasData> callback);

    /**
     * Blocking form; optional result.
     */
    @wsdlName("RetrieveDasData")
    @optional
    DasData retrieveDasData();

    /**
     * Internal admission check for an array of VMs. The array is required and the
     * DasAdmissionResult is not marked optional.
     */
    @wsdlName("CheckDasAdmission")
    @privilege("System.Read")
    @internal
    @versionClass(version5.class)
    abstract void checkDasAdmission(
            @name("vm")
            @versionClass(version5.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
            final ManagedObjectReference[] vm,
            com.vmware.vim.vmomi.core.Future<DasAdmissionResult> callback);

    /**
     * Blocking admission check.
     */
    @wsdlName("CheckDasAdmission")
    DasAdmissionResult checkDasAdmission(
            final ManagedObjectReference[] vm);

    /**
     * Internal pre-check of a DasConfigInfo. It takes the same spec-plus-primitive-modify shape as
     * reconfigure and returns a non-optional DasPrecheckResult.
     */
    @wsdlName("CheckReconfigureDas")
    @privilege("System.Read")
    @internal
    @versionClass(version8.class)
    abstract void checkReconfigureDas(
            @name("dasConfig")
            @versionClass(version8.class)
            final DasConfigInfo dasConfig,
            @name("modify")
            @versionClass(version8.class)
            final boolean modify,
            com.vmware.vim.vmomi.core.Future<DasPrecheckResult> callback);

    /**
     * Blocking pre-check.
     */
    @wsdlName("CheckReconfigureDas")
    DasPrecheckResult checkReconfigureDas(
            final DasConfigInfo dasConfig,
            final boolean modify);

    /**
     * Vmcp variant of the pre-check, version10, with the same two arguments. Its result is
     * optional, unlike checkReconfigureDas.
     */
    @wsdlName("CheckReconfigureDasVmcp")
    @privilege("System.Read")
    @internal
    @versionClass(version10.class)
    abstract void checkReconfigureDasVmcp(
            @name("dasConfig")
            @versionClass(version10.class)
            final DasConfigInfo dasConfig,
            @name("modify")
            @versionClass(version10.class)
            final boolean modify,
            @optional
            com.vmware.vim.vmomi.core.Future<DasVmcpPrecheckResult> callback);

    /**
     * Blocking form; may return no DasVmcpPrecheckResult.
     */
    @wsdlName("CheckReconfigureDasVmcp")
    @optional
    DasVmcpPrecheckResult checkReconfigureDasVmcp(
            final DasConfigInfo dasConfig,
            final boolean modify);

    /**
     * Puts hosts into maintenance mode as a direct call, not a task. The call needs System.View,
     * and each host reference also needs Host.Config.Maintenance. The OptionValue array is
     * optional.
     */
    @wsdlName("ClusterEnterMaintenanceMode")
    @privilege("System.View")
    @versionClass(version7.class)
    abstract void enterMaintenanceMode(
            @name("host")
            @versionClass(version7.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Config.Maintenance")
            @map
            final ManagedObjectReference[] host,
            @name("option")
            @optional
            @versionClass(version7.class)
            @map
            final OptionValue[] option,
            com.vmware.vim.vmomi.core.Future<EnterMaintenanceResult> callback);

    /**
     * Blocking form, returning EnterMaintenanceResult.
     */
    @wsdlName("ClusterEnterMaintenanceMode")
    EnterMaintenanceResult enterMaintenanceMode(
            final ManagedObjectReference[] host,
            final OptionValue[] option);

    /**
     * Internal query tied to the LiveUpdate version class, a named class rather than a numbered
     * one. The host array is optional; the String mode is required.
     */
    @wsdlName("QueryPartialMaintenanceModeRecommendations")
    @privilege("System.View")
    @internal
    @versionClass(LiveUpdate.class)
    abstract void queryPartialMaintenanceModeRecommendations(
            @name("host")
            @optional
            @versionClass(LiveUpdate.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @privilege("Host.Config.Maintenance")
            @map
            final ManagedObjectReference[] host,
            @name("partialMaintenanceMode")
            @versionClass(LiveUpdate.class)
            final String partialMaintenanceMode,
            com.vmware.vim.vmomi.core.Future<PartialMaintenanceModeRecommendationsResult> callback);

    /**
     * Blocking query.
     */
    @wsdlName("QueryPartialMaintenanceModeRecommendations")
    PartialMaintenanceModeRecommendationsResult queryPartialMaintenanceModeRecommendations(
            final ManagedObjectReference[] host,
            final String partialMaintenanceMode);

    /**
     * Internal list of hosts suitable for a fault-tolerance placement, built from a VM and a
     * required FaultToleranceConfigSpec.
     */
    @wsdlName("QueryFaultToleranceCompatibleHosts")
    @privilege("System.Read")
    @internal
    @list
    @versionClass(version10.class)
    abstract void queryFaultToleranceCompatibleHosts(
            @name("vm")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference vm,
            @name("placement")
            @versionClass(version10.class)
            final FaultToleranceConfigSpec placement,
            @optional
            @list
            com.vmware.vim.vmomi.core.Future<FtCompatibleHostResult[]> callback);

    /**
     * Blocking form; each FtCompatibleHostResult holds its problems as Exception arrays rather
     * than throwing them.
     */
    @wsdlName("QueryFaultToleranceCompatibleHosts")
    @optional
    FtCompatibleHostResult[] queryFaultToleranceCompatibleHosts(
            final ManagedObjectReference vm,
            final FaultToleranceConfigSpec placement);

    /**
     * Internal datastore compatibility query for a VM, with an optional OptionValue array; the
     * result is optional.
     */
    @wsdlName("QueryFaultToleranceCompatibleDatastores")
    @privilege("System.Read")
    @internal
    @versionClass(version10.class)
    abstract void queryFaultToleranceCompatibleDatastores(
            @name("vm")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference vm,
            @name("options")
            @versionClass(version10.class)
            @optional
            @map
            final OptionValue[] options,
            @optional
            com.vmware.vim.vmomi.core.Future<FtCompatibleDatastoresResult> callback);

    /**
     * Blocking form; null-check the FtCompatibleDatastoresResult.
     */
    @wsdlName("QueryFaultToleranceCompatibleDatastores")
    @optional
    FtCompatibleDatastoresResult queryFaultToleranceCompatibleDatastores(
            final ManagedObjectReference vm,
            final OptionValue[] options);

    /**
     * Internal check of a placement for a primary VM against a secondary host; all three arguments
     * are required.
     */
    @wsdlName("VerifyFaultToleranceConfigSpec")
    @privilege("System.Read")
    @internal
    @versionClass(version10.class)
    abstract void verifyFaultToleranceConfigSpec(
            @name("primaryVm")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference primaryVm,
            @name("secondaryHost")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            final ManagedObjectReference secondaryHost,
            @name("placement")
            @versionClass(version10.class)
            final FaultToleranceConfigSpec placement,
            @optional
            com.vmware.vim.vmomi.core.Future<FtConfigSpecVerificationResult> callback);

    /**
     * Blocking verify; errors and warnings come back inside the result, and no checked exceptions
     * are declared.
     */
    @wsdlName("VerifyFaultToleranceConfigSpec")
    @optional
    FtConfigSpecVerificationResult verifyFaultToleranceConfigSpec(
            final ManagedObjectReference primaryVm,
            final ManagedObjectReference secondaryHost,
            final FaultToleranceConfigSpec placement);

    /**
     * Internal, v7_0. Takes a required host and returns a plain String; no enum in this interface
     * bounds its values.
     */
    @wsdlName("GetHAUpgradeStatus")
    @privilege("System.Read")
    @internal
    @versionClass(v7_0.class)
    abstract void getHAUpgradeStatus(
            @name("host")
            @versionClass(v7_0.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            final ManagedObjectReference host,
            com.vmware.vim.vmomi.core.Future<String> callback);

    /**
     * Blocking form returning the status String.
     */
    @wsdlName("GetHAUpgradeStatus")
    String getHAUpgradeStatus(
            final ManagedObjectReference host);

    /**
     * Internal compatibility check for one VM; the result is optional.
     */
    @wsdlName("QueryCompatibilityForFaultTolerance")
    @privilege("System.Read")
    @internal
    @versionClass(version10.class)
    abstract void queryCompatibilityForFaultTolerance(
            @name("vm")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference vm,
            @optional
            com.vmware.vim.vmomi.core.Future<FtCompatibilityResult> callback);

    /**
     * Blocking form; the FtCompatibilityResult may be absent.
     */
    @wsdlName("QueryCompatibilityForFaultTolerance")
    @optional
    FtCompatibilityResult queryCompatibilityForFaultTolerance(
            final ManagedObjectReference vm);

    /**
     * Placement request with System.View. It sends a PlacementSpec, receives a PlacementResult,
     * and can fail with InvalidState.
     */
    @wsdlName("PlaceVm")
    @privilege("System.View")
    @versionClass(version10.class)
    @faults({"InvalidState"})
    abstract void placeVm(
            @name("placementSpec")
            @versionClass(version10.class)
            final PlacementSpec placementSpec,
            com.vmware.vim.vmomi.core.Future<PlacementResult> callback);

    /**
     * Blocking placeVm; InvalidState is a checked exception.
     */
    @wsdlName("PlaceVm")
    PlacementResult placeVm(
            final PlacementSpec placementSpec)
    throws InvalidState;

    /**
     * Looks up the RuleInfo entries for a VM. The method and its callback are both tagged map, and
     * the result may be absent.
     */
    @wsdlName("FindRulesForVm")
    @privilege("System.View")
    @map
    @versionClass(version10.class)
    abstract void findRulesForVm(
            @name("vm")
            @versionClass(version10.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            final ManagedObjectReference vm,
            @optional
            @map
            com.vmware.vim.vmomi.core.Future<RuleInfo[]> callback);

    /**
     * Blocking form; returns no array when nothing is found.
     */
    @wsdlName("FindRulesForVm")
    @optional
    RuleInfo[] findRulesForVm(
            final ManagedObjectReference vm);

    /**
     * Task with no arguments, needing EditCluster.
     */
    @wsdlName("StampAllRulesWithUuid_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @versionClass(version10.class)
    abstract void stampAllRulesWithUuid(
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form, returning the Task reference.
     */
    @wsdlName("StampAllRulesWithUuid_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference stampAllRulesWithUuid();

    /**
     * A server call, not a stored property, despite its getter-style name. It returns
     * ResourceUsageSummary, a different type from the UsageSummary held in Summary.usageSummary.
     */
    @wsdlName("GetResourceUsage")
    @privilege("System.Read")
    @versionClass(version10.class)
    abstract void getResourceUsage(com.vmware.vim.vmomi.core.Future<ResourceUsageSummary> callback);

    /**
     * Blocking getResourceUsage.
     */
    @wsdlName("GetResourceUsage")
    ResourceUsageSummary getResourceUsage();

    /**
     * Internal task over a time window. All three inputs are optional: the bounds are Calendar
     * values, and numFiles is a boxed Integer so it can be left out. It may fail with
     * TaskInProgress, FileNotFound or CannotAccessFile.
     */
    @wsdlName("QueryDrmDumpHistory_Task")
    @privilege("System.Read")
    @task
    @internal
    @versionClass(version10.class)
    @faults({"TaskInProgress", "FileNotFound", "CannotAccessFile"})
    abstract void queryDrmDumpHistory(
            @name("startDateTime")
            @optional
            @versionClass(version10.class)
            final Calendar startDateTime,
            @name("endDateTime")
            @optional
            @versionClass(version10.class)
            final Calendar endDateTime,
            @name("numFiles")
            @optional
            @versionClass(version10.class)
            final Integer numFiles,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form with the same three checked faults.
     */
    @wsdlName("QueryDrmDumpHistory_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference queryDrmDumpHistory(
            final Calendar startDateTime,
            final Calendar endDateTime,
            final Integer numFiles)
    throws TaskInProgress, FileNotFound, CannotAccessFile;

    /**
     * Internal task taking the same three optional inputs as queryDrmDumpHistory, with
     * LogBundlingFailed added to the same three faults.
     */
    @wsdlName("GenerateDrmBundle_Task")
    @privilege("System.Read")
    @task
    @internal
    @versionClass(version10.class)
    @faults({"LogBundlingFailed", "TaskInProgress", "FileNotFound", "CannotAccessFile"})
    abstract void generateDrmBundle(
            @name("startDateTime")
            @optional
            @versionClass(version10.class)
            final Calendar startDateTime,
            @name("endDateTime")
            @optional
            @versionClass(version10.class)
            final Calendar endDateTime,
            @name("numFiles")
            @optional
            @versionClass(version10.class)
            final Integer numFiles,
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form declaring four checked faults.
     */
    @wsdlName("GenerateDrmBundle_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference generateDrmBundle(
            final Calendar startDateTime,
            final Calendar endDateTime,
            final Integer numFiles)
    throws LogBundlingFailed, TaskInProgress, FileNotFound, CannotAccessFile;

    /**
     * Sets the cluster crypto mode from a String, needing Cryptographer.RegisterHost. An invalid
     * value can be rejected with InvalidRequest or InvalidArgument.
     */
    @wsdlName("SetCryptoMode")
    @privilege("Cryptographer.RegisterHost")
    @versionClass(v7_0.class)
    @faults({"InvalidRequest", "InvalidArgument"})
    abstract void setCryptoMode(
            @name("cryptoMode")
            @versionClass(v7_0.class)
            final String cryptoMode,
            com.vmware.vim.vmomi.core.Future<Void> callback);

    /**
     * Blocking form; both faults are checked exceptions.
     */
    @wsdlName("SetCryptoMode")
    void setCryptoMode(
            final String cryptoMode)
    throws InvalidRequest, InvalidArgument;

    /**
     * Internal scheduling call where every argument is optional. ConfigSpec is qualified as
     * vm.ConfigSpec to keep it apart from the cluster spec used by reconfigure, and
     * reservationTime is boxed so it can be omitted.
     */
    @wsdlName("ScheduleIncomingVms")
    @privilege("System.Read")
    @internal
    @versionClass(v7_0.class)
    abstract void scheduleIncomingVms(
            @name("specs")
            @optional
            @versionClass(v7_0.class)
            @list
            final com.vmware.vim.binding.vim.vm.ConfigSpec[] specs,
            @name("candidateHosts")
            @optional
            @versionClass(v7_0.class)
            @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
            @map
            final ManagedObjectReference[] candidateHosts,
            @name("candidateDatastores")
            @optional
            @versionClass(v7_0.class)
            @managedObjectType("com.vmware.vim.binding.vim.Datastore")
            @map
            final ManagedObjectReference[] candidateDatastores,
            @name("resourcePool")
            @optional
            @versionClass(v7_0.class)
            @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
            final ManagedObjectReference resourcePool,
            @name("reservationTime")
            @optional
            @versionClass(v7_0.class)
            final Integer reservationTime,
            com.vmware.vim.vmomi.core.Future<XdrsPlacementResult> callback);

    /**
     * Blocking form; the XdrsPlacementResult is not marked optional.
     */
    @wsdlName("ScheduleIncomingVms")
    XdrsPlacementResult scheduleIncomingVms(
            final com.vmware.vim.binding.vim.vm.ConfigSpec[] specs,
            final ManagedObjectReference[] candidateHosts,
            final ManagedObjectReference[] candidateDatastores,
            final ManagedObjectReference resourcePool,
            final Integer reservationTime);

    /**
     * Internal cancel by a primitive long id, so an id must always be given. The callback resolves
     * to a Boolean.
     */
    @wsdlName("CancelScheduledRecommendation")
    @privilege("System.Read")
    @internal
    @versionClass(v7_0.class)
    abstract void cancelScheduledRecommendation(
            @name("recId")
            @versionClass(v7_0.class)
            final long recId,
            com.vmware.vim.vmomi.core.Future<Boolean> callback);

    /**
     * Blocking cancel, returning a primitive boolean.
     */
    @wsdlName("CancelScheduledRecommendation")
    boolean cancelScheduledRecommendation(
            final long recId);

    /**
     * Internal read of the cluster datastore configuration under the VmcExternalStorageSupport
     * version class. It needs EditCluster even though it only reads, and it can fail with
     * DatabaseError.
     */
    @wsdlName("RetrieveClusterDatastoreConfigFromDb")
    @privilege("Host.Inventory.EditCluster")
    @internal
    @versionClass(VmcExternalStorageSupport.class)
    @faults({"DatabaseError"})
    abstract void retrieveClusterDatastoreConfigFromDb(
            com.vmware.vim.vmomi.core.Future<ClusterDatastoreConfig> callback);

    /**
     * Blocking read; DatabaseError is checked.
     */
    @wsdlName("RetrieveClusterDatastoreConfigFromDb")
    ClusterDatastoreConfig retrieveClusterDatastoreConfigFromDb()
    throws DatabaseError;

    /**
     * Internal write of a ClusterDatastoreConfig, the same type the retrieve call returns, so a
     * read-change-commit round trip uses one type. It can fail with InvalidState or DatabaseError.
     */
    @wsdlName("CommitClusterDatastoreConfigToDb")
    @privilege("Host.Inventory.EditCluster")
    @internal
    @versionClass(VmcExternalStorageSupport.class)
    @faults({"InvalidState", "DatabaseError"})
    abstract void commitClusterDatastoreConfigToDb(
            @name("clusterInfo")
            @versionClass(VmcExternalStorageSupport.class)
            final ClusterDatastoreConfig clusterInfo,
            com.vmware.vim.vmomi.core.Future<Void> callback);

    /**
     * Blocking commit with both checked faults.
     */
    @wsdlName("CommitClusterDatastoreConfigToDb")
    void commitClusterDatastoreConfigToDb(
            final ClusterDatastoreConfig clusterInfo)
    throws InvalidState, DatabaseError;

    /**
     * Internal read of the per-datastore, per-host compliance data.
     */
    @wsdlName("RetrieveClusterDatastoreComplianceConfig")
    @privilege("Host.Inventory.EditCluster")
    @internal
    @versionClass(VmcExternalStorageSupport.class)
    @faults({"DatabaseError"})
    abstract void retrieveClusterDatastoreComplianceConfig(
            com.vmware.vim.vmomi.core.Future<ClusterDatastoreCompliance> callback);

    /**
     * Blocking form; returns ClusterDatastoreCompliance or throws DatabaseError.
     */
    @wsdlName("RetrieveClusterDatastoreComplianceConfig")
    ClusterDatastoreCompliance retrieveClusterDatastoreComplianceConfig()
    throws DatabaseError;

    /**
     * Internal task with no arguments, sharing the EditCluster privilege and DatabaseError fault
     * of the calls above.
     */
    @wsdlName("ApplyClusterDatastoreConfig_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @internal
    @versionClass(VmcExternalStorageSupport.class)
    @faults({"DatabaseError"})
    abstract void applyClusterDatastoreConfig(
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form, returning the Task reference.
     */
    @wsdlName("ApplyClusterDatastoreConfig_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference applyClusterDatastoreConfig()
    throws DatabaseError;

    /**
     * Internal toggle that takes a primitive boolean and answers with a Boolean through the
     * callback.
     */
    @wsdlName("SetClusterConfigAllowedToChange")
    @privilege("Host.Inventory.EditCluster")
    @internal
    @versionClass(VmcExternalStorageSupport.class)
    @faults({"DatabaseError"})
    abstract void setClusterConfigAllowedToChange(
            @name("setting")
            @versionClass(VmcExternalStorageSupport.class)
            final boolean setting,
            com.vmware.vim.vmomi.core.Future<Boolean> callback);

    /**
     * Blocking toggle returning a primitive boolean; DatabaseError is checked.
     */
    @wsdlName("SetClusterConfigAllowedToChange")
    boolean setClusterConfigAllowedToChange(
            final boolean setting)
    throws DatabaseError;

    /**
     * Optional array of Datastore references, v7_0_3_0, readable with System.View.
     */
    @wsdlName("GetSystemVMsRestrictedDatastores")
    @privilege("System.View")
    @map
    @versionClass(v7_0_3_0.class)
    abstract void getSystemVMsRestrictedDatastores(
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datastore")
            @map
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference[]> callback);

    /**
     * Blocking form; may return no array.
     */
    @wsdlName("GetSystemVMsRestrictedDatastores")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    ManagedObjectReference[] getSystemVMsRestrictedDatastores();

    /**
     * Internal task with no arguments under the BAUHAUS_CLUSTER_STORE version class.
     */
    @wsdlName("RecreateClusterStore_Task")
    @privilege("Host.Inventory.EditCluster")
    @task
    @internal
    @versionClass(BAUHAUS_CLUSTER_STORE.class)
    abstract void recreateClusterStore(
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            com.vmware.vim.vmomi.core.Future<ManagedObjectReference> callback);

    /**
     * Blocking form, returning the Task reference.
     */
    @wsdlName("RecreateClusterStore_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference recreateClusterStore();

    /**
     * Value type for summaryEx. Its fourteen propertyOrder names each match one getter/setter pair
     * below, and the list must stay in step with them. The type itself is version1, but its fields
     * run up to v7_0_1_1.
     */
    @data
    @wsdlName("ClusterComputeResourceSummary")
    @propertyOrder({"currentFailoverLevel",
            "admissionControlInfo",
            "numVmotions",
            "targetBalance",
            "currentBalance",
            "drsScore",
            "numVmsPerDrsScoreBucket",
            "usageSummary",
            "currentEVCModeKey",
            "currentEVCGraphicsModeKey",
            "dasData",
            "clusterMaintenanceModeStatus",
            "vcsHealthStatus",
            "vcsSlots"})
    @versionClass(version1.class)
    public interface Summary
        extends ComputeResource.Summary
    {
        // Primitive int, so it always holds a number and cannot signal absence; it is also marked
        // deprecated.
        @versionClass(version1.class)
        @Deprecated
        int getCurrentFailoverLevel();

        // Setter for the deprecated failover level; also marked deprecated.
        @versionClass(version1.class)
        @Deprecated
        void setCurrentFailoverLevel(int currentFailoverLevel);

        // Optional from version5; null when no admission control data is carried.
        @optional
        @versionClass(version5.class)
        DasAdmissionControlInfo getAdmissionControlInfo();

        // Setter for admissionControlInfo.
        @optional
        @versionClass(version5.class)
        void setAdmissionControlInfo(DasAdmissionControlInfo admissionControlInfo);

        // Required primitive count.
        @versionClass(version1.class)
        int getNumVmotions();

        // Setter for numVmotions.
        @versionClass(version1.class)
        void setNumVmotions(int numVmotions);

        // Boxed Integer so it can be null. Optional numeric fields in this type are boxed, while
        // required ones such as numVmotions are primitive.
        @optional
        @versionClass(version5.class)
        Integer getTargetBalance();

        // Setter; passing null leaves the target balance unset.
        @optional
        @versionClass(version5.class)
        void setTargetBalance(Integer targetBalance);

        // Optional current balance, boxed like targetBalance so it can be absent.
        @optional
        @versionClass(version5.class)
        Integer getCurrentBalance();

        // Setter for currentBalance.
        @optional
        @versionClass(version5.class)
        void setCurrentBalance(Integer currentBalance);

        // Optional score from v7_0, boxed.
        @optional
        @versionClass(v7_0.class)
        Integer getDrsScore();

        // Setter for drsScore.
        @optional
        @versionClass(v7_0.class)
        void setDrsScore(Integer drsScore);

        // Optional int array. The array may be absent, but its elements are primitives and cannot
        // be null.
        @map
        @optional
        @versionClass(v7_0.class)
        int[] getNumVmsPerDrsScoreBucket();

        // Setter for the bucket counts.
        @map
        @optional
        @versionClass(v7_0.class)
        void setNumVmsPerDrsScoreBucket(int[] numVmsPerDrsScoreBucket);

        // UsageSummary from version10; a different type from the ResourceUsageSummary returned by
        // getResourceUsage.
        @optional
        @versionClass(version10.class)
        UsageSummary getUsageSummary();

        // Setter for usageSummary.
        @optional
        @versionClass(version10.class)
        void setUsageSummary(UsageSummary usageSummary);

        // Optional mode key String, version5.
        @optional
        @versionClass(version5.class)
        String getCurrentEVCModeKey();

        // Setter for currentEVCModeKey.
        @optional
        @versionClass(version5.class)
        void setCurrentEVCModeKey(String currentEVCModeKey);

        // Graphics mode key, added in v7_0_1_0, later than the plain mode key.
        @optional
        @versionClass(v7_0_1_0.class)
        String getCurrentEVCGraphicsModeKey();

        // Setter for currentEVCGraphicsModeKey.
        @optional
        @versionClass(v7_0_1_0.class)
        void setCurrentEVCGraphicsModeKey(String currentEVCGraphicsModeKey);

        // Same DasData type as returned by retrieveDasData, version7.
        @optional
        @versionClass(version7.class)
        DasData getDasData();

        // Setter for dasData.
        @optional
        @versionClass(version7.class)
        void setDasData(DasData dasData);

        // Declared as String, not as the ClusterMaintenanceModeStatus enum below, so the compiler
        // does not limit it to that enum's four names.
        @optional
        @versionClass(v7_0_0_2.class)
        String getClusterMaintenanceModeStatus();

        // Setter; accepts any String.
        @optional
        @versionClass(v7_0_0_2.class)
        void setClusterMaintenanceModeStatus(String clusterMaintenanceModeStatus);

        // String-typed, like the maintenance status, although the VcsHealthStatus enum below
        // exists.
        @optional
        @versionClass(v7_0_1_1.class)
        String getVcsHealthStatus();

        // Setter for vcsHealthStatus.
        @optional
        @versionClass(v7_0_1_1.class)
        void setVcsHealthStatus(String vcsHealthStatus);

        // Optional list of VcsSlots entries, v7_0_1_1.
        @list
        @optional
        @versionClass(v7_0_1_1.class)
        VcsSlots[] getVcsSlots();

        // Setter for vcsSlots.
        @list
        @optional
        @versionClass(v7_0_1_1.class)
        void setVcsSlots(VcsSlots[] vcsSlots);
    }

    /**
     * Reported switch setting inside HCIConfigInfo. Unlike the input-side DvsProfile, its dvSwitch
     * reference is required.
     */
    @data
    @wsdlName("ClusterComputeResourceDVSSetting")
    @propertyOrder({"dvSwitch",
            "pnicDevices",
            "dvPortgroupSetting"})
    @versionClass(version13.class)
    public interface DVSSetting
        extends DynamicData
    {
        // Required reference to the distributed switch.
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version13.class)
        ManagedObjectReference getDvSwitch();

        // Setter for dvSwitch.
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version13.class)
        void setDvSwitch(ManagedObjectReference dvSwitch);

        // Optional physical NIC device names as Strings, tagged map.
        @map
        @optional
        @versionClass(version13.class)
        String[] getPnicDevices();

        // Setter for pnicDevices.
        @map
        @optional
        @versionClass(version13.class)
        void setPnicDevices(String[] pnicDevices);

        // Optional list of port group to service pairs.
        @list
        @optional
        @versionClass(version13.class)
        ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping[] getDvPortgroupSetting();

        // Setter for dvPortgroupSetting.
        @list
        @optional
        @versionClass(version13.class)
        void setDvPortgroupSetting(ClusterComputeResource.DVSSetting.DVPortgroupToServiceMapping[] dvPortgroupSetting);

        // One port group paired with a service name; both fields are required, unlike the
        // DvsProfile mapping where the port group is optional.
        @wsdlName("ClusterComputeResourceDVSSettingDVPortgroupToServiceMapping")
        @data
        @propertyOrder({"dvPortgroup",
                "service"})
        @versionClass(version13.class)
        public interface DVPortgroupToServiceMapping
            extends DynamicData
        {
            // Required port group reference.
            @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
            @versionClass(version13.class)
            ManagedObjectReference getDvPortgroup();

            @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
            @versionClass(version13.class)
            void setDvPortgroup(ManagedObjectReference dvPortgroup);

            // Required service name String.
            @versionClass(version13.class)
            String getService();

            // Setter for the service name.
            @versionClass(version13.class)
            void setService(String service);
        }

    }

    /**
     * Workflow states for HCI. HCIConfigInfo.workflowState is declared as String, not as this
     * enum.
     */
    @wsdlName("ClusterComputeResourceHCIWorkflowState")
    @versionClass(version13.class)
    public enum HCIWorkflowState
    {
        /**
         * The only constant here spelled with an underscore; compare text exactly when matching
         * it.
         */
        in_progress,

        /**
         * Terminal state named done.
         */
        done,

        /**
         * Third state, invalid.
         */
        invalid,
    }

    /**
     * Host settings shared by HCIConfigInfo and HCIConfigSpec; both fields are optional.
     */
    @data
    @wsdlName("ClusterComputeResourceHostConfigurationProfile")
    @propertyOrder({"dateTimeConfig",
            "lockdownMode"})
    @versionClass(version13.class)
    public interface HostConfigurationProfile
        extends DynamicData
    {
        // Optional DateTimeConfig from the host package.
        @optional
        @versionClass(version13.class)
        DateTimeConfig getDateTimeConfig();

        // Setter for dateTimeConfig.
        @optional
        @versionClass(version13.class)
        void setDateTimeConfig(DateTimeConfig dateTimeConfig);

        // Optional lockdown mode, typed as the LockdownMode nested in HostAccessManager.
        @optional
        @versionClass(version13.class)
        HostAccessManager.LockdownMode getLockdownMode();

        // Setter for lockdownMode.
        @optional
        @versionClass(version13.class)
        void setLockdownMode(HostAccessManager.LockdownMode lockdownMode);
    }

    /**
     * Value read through the hciConfig property. workflowState is its only required field.
     */
    @data
    @wsdlName("ClusterComputeResourceHCIConfigInfo")
    @propertyOrder({"workflowState",
            "dvsSetting",
            "configuredHosts",
            "hostConfigProfile"})
    @versionClass(version13.class)
    public interface HCIConfigInfo
        extends DynamicData
    {
        // Required state as a String.
        @versionClass(version13.class)
        String getWorkflowState();

        // Setter for workflowState.
        @versionClass(version13.class)
        void setWorkflowState(String workflowState);

        // Optional list of reported DVSSetting entries.
        @list
        @optional
        @versionClass(version13.class)
        DVSSetting[] getDvsSetting();

        // Setter for dvsSetting.
        @list
        @optional
        @versionClass(version13.class)
        void setDvsSetting(DVSSetting[] dvsSetting);

        // Optional HostSystem references, tagged map.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version13.class)
        ManagedObjectReference[] getConfiguredHosts();

        // Setter for configuredHosts.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version13.class)
        void setConfiguredHosts(ManagedObjectReference[] configuredHosts);

        // Optional host profile of the same type HCIConfigSpec takes as input.
        @optional
        @versionClass(version13.class)
        HostConfigurationProfile getHostConfigProfile();

        // Setter for hostConfigProfile.
        @optional
        @versionClass(version13.class)
        void setHostConfigProfile(HostConfigurationProfile hostConfigProfile);
    }

    /**
     * Result splitting hosts into failed and configured; both parts are optional.
     */
    @data
    @wsdlName("ClusterComputeResourceClusterConfigResult")
    @propertyOrder({"failedHosts",
            "configuredHosts"})
    @versionClass(version13.class)
    public interface ClusterConfigResult
        extends DynamicData
    {
        // Failed hosts use Folder's nested FailedHostResult type, not a type declared here.
        @list
        @optional
        @versionClass(version13.class)
        Folder.FailedHostResult[] getFailedHosts();

        // Setter for failedHosts.
        @list
        @optional
        @versionClass(version13.class)
        void setFailedHosts(Folder.FailedHostResult[] failedHosts);

        // Optional references to the hosts that were configured.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version13.class)
        ManagedObjectReference[] getConfiguredHosts();

        // Setter for configuredHosts.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @map
        @optional
        @versionClass(version13.class)
        void setConfiguredHosts(ManagedObjectReference[] configuredHosts);
    }

    /**
     * Input-side switch profile for HCIConfigSpec. Every field is optional, so a profile can name
     * a switch by dvsName, by reference, or both.
     */
    @data
    @wsdlName("ClusterComputeResourceDvsProfile")
    @propertyOrder({"dvsName",
            "dvSwitch",
            "pnicDevices",
            "dvPortgroupMapping"})
    @versionClass(version13.class)
    public interface DvsProfile
        extends DynamicData
    {
        // Optional switch name String.
        @optional
        @versionClass(version13.class)
        String getDvsName();

        // Setter for dvsName.
        @optional
        @versionClass(version13.class)
        void setDvsName(String dvsName);

        // Optional switch reference; contrast DVSSetting, where it is required.
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @optional
        @versionClass(version13.class)
        ManagedObjectReference getDvSwitch();

        // Setter for dvSwitch.
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @optional
        @versionClass(version13.class)
        void setDvSwitch(ManagedObjectReference dvSwitch);

        // Optional NIC device names, tagged map.
        @map
        @optional
        @versionClass(version13.class)
        String[] getPnicDevices();

        // Setter for pnicDevices.
        @map
        @optional
        @versionClass(version13.class)
        void setPnicDevices(String[] pnicDevices);

        // Optional list pairing port group specs or references with services.
        @list
        @optional
        @versionClass(version13.class)
        ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping[] getDvPortgroupMapping();

        // Setter for dvPortgroupMapping.
        @list
        @optional
        @versionClass(version13.class)
        void setDvPortgroupMapping(ClusterComputeResource.DvsProfile.DVPortgroupSpecToServiceMapping[] dvPortgroupMapping);

        // Either a DistributedVirtualPortgroup.ConfigSpec or an existing port group reference,
        // both optional, paired with a required service name.
        @wsdlName("ClusterComputeResourceDvsProfileDVPortgroupSpecToServiceMapping")
        @data
        @propertyOrder({"dvPortgroupSpec",
                "dvPortgroup",
                "service"})
        @versionClass(version13.class)
        public interface DVPortgroupSpecToServiceMapping
            extends DynamicData
        {
            // Optional spec for a port group.
            @optional
            @versionClass(version13.class)
            DistributedVirtualPortgroup.ConfigSpec getDvPortgroupSpec();

            // Setter for dvPortgroupSpec.
            @optional
            @versionClass(version13.class)
            void setDvPortgroupSpec(DistributedVirtualPortgroup.ConfigSpec dvPortgroupSpec);

            // Optional reference to an existing port group.
            @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
            @optional
            @versionClass(version13.class)
            ManagedObjectReference getDvPortgroup();

            // Setter for dvPortgroup.
            @managedObjectType("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup")
            @optional
            @versionClass(version13.class)
            void setDvPortgroup(ManagedObjectReference dvPortgroup);

            // Required service String; the one mandatory field in this mapping.
            @versionClass(version13.class)
            String getService();

            // Setter for the service name.
            @versionClass(version13.class)
            void setService(String service);
        }

    }

    /**
     * Cluster-level part of HCIConfigSpec, holding a ConfigSpecEx and two mode keys that parallel
     * the two EVC keys in Summary.
     */
    @data
    @wsdlName("ClusterComputeResourceVCProfile")
    @propertyOrder({"clusterSpec",
            "evcModeKey",
            "evcGraphicsModeKey"})
    @versionClass(version13.class)
    public interface VCProfile
        extends DynamicData
    {
        // Optional ConfigSpecEx for the cluster.
        @optional
        @versionClass(version13.class)
        ConfigSpecEx getClusterSpec();

        // Setter for clusterSpec.
        @optional
        @versionClass(version13.class)
        void setClusterSpec(ConfigSpecEx clusterSpec);

        // Optional mode key String.
        @optional
        @versionClass(version13.class)
        String getEvcModeKey();

        // Setter for evcModeKey.
        @optional
        @versionClass(version13.class)
        void setEvcModeKey(String evcModeKey);

        // Belongs to v7_0_1_0, later than this type's version13.
        @optional
        @versionClass(v7_0_1_0.class)
        String getEvcGraphicsModeKey();

        // Setter for evcGraphicsModeKey.
        @optional
        @versionClass(v7_0_1_0.class)
        void setEvcGraphicsModeKey(String evcGraphicsModeKey);

    }

    /**
     * Argument to configureHCI and validateHCIConfiguration, made of four optional parts.
     */
    @data
    @wsdlName("ClusterComputeResourceHCIConfigSpec")
    @propertyOrder({"dvsProf",
            "hostConfigProfile",
            "vSanConfigSpec",
            "vcProf"})
    @versionClass(version13.class)
    public interface HCIConfigSpec
        extends DynamicData
    {
        // Optional list of DvsProfile entries.
        @list
        @optional
        @versionClass(version13.class)
        ClusterComputeResource.DvsProfile[] getDvsProf();

        // Setter for dvsProf.
        @list
        @optional
        @versionClass(version13.class)
        void setDvsProf(ClusterComputeResource.DvsProfile[] dvsProf);

        // Optional host settings, the same type reported back in HCIConfigInfo.
        @optional
        @versionClass(version13.class)
        HostConfigurationProfile getHostConfigProfile();

        // Setter for hostConfigProfile.
        @optional
        @versionClass(version13.class)
        void setHostConfigProfile(HostConfigurationProfile hostConfigProfile);

        // Optional SDDCBase part; extendHCI also takes this type as a separate argument.
        @optional
        @versionClass(version13.class)
        SDDCBase getVSanConfigSpec();

        // Setter for vSanConfigSpec.
        @optional
        @versionClass(version13.class)
        void setVSanConfigSpec(SDDCBase vSanConfigSpec);

        // Optional cluster-level VCProfile.
        @optional
        @versionClass(version13.class)
        ClusterComputeResource.VCProfile getVcProf();

        // Setter for vcProf.
        @optional
        @versionClass(version13.class)
        void setVcProf(ClusterComputeResource.VCProfile vcProf);

    }

    /**
     * One VMkernel NIC request: a VirtualNic.Specification and a service name, both required.
     */
    @data
    @wsdlName("ClusterComputeResourceHostVmkNicInfo")
    @propertyOrder({"nicSpec",
            "service"})
    @versionClass(version13.class)
    public interface HostVmkNicInfo
        extends DynamicData
    {
        // Required NIC specification.
        @versionClass(version13.class)
        VirtualNic.Specification getNicSpec();

        // Setter for nicSpec.
        @versionClass(version13.class)
        void setNicSpec(VirtualNic.Specification nicSpec);

        // Required service String.
        @versionClass(version13.class)
        String getService();

        // Setter for the service name.
        @versionClass(version13.class)
        void setService(String service);
    }

    /**
     * Per-host input to configureHCI and extendHCI; host is its only required field.
     */
    @data
    @wsdlName("ClusterComputeResourceHostConfigurationInput")
    @propertyOrder({"host",
            "hostVmkNics",
            "allowedInNonMaintenanceMode"})
    @versionClass(version13.class)
    public interface HostConfigurationInput
        extends DynamicData
    {
        // Required HostSystem reference.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version13.class)
        ManagedObjectReference getHost();

        // Setter for host.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version13.class)
        void setHost(ManagedObjectReference host);

        // Optional list of HostVmkNicInfo entries.
        @list
        @optional
        @versionClass(version13.class)
        ClusterComputeResource.HostVmkNicInfo[] getHostVmkNics();

        // Setter for hostVmkNics.
        @list
        @optional
        @versionClass(version13.class)
        void setHostVmkNics(ClusterComputeResource.HostVmkNicInfo[] hostVmkNics);

        // Deprecated is-prefixed accessor. It sits beside a get-prefixed one, while propertyOrder
        // lists the property once.
        @optional
        @versionClass(version13.class)
        @Deprecated
        Boolean isAllowedInNonMaintenanceMode();

        // Non-deprecated getter; a boxed Boolean, so it can be null when unset.
        @optional
        @versionClass(version13.class)
        Boolean getAllowedInNonMaintenanceMode();

        // Single setter shared by both getters.
        @optional
        @versionClass(version13.class)
        void setAllowedInNonMaintenanceMode(Boolean allowedInNonMaintenanceMode);

    }

    /**
     * Internal NAS datastore states. HostDatastoreCompliance.state is a String, not this enum.
     */
    @internal
    @wsdlName("ClusterComputeResourceNasDatastoreState")
    @versionClass(VmcExternalStorageSupport.class)
    public enum NasDatastoreState
    {
        /**
         * First of the four state names.
         */
        accessible,

        /**
         * State named desiredButMissing.
         */
        desiredButMissing,

        /**
         * State named inaccessible.
         */
        inaccessible,

        /**
         * State named notDesiredMounted.
         */
        notDesiredMounted,
    }

    /**
     * Internal pairing of one host with a state String; both fields are required.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceHostDatastoreCompliance")
    @propertyOrder({"host",
            "state"})
    @versionClass(VmcExternalStorageSupport.class)
    public interface HostDatastoreCompliance
        extends DynamicData
    {
        // Required host reference.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(VmcExternalStorageSupport.class)
        ManagedObjectReference getHost();

        // Setter for host.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(VmcExternalStorageSupport.class)
        void setHost(ManagedObjectReference host);

        // Required state, typed String rather than NasDatastoreState.
        @versionClass(VmcExternalStorageSupport.class)
        String getState();

        // Setter for state.
        @versionClass(VmcExternalStorageSupport.class)
        void setState(String state);
    }

    /**
     * Internal compliance entry for one NAS datastore, with optional per-host states.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceDatastoreCompliance")
    @propertyOrder({"nasDatastoreName",
            "complianceState",
            "clusterConfigured"})
    @versionClass(VmcExternalStorageSupport.class)
    public interface DatastoreCompliance
        extends DynamicData
    {
        // Required datastore name String.
        @versionClass(VmcExternalStorageSupport.class)
        String getNasDatastoreName();

        // Setter for nasDatastoreName.
        @versionClass(VmcExternalStorageSupport.class)
        void setNasDatastoreName(String nasDatastoreName);

        // Optional list of per-host entries.
        @list
        @optional
        @versionClass(VmcExternalStorageSupport.class)
        ClusterComputeResource.HostDatastoreCompliance[] getComplianceState();

        // Setter for complianceState.
        @list
        @optional
        @versionClass(VmcExternalStorageSupport.class)
        void setComplianceState(ClusterComputeResource.HostDatastoreCompliance[] complianceState);

        // Primitive boolean, so it always carries true or false.
        @versionClass(VmcExternalStorageSupport.class)
        boolean isClusterConfigured();

        // Setter for clusterConfigured.
        @versionClass(VmcExternalStorageSupport.class)
        void setClusterConfigured(boolean clusterConfigured);
    }

    /**
     * Internal result of retrieveClusterDatastoreComplianceConfig: a cluster reference, optional
     * per-datastore entries, and a desired version.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceClusterDatastoreCompliance")
    @propertyOrder({"clusterMo",
            "datastoreCompliance",
            "desiredConfigVersion"})
    @versionClass(VmcExternalStorageSupport.class)
    public interface ClusterDatastoreCompliance
        extends DynamicData
    {
        // Required reference back to a cluster object.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @versionClass(VmcExternalStorageSupport.class)
        ManagedObjectReference getClusterMo();

        // Setter for clusterMo.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @versionClass(VmcExternalStorageSupport.class)
        void setClusterMo(ManagedObjectReference clusterMo);

        // Optional list of DatastoreCompliance entries.
        @list
        @optional
        @versionClass(VmcExternalStorageSupport.class)
        ClusterComputeResource.DatastoreCompliance[] getDatastoreCompliance();

        // Setter for datastoreCompliance.
        @list
        @optional
        @versionClass(VmcExternalStorageSupport.class)
        void setDatastoreCompliance(ClusterComputeResource.DatastoreCompliance[] datastoreCompliance);

        // Declared as long, while ClusterDatastoreConfig.versionNumber is an int; values above
        // 2147483647 fit here but not there.
        @versionClass(VmcExternalStorageSupport.class)
        long getDesiredConfigVersion();

        // Setter for desiredConfigVersion.
        @versionClass(VmcExternalStorageSupport.class)
        void setDesiredConfigVersion(long desiredConfigVersion);
    }

    /**
     * Internal configuration that retrieveClusterDatastoreConfigFromDb returns and
     * commitClusterDatastoreConfigToDb accepts.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceClusterDatastoreConfig")
    @propertyOrder({"clusterMoRef",
            "versionNumber",
            "nasVolSpec"})
    @versionClass(VmcExternalStorageSupport.class)
    public interface ClusterDatastoreConfig
        extends DynamicData
    {
        // Required cluster reference.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @versionClass(VmcExternalStorageSupport.class)
        ManagedObjectReference getClusterMoRef();

        // Setter for clusterMoRef.
        @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
        @versionClass(VmcExternalStorageSupport.class)
        void setClusterMoRef(ManagedObjectReference clusterMoRef);

        // Primitive int version, always present.
        @versionClass(VmcExternalStorageSupport.class)
        int getVersionNumber();

        // Setter for versionNumber.
        @versionClass(VmcExternalStorageSupport.class)
        void setVersionNumber(int versionNumber);

        // Optional list of NasVolume.Specification entries.
        @list
        @optional
        @versionClass(VmcExternalStorageSupport.class)
        NasVolume.Specification[] getNasVolSpec();

        // Setter for nasVolSpec.
        @list
        @optional
        @versionClass(VmcExternalStorageSupport.class)
        void setNasVolSpec(NasVolume.Specification[] nasVolSpec);
    }

    /**
     * Base type of the validateHCIConfiguration results; it carries only optional
     * LocalizableMessage entries.
     */
    @data
    @wsdlName("ClusterComputeResourceValidationResultBase")
    @propertyOrder({"info"})
    @versionClass(version13.class)
    public interface ValidationResultBase
        extends DynamicData
    {
        // Optional messages, tagged map.
        @map
        @optional
        @versionClass(version13.class)
        LocalizableMessage[] getInfo();

        // Setter for info.
        @map
        @optional
        @versionClass(version13.class)
        void setInfo(LocalizableMessage[] info);
    }

    /**
     * Per-host validation result adding a host and four optional Boolean checks to the base
     * messages.
     */
    @data
    @wsdlName("ClusterComputeResourceHostConfigurationValidation")
    @propertyOrder({"host",
            "isDvsSettingValid",
            "isVmknicSettingValid",
            "isNtpSettingValid",
            "isLockdownModeValid"})
    @versionClass(version13.class)
    public interface HostConfigurationValidation
        extends ValidationResultBase
    {
        // Required host reference.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version13.class)
        ManagedObjectReference getHost();

        // Setter for host.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version13.class)
        void setHost(ManagedObjectReference host);

        // Deprecated is-prefixed accessor whose name repeats "Is"; the get form below reads the
        // same listed property.
        @optional
        @versionClass(version13.class)
        @Deprecated
        Boolean isIsDvsSettingValid();

        // Boxed Boolean; null when this check was not reported.
        @optional
        @versionClass(version13.class)
        Boolean getIsDvsSettingValid();

        // Setter for isDvsSettingValid.
        @optional
        @versionClass(version13.class)
        void setIsDvsSettingValid(Boolean isDvsSettingValid);

        // Deprecated is-prefixed accessor for the VMkernel NIC check.
        @optional
        @versionClass(version13.class)
        @Deprecated
        Boolean isIsVmknicSettingValid();

        // Boxed, so it can be null.
        @optional
        @versionClass(version13.class)
        Boolean getIsVmknicSettingValid();

        // Setter for isVmknicSettingValid.
        @optional
        @versionClass(version13.class)
        void setIsVmknicSettingValid(Boolean isVmknicSettingValid);

        // Deprecated accessor for the NTP check.
        @optional
        @versionClass(version13.class)
        @Deprecated
        Boolean isIsNtpSettingValid();

        // Boxed NTP check.
        @optional
        @versionClass(version13.class)
        Boolean getIsNtpSettingValid();

        // Setter for isNtpSettingValid.
        @optional
        @versionClass(version13.class)
        void setIsNtpSettingValid(Boolean isNtpSettingValid);

        // Deprecated accessor for the lockdown check.
        @optional
        @versionClass(version13.class)
        @Deprecated
        Boolean isIsLockdownModeValid();

        // Boxed lockdown check.
        @optional
        @versionClass(version13.class)
        Boolean getIsLockdownModeValid();

        // Setter for isLockdownModeValid.
        @optional
        @versionClass(version13.class)
        void setIsLockdownModeValid(Boolean isLockdownModeValid);

    }

    /**
     * Switch validation result. Its two checks are primitive booleans, so unlike
     * HostConfigurationValidation they are always present.
     */
    @data
    @wsdlName("ClusterComputeResourceDVSConfigurationValidation")
    @propertyOrder({"isDvsValid",
            "isDvpgValid"})
    @versionClass(version13.class)
    public interface DVSConfigurationValidation
        extends ValidationResultBase
    {
        // Required switch check, exposed only through an is-prefixed getter.
        @versionClass(version13.class)
        boolean isIsDvsValid();

        // Setter for isDvsValid.
        @versionClass(version13.class)
        void setIsDvsValid(boolean isDvsValid);

        // Required port group check.
        @versionClass(version13.class)
        boolean isIsDvpgValid();

        // Setter for isDvpgValid.
        @versionClass(version13.class)
        void setIsDvpgValid(boolean isDvpgValid);
    }

    /**
     * Internal element of queryFaultToleranceCompatibleHosts: a required host plus optional errors
     * and warnings held as Exception arrays, returned rather than thrown.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceFtCompatibleHostResult")
    @propertyOrder({"ftHost",
            "errors",
            "warnings"})
    @versionClass(version10.class)
    public interface FtCompatibleHostResult
        extends DynamicData
    {
        // Required host reference.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        ManagedObjectReference getFtHost();

        // Setter for ftHost.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        void setFtHost(ManagedObjectReference ftHost);

        // Optional errors as Exception values.
        @list
        @optional
        @versionClass(version10.class)
        Exception[] getErrors();

        // Setter for errors.
        @list
        @optional
        @versionClass(version10.class)
        void setErrors(Exception[] errors);

        // Optional warnings as Exception values.
        @list
        @optional
        @versionClass(version10.class)
        Exception[] getWarnings();

        // Setter for warnings.
        @list
        @optional
        @versionClass(version10.class)
        void setWarnings(Exception[] warnings);
    }

    /**
     * Internal result of queryFaultToleranceCompatibleDatastores: one required host and three
     * optional datastore lists.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceFtCompatibleDatastoresResult")
    @propertyOrder({"primaryHost",
            "compatibleFtMetadataDatastores",
            "compatibleFtSecondaryConfigDatastores",
            "compatibleFtSecondaryDiskDatastores"})
    @versionClass(version10.class)
    public interface FtCompatibleDatastoresResult
        extends DynamicData
    {
        // Required primary host reference.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        ManagedObjectReference getPrimaryHost();

        // Setter for primaryHost.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(version10.class)
        void setPrimaryHost(ManagedObjectReference primaryHost);

        // Optional metadata datastores, tagged map.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version10.class)
        ManagedObjectReference[] getCompatibleFtMetadataDatastores();

        // Setter for compatibleFtMetadataDatastores.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version10.class)
        void setCompatibleFtMetadataDatastores(ManagedObjectReference[] compatibleFtMetadataDatastores);

        // Optional secondary config datastores.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version10.class)
        ManagedObjectReference[] getCompatibleFtSecondaryConfigDatastores();

        // Setter for compatibleFtSecondaryConfigDatastores.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version10.class)
        void setCompatibleFtSecondaryConfigDatastores(ManagedObjectReference[] compatibleFtSecondaryConfigDatastores);

        // Optional secondary disk datastores.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version10.class)
        ManagedObjectReference[] getCompatibleFtSecondaryDiskDatastores();

        // Setter for compatibleFtSecondaryDiskDatastores.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(version10.class)
        void setCompatibleFtSecondaryDiskDatastores(ManagedObjectReference[] compatibleFtSecondaryDiskDatastores);
    }

    /**
     * Internal result of verifyFaultToleranceConfigSpec, holding only errors and warnings.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceFtConfigSpecVerificationResult")
    @propertyOrder({"errors",
            "warnings"})
    @versionClass(version10.class)
    public interface FtConfigSpecVerificationResult
        extends DynamicData
    {
        // Optional errors.
        @list
        @optional
        @versionClass(version10.class)
        Exception[] getErrors();

        // Setter for errors.
        @list
        @optional
        @versionClass(version10.class)
        void setErrors(Exception[] errors);

        // Optional warnings.
        @list
        @optional
        @versionClass(version10.class)
        Exception[] getWarnings();

        // Setter for warnings.
        @list
        @optional
        @versionClass(version10.class)
        void setWarnings(Exception[] warnings);
    }

    /**
     * Internal result of queryCompatibilityForFaultTolerance. It has the same two fields as
     * FtConfigSpecVerificationResult but is a separate type, so neither can stand in for the
     * other.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceFtCompatibilityResult")
    @propertyOrder({"errors",
            "warnings"})
    @versionClass(version10.class)
    public interface FtCompatibilityResult
        extends DynamicData
    {
        // Optional errors.
        @list
        @optional
        @versionClass(version10.class)
        Exception[] getErrors();

        // Setter for errors.
        @list
        @optional
        @versionClass(version10.class)
        void setErrors(Exception[] errors);

        // Optional warnings.
        @list
        @optional
        @versionClass(version10.class)
        Exception[] getWarnings();

        // Setter for warnings.
        @list
        @optional
        @versionClass(version10.class)
        void setWarnings(Exception[] warnings);
    }

    /**
     * Internal summary of dump files; all three fields are required.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceDrmDumpInfo")
    @propertyOrder({"totalNumberOfDumpFiles",
            "latestDumpFileTimestamp",
            "earliestDumpFileTimestamp"})
    @versionClass(version10.class)
    public interface DrmDumpInfo
        extends DynamicData
    {
        // Primitive file count.
        @versionClass(version10.class)
        int getTotalNumberOfDumpFiles();

        // Setter for totalNumberOfDumpFiles.
        @versionClass(version10.class)
        void setTotalNumberOfDumpFiles(int totalNumberOfDumpFiles);

        // Required Calendar timestamp of the latest file.
        @versionClass(version10.class)
        Calendar getLatestDumpFileTimestamp();

        // Setter for latestDumpFileTimestamp.
        @versionClass(version10.class)
        void setLatestDumpFileTimestamp(Calendar latestDumpFileTimestamp);

        // Required Calendar timestamp of the earliest file.
        @versionClass(version10.class)
        Calendar getEarliestDumpFileTimestamp();

        // Setter for earliestDumpFileTimestamp.
        @versionClass(version10.class)
        void setEarliestDumpFileTimestamp(Calendar earliestDumpFileTimestamp);
    }

    /**
     * Internal pairing of a url String with a DrmDumpInfo; both are required.
     */
    @data
    @internal
    @wsdlName("ClusterComputeResourceDrmBundleInfo")
    @propertyOrder({"url",
            "drmDumpInfo"})
    @versionClass(version10.class)
    public interface DrmBundleInfo
        extends DynamicData
    {
        // Required url String.
        @versionClass(version10.class)
        String getUrl();

        // Setter for url.
        @versionClass(version10.class)
        void setUrl(String url);

        // Required nested dump summary.
        @versionClass(version10.class)
        DrmDumpInfo getDrmDumpInfo();

        // Setter for drmDumpInfo.
        @versionClass(version10.class)
        void setDrmDumpInfo(DrmDumpInfo drmDumpInfo);
    }

    /**
     * Internal four-state enum, v7_0_0_2. Summary.clusterMaintenanceModeStatus is a String, not
     * this type.
     */
    @internal
    @wsdlName("ClusterComputeResourceClusterMaintenanceModeStatus")
    @versionClass(v7_0_0_2.class)
    public enum ClusterMaintenanceModeStatus
    {
        /**
         * State named notInMaintenanceMode.
         */
        notInMaintenanceMode,

        /**
         * State named enteringMaintenanceMode.
         */
        enteringMaintenanceMode,

        /**
         * State named inMaintenanceMode.
         */
        inMaintenanceMode,

        /**
         * State named exitingMaintenanceMode.
         */
        exitingMaintenanceMode,
    }

    /**
     * Three health names, v7_0_1_1. Summary.vcsHealthStatus is a String, not this type.
     */
    @wsdlName("ClusterComputeResourceVcsHealthStatus")
    @versionClass(v7_0_1_1.class)
    public enum VcsHealthStatus
    {
        /**
         * State named healthy.
         */
        healthy,

        /**
         * State named degraded.
         */
        degraded,

        /**
         * Spelled as one word, nonhealthy; string comparisons must match that spelling.
         */
        nonhealthy,
    }

    /**
     * Slot entry listed in Summary.vcsSlots. The type is v7_0_1_1, but systemId and datastore were
     * added later, in v7_0_3_0.
     */
    @data
    @wsdlName("ClusterComputeResourceVcsSlots")
    @propertyOrder({"systemId",
            "host",
            "datastore",
            "totalSlots"})
    @versionClass(v7_0_1_1.class)
    public interface VcsSlots
        extends DynamicData
    {
        // Optional String from v7_0_3_0.
        @optional
        @versionClass(v7_0_3_0.class)
        String getSystemId();

        // Setter for systemId.
        @optional
        @versionClass(v7_0_3_0.class)
        void setSystemId(String systemId);

        // Required host reference.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(v7_0_1_1.class)
        ManagedObjectReference getHost();

        // Setter for host.
        @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
        @versionClass(v7_0_1_1.class)
        void setHost(ManagedObjectReference host);

        // Optional Datastore references from v7_0_3_0.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(v7_0_3_0.class)
        ManagedObjectReference[] getDatastore();

        // Setter for datastore.
        @managedObjectType("com.vmware.vim.binding.vim.Datastore")
        @map
        @optional
        @versionClass(v7_0_3_0.class)
        void setDatastore(ManagedObjectReference[] datastore);

        // Required primitive slot count.
        @versionClass(v7_0_1_1.class)
        int getTotalSlots();

        // Setter for totalSlots.
        @versionClass(v7_0_1_1.class)
        void setTotalSlots(int totalSlots);
    }

}
