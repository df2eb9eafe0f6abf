/*
 * Declares the remote interface for a host as a managed object. It has read-only properties that
 * describe the host, and operations that change its connection, maintenance, power, crypto and
 * configuration state. Every property and operation is declared twice under one wire name. One
 * form takes a Future as its last parameter, returns void and delivers its value through that
 * completion. The other form blocks and returns the value directly. Wherever a faults annotation
 * appears, it names the same exceptions that the blocking form declares in its throws clause. The
 * nested enums and data interfaces at the end describe states and specs that these members
 * exchange.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.encryption.CryptoKeyPlain;
import com.vmware.vim.binding.vim.fault.DasConfigFault;
import com.vmware.vim.binding.vim.fault.EVCAdmissionFailed;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.HostPowerOpFailed;
import com.vmware.vim.binding.vim.fault.InvalidIpmiLoginInfo;
import com.vmware.vim.binding.vim.fault.InvalidIpmiMacAddress;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.ConfigInfo;
import com.vmware.vim.binding.vim.host.ConfigManager;
import com.vmware.vim.binding.vim.host.ConnectInfo;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.host.DataTransportConnectionInfo;
import com.vmware.vim.binding.vim.host.EnterMaintenanceResult;
import com.vmware.vim.binding.vim.host.FlagInfo;
import com.vmware.vim.binding.vim.host.HardwareInfo;
import com.vmware.vim.binding.vim.host.InternalCapability;
import com.vmware.vim.binding.vim.host.InternalConfigManager;
import com.vmware.vim.binding.vim.host.IpmiInfo;
import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.vim.host.RuntimeInfo;
import com.vmware.vim.binding.vim.host.SslThumbprintInfo;
import com.vmware.vim.binding.vim.host.Summary;
import com.vmware.vim.binding.vim.host.SystemResourceInfo;
import com.vmware.vim.binding.vim.host.SystemSwapConfiguration;
import com.vmware.vim.binding.vim.host.TpmAttestationReport;
import com.vmware.vim.binding.vim.host.WakeOnLanConfig;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult;
import com.vmware.vim.binding.vim.profile.host.ProfileManager;
import com.vmware.vim.binding.vim.version.VM_CLONE_SWITCH_HOST_EMM;
import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
import com.vmware.vim.binding.vmodl.fault.RequestCanceled;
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
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Extends ManagedEntity, so the inherited entity members apply to a host as well. The wire name
 * and the fully qualified name given here, not the Java interface name, bind it to the remote
 * type.
 */
@versionClass(version1.class)
@wsdlName("HostSystem")
@fullyQualifiedVmodlName("vim.HostSystem")
@managed
public interface HostSystem extends ManagedEntity {

    @versionClass(version1.class)
    @readonly
    @name("runtime")
    void getRuntime(Future<RuntimeInfo> completion);
    /**
     * Blocking counterpart that returns the runtime value directly instead of passing it to a
     * completion.
     */
    @name("runtime")
    RuntimeInfo getRuntime();

    @versionClass(version1.class)
    @readonly
    @name("summary")
    void getSummary(Future<Summary> completion);
    @name("summary")
    Summary getSummary();

    /**
     * Hardware is marked optional on the property and on the completion parameter, so its value
     * may be absent. The blocking getter below reads the same named property without repeating
     * that marker.
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("hardware")
    void getHardware(@optional Future<HardwareInfo> completion);
    @name("hardware")
    HardwareInfo getHardware();

    /**
     * Capability is written with its full package name because the host Capability type is not
     * among the imports.
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("capability")
    void getCapability(@optional Future<com.vmware.vim.binding.vim.host.Capability> completion);
    @name("capability")
    com.vmware.vim.binding.vim.host.Capability getCapability();

    /**
     * The licensable resource type is nested inside LicenseManager, and unlike most properties
     * here it is not marked optional.
     */
    @versionClass(version7.class)
    @readonly
    @name("licensableResource")
    void getLicensableResource(Future<LicenseManager.LicensableResourceInfo> completion);
    @name("licensableResource")
    LicenseManager.LicensableResourceInfo getLicensableResource();

    /**
     * The five remediation and compliance properties starting here all share one version marker
     * and are all optional. The types of remediationState and complianceCheckState are the data
     * interfaces nested near the end of this interface.
     */
    @versionClass(version12.class)
    @optional
    @readonly
    @name("remediationState")
    void getRemediationState(@optional Future<RemediationState> completion);
    @name("remediationState")
    RemediationState getRemediationState();

    /**
     * The precheck result is typed as the profile manager's ApplyHostConfigSpec, while
     * remediationResult below uses ApplyHostConfigResult from the same manager.
     */
    @versionClass(version12.class)
    @optional
    @readonly
    @name("precheckRemediationResult")
    void getPrecheckRemediationResult(@optional Future<ProfileManager.ApplyHostConfigSpec> completion);
    @name("precheckRemediationResult")
    ProfileManager.ApplyHostConfigSpec getPrecheckRemediationResult();

    @versionClass(version12.class)
    @optional
    @readonly
    @name("remediationResult")
    void getRemediationResult(@optional Future<ProfileManager.ApplyHostConfigResult> completion);
    @name("remediationResult")
    ProfileManager.ApplyHostConfigResult getRemediationResult();

    /**
     * Its state is held in the nested ComplianceCheckState data type, while the outcome is in the
     * separate complianceCheckResult property that follows.
     */
    @versionClass(version12.class)
    @optional
    @readonly
    @name("complianceCheckState")
    void getComplianceCheckState(@optional Future<ComplianceCheckState> completion);
    @name("complianceCheckState")
    ComplianceCheckState getComplianceCheckState();

    @versionClass(version12.class)
    @optional
    @readonly
    @name("complianceCheckResult")
    void getComplianceCheckResult(@optional Future<ComplianceResult> completion);
    @name("complianceCheckResult")
    ComplianceResult getComplianceCheckResult();

    /**
     * Required rather than optional. It yields a ConfigManager value directly, unlike the vm,
     * datastore and network properties, which yield ManagedObjectReference arrays.
     */
    @versionClass(version1.class)
    @readonly
    @name("configManager")
    void getConfigManager(Future<ConfigManager> completion);
    @name("configManager")
    ConfigManager getConfigManager();

    /**
     * This ConfigInfo is the host one from the imports; the virtual machine ConfigInfo used by the
     * overhead queries is written fully qualified to keep the two apart.
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("config")
    void getConfig(@optional Future<ConfigInfo> completion);
    @name("config")
    ConfigInfo getConfig();

    @versionClass(version1.class)
    @optional
    @readonly
    @name("vm")
    @map
    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    void getVm(@optional @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> completion);
    @name("vm")
    ManagedObjectReference[] getVm();

    /**
     * Annotated with the System.View privilege. Its elements point to Datastore objects.
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("datastore")
    @map
    @privilege("System.View")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore")
    void getDatastore(@optional @managedObjectType(value = "com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> completion);
    @name("datastore")
    ManagedObjectReference[] getDatastore();

    /**
     * Same shape as datastore, except that its elements point to Network objects.
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("network")
    @map
    @privilege("System.View")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
    void getNetwork(@optional @managedObjectType(value = "com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> completion);
    @name("network")
    ManagedObjectReference[] getNetwork();

    /**
     * A single reference rather than an array, and not optional. It is typed to the host
     * DatastoreBrowser and carries the same System.View privilege as datastore and network.
     */
    @versionClass(version1.class)
    @readonly
    @name("datastoreBrowser")
    @privilege("System.View")
    @managedObjectType(value = "com.vmware.vim.binding.vim.host.DatastoreBrowser")
    void getDatastoreBrowser(@managedObjectType(value = "com.vmware.vim.binding.vim.host.DatastoreBrowser") Future<ManagedObjectReference> completion);
    @name("datastoreBrowser")
    ManagedObjectReference getDatastoreBrowser();

    /**
     * Uses the same SystemResourceInfo type that the deprecated updateSystemResources operation
     * accepts further down.
     */
    @versionClass(version1.class)
    @optional
    @readonly
    @name("systemResources")
    void getSystemResources(@optional Future<SystemResourceInfo> completion);
    @name("systemResources")
    SystemResourceInfo getSystemResources();

    /**
     * The two answer file properties share the AnswerFileStatusResult type and the same markers,
     * and differ only in their names.
     */
    @versionClass(version12.class)
    @optional
    @readonly
    @name("answerFileValidationState")
    void getAnswerFileValidationState(@optional Future<AnswerFileStatusResult> completion);
    @name("answerFileValidationState")
    AnswerFileStatusResult getAnswerFileValidationState();

    @versionClass(version12.class)
    @optional
    @readonly
    @name("answerFileValidationResult")
    void getAnswerFileValidationResult(@optional Future<AnswerFileStatusResult> completion);
    @name("answerFileValidationResult")
    AnswerFileStatusResult getAnswerFileValidationResult();

    @versionClass(v7_0_3_0.class)
    @optional
    @readonly
    @list
    @name("dataTransportConnectionInfo")
    void getDataTransportConnectionInfo(@optional Future<DataTransportConnectionInfo[]> completion);
    @name("dataTransportConnectionInfo")
    DataTransportConnectionInfo[] getDataTransportConnectionInfo();

    @versionClass(version8.class)
    @wsdlName("QueryTpmAttestationReport")
    @privilege("System.Read")
    void queryTpmAttestationReport(@optional Future<TpmAttestationReport> completion);
    /**
     * The blocking form marks its return optional, so no attestation report may come back.
     */
    @optional
    @wsdlName("QueryTpmAttestationReport")
    TpmAttestationReport queryTpmAttestationReport();

    /**
     * Neither form marks its result optional, unlike the TPM query above.
     */
    @versionClass(version1.class)
    @wsdlName("QueryHostConnectionInfo")
    @privilege("System.Read")
    void queryConnectionInfo(Future<ConnectInfo> completion);
    @wsdlName("QueryHostConnectionInfo")
    ConnectInfo queryConnectionInfo();

    /**
     * This retrieval and the next are both internal, and both mark their blocking results
     * optional.
     */
    @versionClass(version5.class)
    @internal
    @wsdlName("RetrieveInternalCapability")
    @privilege("System.Read")
    void retrieveInternalCapability(@optional Future<InternalCapability> completion);
    @optional
    @wsdlName("RetrieveInternalCapability")
    InternalCapability retrieveInternalCapability();

    /**
     * Returns an InternalConfigManager value rather than a managed object reference.
     */
    @versionClass(version5.class)
    @internal
    @wsdlName("RetrieveInternalConfigManager")
    @privilege("System.Read")
    void retrieveInternalConfigManager(@optional Future<InternalConfigManager> completion);
    @optional
    @wsdlName("RetrieveInternalConfigManager")
    InternalConfigManager retrieveInternalConfigManager();

    /**
     * Deprecated on both forms. Like every non-completion parameter below, resourceInfo carries
     * its own version and name markers alongside those of the method.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateSystemResources")
    @privilege("Host.Config.Resources")
    @Deprecated
    void updateSystemResources(@versionClass(version1.class) @name("resourceInfo") SystemResourceInfo resourceInfo, Future<Void> completion);
    @wsdlName("UpdateSystemResources")
    @Deprecated
    void updateSystemResources(SystemResourceInfo resourceInfo);

    /**
     * No faults are declared, so the blocking form throws no checked exceptions.
     */
    @versionClass(version8.class)
    @wsdlName("UpdateSystemSwapConfiguration")
    @privilege("Host.Config.Settings")
    void updateSystemSwapConfiguration(@versionClass(version8.class) @name("sysSwapConfig") SystemSwapConfiguration sysSwapConfig, Future<Void> completion);
    @wsdlName("UpdateSystemSwapConfiguration")
    void updateSystemSwapConfiguration(SystemSwapConfiguration sysSwapConfig);

    /**
     * cnxSpec carries the version1 marker, while reconnectSpec carries the later version7 marker,
     * and both are optional. The call runs as a task, and the four listed faults match the
     * blocking form's throws clause.
     */
    @versionClass(version1.class)
    @wsdlName("ReconnectHost_Task")
    @privilege("Host.Config.Connection")
    @task
    @faults({"InvalidLogin","InvalidState","InvalidName","HostConnectFault"})
    void reconnect(@optional @versionClass(version1.class) @name("cnxSpec") ConnectSpec cnxSpec, @optional @versionClass(version7.class) @name("reconnectSpec") ReconnectSpec reconnectSpec, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("ReconnectHost_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconnect(ConnectSpec cnxSpec, ReconnectSpec reconnectSpec) throws InvalidLogin, InvalidState, InvalidName, HostConnectFault;

    /**
     * Takes no arguments and declares no faults, yet still runs as a task and returns a Task
     * reference.
     */
    @versionClass(version1.class)
    @wsdlName("DisconnectHost_Task")
    @privilege("Host.Config.Connection")
    @task
    void disconnect(@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("DisconnectHost_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference disconnect();

    /**
     * The three parameters carry three different version markers: version1, version2 and version9.
     * evacuatePoweredOffVms is a boxed Boolean marked optional, so null is a legal Java argument
     * for it. maintenanceSpec is also optional, while timeout is a required primitive int.
     */
    @versionClass(version1.class)
    @wsdlName("EnterMaintenanceMode_Task")
    @privilege("Host.Config.Maintenance")
    @task
    @faults({"InvalidState","Timedout"})
    void enterMaintenanceMode(@versionClass(version1.class) @name("timeout") int timeout, @versionClass(version2.class) @optional @name("evacuatePoweredOffVms") Boolean evacuatePoweredOffVms, @versionClass(version9.class) @optional @name("maintenanceSpec") MaintenanceSpec maintenanceSpec, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    /**
     * Declares the same InvalidState and Timedout faults as the exit operation below.
     */
    @wsdlName("EnterMaintenanceMode_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference enterMaintenanceMode(int timeout, Boolean evacuatePoweredOffVms, MaintenanceSpec maintenanceSpec) throws InvalidState, Timedout;

    /**
     * Internal and not a task, so it returns an EnterMaintenanceResult directly. The method
     * carries the version12 marker, while its optional maintenanceSpec parameter carries v7_0.
     */
    @versionClass(version12.class)
    @internal
    @wsdlName("QueryWhatIfEnterMaintenance")
    @privilege("Host.Config.Maintenance")
    void queryWhatIfEnterMaintenance(@versionClass(v7_0.class) @optional @name("maintenanceSpec") MaintenanceSpec maintenanceSpec, Future<EnterMaintenanceResult> completion);
    @wsdlName("QueryWhatIfEnterMaintenance")
    EnterMaintenanceResult queryWhatIfEnterMaintenance(MaintenanceSpec maintenanceSpec);

    /**
     * action is a plain String. The internal EvacuationAction enum at the end of this interface
     * shares the same v7_0 marker, but the parameter is not typed with it.
     */
    @versionClass(v7_0.class)
    @wsdlName("UpdateVmEvacuationActionOnHostUpgrade")
    @privilege("Host.Config.Maintenance")
    @internal
    void updateVmEvacuationActionOnHostUpgrade(@versionClass(v7_0.class) @name("action") String action, Future<Void> completion);
    @wsdlName("UpdateVmEvacuationActionOnHostUpgrade")
    void updateVmEvacuationActionOnHostUpgrade(String action);

    /**
     * Takes only a timeout, has no evacuation flag or spec, and declares the same two faults as
     * enterMaintenanceMode.
     */
    @versionClass(version1.class)
    @wsdlName("ExitMaintenanceMode_Task")
    @privilege("Host.Config.Maintenance")
    @task
    @faults({"InvalidState","Timedout"})
    void exitMaintenanceMode(@versionClass(version1.class) @name("timeout") int timeout, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("ExitMaintenanceMode_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference exitMaintenanceMode(int timeout) throws InvalidState, Timedout;

    /**
     * Reboot and shutdown are declared identically apart from their wire names: a required force
     * flag, InvalidState as the only fault, and a Task reference as the result.
     */
    @versionClass(version1.class)
    @wsdlName("RebootHost_Task")
    @privilege("Host.Config.Maintenance")
    @task
    @faults("InvalidState")
    void reboot(@versionClass(version1.class) @name("force") boolean force, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("RebootHost_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reboot(boolean force) throws InvalidState;

    /**
     * Shares the Host.Config.Maintenance privilege with the reboot, maintenance and standby
     * operations.
     */
    @versionClass(version1.class)
    @wsdlName("ShutdownHost_Task")
    @privilege("Host.Config.Maintenance")
    @task
    @faults("InvalidState")
    void shutdown(@versionClass(version1.class) @name("force") boolean force, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("ShutdownHost_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference shutdown(boolean force) throws InvalidState;

    /**
     * Declares five faults, while exitStandbyMode below declares four; only entry lists
     * RequestCanceled. It also takes the same optional evacuatePoweredOffVms flag as
     * enterMaintenanceMode, with timeoutSec as a required int.
     */
    @versionClass(version2.class)
    @wsdlName("PowerDownHostToStandBy_Task")
    @privilege("Host.Config.Maintenance")
    @task
    @faults({"HostPowerOpFailed","InvalidState","NotSupported","Timedout","RequestCanceled"})
    void enterStandbyMode(@versionClass(version2.class) @name("timeoutSec") int timeoutSec, @versionClass(version2.class) @optional @name("evacuatePoweredOffVms") Boolean evacuatePoweredOffVms, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    /**
     * NotSupported and RequestCanceled come from the vmodl fault package, unlike the vim faults
     * listed with them.
     */
    @wsdlName("PowerDownHostToStandBy_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference enterStandbyMode(int timeoutSec, Boolean evacuatePoweredOffVms) throws HostPowerOpFailed, InvalidState, NotSupported, Timedout, RequestCanceled;

    @versionClass(version2.class)
    @wsdlName("PowerUpHostFromStandBy_Task")
    @privilege("Host.Config.Maintenance")
    @task
    @faults({"HostPowerOpFailed","InvalidState","NotSupported","Timedout"})
    void exitStandbyMode(@versionClass(version2.class) @name("timeoutSec") int timeoutSec, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    /**
     * Mirrors enterStandbyMode without the evacuation flag or the RequestCanceled fault.
     */
    @wsdlName("PowerUpHostFromStandBy_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference exitStandbyMode(int timeoutSec) throws HostPowerOpFailed, InvalidState, NotSupported, Timedout;

    /**
     * Deprecated. videoRamSize is an optional boxed Integer placed between two required
     * primitives, memorySize as a long and numVcpus as an int. The long result is boxed to Long
     * for the completion.
     */
    @versionClass(version1.class)
    @wsdlName("QueryMemoryOverhead")
    @privilege("System.Read")
    @Deprecated
    void queryOverhead(@versionClass(version1.class) @name("memorySize") long memorySize, @optional @versionClass(version1.class) @name("videoRamSize") Integer videoRamSize, @versionClass(version1.class) @name("numVcpus") int numVcpus, Future<Long> completion);
    @wsdlName("QueryMemoryOverhead")
    @Deprecated
    long queryOverhead(long memorySize, Integer videoRamSize, int numVcpus);

    /**
     * Deprecated. Takes a whole virtual machine ConfigInfo, written fully qualified because the
     * short name ConfigInfo refers to the imported host type.
     */
    @versionClass(version2.class)
    @wsdlName("QueryMemoryOverheadEx")
    @privilege("System.Read")
    @Deprecated
    void queryOverheadEx(@versionClass(version2.class) @name("vmConfigInfo") com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo, Future<Long> completion);
    @wsdlName("QueryMemoryOverheadEx")
    @Deprecated
    long queryOverheadEx(com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo);

    /**
     * Runs as a task and declares DasConfigFault as its only fault. It shares the
     * Host.Config.Connection privilege with reconnect and disconnect.
     */
    @versionClass(version1.class)
    @wsdlName("ReconfigureHostForDAS_Task")
    @privilege("Host.Config.Connection")
    @task
    @faults("DasConfigFault")
    void reconfigureDAS(@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("ReconfigureHostForDAS_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference reconfigureDAS() throws DasConfigFault;

    /**
     * Internal. Returns a reference typed to PatchManager, and unlike the reflective retrievals
     * further down its result is not marked optional.
     */
    @versionClass(version1.class)
    @wsdlName("RetrievePatchManager")
    @privilege("System.Read")
    @internal
    void retrievePatchManager(@managedObjectType(value = "com.vmware.vim.binding.vim.host.PatchManager") Future<ManagedObjectReference> completion);
    @wsdlName("RetrievePatchManager")
    @managedObjectType(value = "com.vmware.vim.binding.vim.host.PatchManager")
    ManagedObjectReference retrievePatchManager();

    /**
     * Returns nothing and declares no faults. It is annotated with Host.Config.Settings like most
     * configuration updates here.
     */
    @versionClass(version2.class)
    @wsdlName("UpdateFlags")
    @privilege("Host.Config.Settings")
    void updateFlags(@versionClass(version2.class) @name("flagInfo") FlagInfo flagInfo, Future<Void> completion);
    @wsdlName("UpdateFlags")
    void updateFlags(FlagInfo flagInfo);

    @versionClass(version2.class)
    @wsdlName("SendWakeOnLanPacket")
    @privilege("Global.VCServer")
    @internal
    void sendWakeOnLanPacket(@versionClass(version2.class) @list @name("wakeOnLanConfig") WakeOnLanConfig[] wakeOnLanConfig, Future<Void> completion);
    @wsdlName("SendWakeOnLanPacket")
    void sendWakeOnLanPacket(WakeOnLanConfig[] wakeOnLanConfig);

    /**
     * Both disableAdmin and enableAdmin are internal and deprecated, take no arguments and declare
     * HostConfigFault.
     */
    @versionClass(version2.class)
    @wsdlName("DisableAdmin")
    @privilege("Host.Config.Settings")
    @internal
    @faults("HostConfigFault")
    @Deprecated
    void disableAdmin(Future<Void> completion);
    @wsdlName("DisableAdmin")
    @Deprecated
    void disableAdmin() throws HostConfigFault;

    @versionClass(version2.class)
    @wsdlName("EnableAdmin")
    @privilege("Host.Config.Settings")
    @internal
    @faults("HostConfigFault")
    @Deprecated
    void enableAdmin(Future<Void> completion);
    @wsdlName("EnableAdmin")
    @Deprecated
    void enableAdmin() throws HostConfigFault;

    /**
     * Both lockdown operations are deprecated and declare HostConfigFault, but unlike the admin
     * pair they are not internal.
     */
    @versionClass(version6.class)
    @wsdlName("EnterLockdownMode")
    @privilege("Host.Config.Settings")
    @faults("HostConfigFault")
    @Deprecated
    void enterLockdownMode(Future<Void> completion);
    @wsdlName("EnterLockdownMode")
    @Deprecated
    void enterLockdownMode() throws HostConfigFault;

    @versionClass(version6.class)
    @wsdlName("ExitLockdownMode")
    @privilege("Host.Config.Settings")
    @faults("HostConfigFault")
    @Deprecated
    void exitLockdownMode(Future<Void> completion);
    @wsdlName("ExitLockdownMode")
    @Deprecated
    void exitLockdownMode() throws HostConfigFault;

    /**
     * Internal. serverIp is an optional String.
     */
    @versionClass(version2.class)
    @wsdlName("UpdateManagementServerIp")
    @privilege("Host.Config.Connection")
    @internal
    void updateManagementServerIp(@versionClass(version2.class) @optional @name("serverIp") String serverIp, Future<Void> completion);
    @wsdlName("UpdateManagementServerIp")
    void updateManagementServerIp(String serverIp);

    /**
     * Returns a HostServiceTicket and declares no faults. acquireLifecycleVapiTicket below returns
     * the same type but is internal and declares VimFault.
     */
    @versionClass(version2.class)
    @wsdlName("AcquireCimServicesTicket")
    @privilege("Host.Cim.CimInteraction")
    void acquireCimServicesTicket(Future<HostServiceTicket> completion);
    @wsdlName("AcquireCimServicesTicket")
    HostServiceTicket acquireCimServicesTicket();

    /**
     * Annotated with Host.Config.Settings, whereas the CIM ticket above uses
     * Host.Cim.CimInteraction.
     */
    @versionClass(v6_8_7.class)
    @wsdlName("AcquireLifecycleVapiTicket")
    @privilege("Host.Config.Settings")
    @internal
    @faults("VimFault")
    void acquireLifecycleVapiTicket(Future<HostServiceTicket> completion);
    @wsdlName("AcquireLifecycleVapiTicket")
    HostServiceTicket acquireLifecycleVapiTicket() throws VimFault;

    /**
     * Its two faults are the IPMI-specific login info and MAC address faults.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateIpmi")
    @privilege("Host.Config.Settings")
    @faults({"InvalidIpmiLoginInfo","InvalidIpmiMacAddress"})
    void updateIpmi(@versionClass(version5.class) @name("ipmiInfo") IpmiInfo ipmiInfo, Future<Void> completion);
    @wsdlName("UpdateIpmi")
    void updateIpmi(IpmiInfo ipmiInfo) throws InvalidIpmiLoginInfo, InvalidIpmiMacAddress;

    /**
     * Internal. Both parameters are optional and carry different version markers, version5 and
     * version7. operation is a plain String.
     */
    @versionClass(version5.class)
    @wsdlName("UpdateSslThumbprintInfo")
    @privilege("Host.Config.Connection")
    @internal
    void updateSslThumbprintInfo(@versionClass(version5.class) @optional @name("sslThumbprintInfo") SslThumbprintInfo sslThumbprintInfo, @versionClass(version7.class) @optional @name("operation") String operation, Future<Void> completion);
    @wsdlName("UpdateSslThumbprintInfo")
    void updateSslThumbprintInfo(SslThumbprintInfo sslThumbprintInfo, String operation);

    /**
     * Returns a primitive long, boxed to Long for the completion.
     */
    @versionClass(version6.class)
    @wsdlName("RetrieveHardwareUptime")
    @privilege("System.Read")
    void retrieveHardwareUptime(Future<Long> completion);
    @wsdlName("RetrieveHardwareUptime")
    long retrieveHardwareUptime();

    /**
     * This and the next retrieval are internal, and each returns an optional reference typed to a
     * type in the vmodl reflect package.
     */
    @versionClass(version7.class)
    @internal
    @wsdlName("RetrieveDynamicTypeManager")
    @privilege("System.Read")
    void retrieveDynamicTypeManager(@optional @managedObjectType(value = "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager") Future<ManagedObjectReference> completion);
    @optional
    @wsdlName("RetrieveDynamicTypeManager")
    @managedObjectType(value = "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager")
    ManagedObjectReference retrieveDynamicTypeManager();

    @versionClass(version7.class)
    @internal
    @wsdlName("RetrieveManagedMethodExecuter")
    @privilege("System.Read")
    void retrieveManagedMethodExecuter(@optional @managedObjectType(value = "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter") Future<ManagedObjectReference> completion);
    @optional
    @wsdlName("RetrieveManagedMethodExecuter")
    @managedObjectType(value = "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter")
    ManagedObjectReference retrieveManagedMethodExecuter();

    /**
     * Internal. Returns the OverheadInfo type nested in the virtual machine ConfigInfo, rather
     * than the single long returned by queryOverhead and queryOverheadEx.
     */
    @versionClass(version7.class)
    @wsdlName("QueryMemoryOverheadEx2")
    @privilege("System.Read")
    @internal
    void queryOverheadEx2(@versionClass(version7.class) @name("vmConfigInfo") com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo, Future<com.vmware.vim.binding.vim.vm.ConfigInfo.OverheadInfo> completion);
    @wsdlName("QueryMemoryOverheadEx2")
    com.vmware.vim.binding.vim.vm.ConfigInfo.OverheadInfo queryOverheadEx2(com.vmware.vim.binding.vim.vm.ConfigInfo vmConfigInfo);

    /**
     * Internal task with an optional evcMode and no declared faults.
     */
    @versionClass(version8.class)
    @wsdlName("TestEvcMode_Task")
    @privilege("Host.Config.Settings")
    @task
    @internal
    void testEvcMode(@versionClass(version8.class) @optional @name("evcMode") EVCMode evcMode, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("TestEvcMode_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference testEvcMode(EVCMode evcMode);

    /**
     * Takes the same optional evcMode as testEvcMode plus a required ignoreVmEvcAdmissionFaults
     * flag, and declares EVCAdmissionFailed and HostConfigFault.
     */
    @versionClass(version8.class)
    @wsdlName("ApplyEvcMode_Task")
    @privilege("Host.Config.Settings")
    @task
    @internal
    @faults({"EVCAdmissionFailed","HostConfigFault"})
    void applyEvcMode(@versionClass(version8.class) @optional @name("evcMode") EVCMode evcMode, @versionClass(version8.class) @name("ignoreVmEvcAdmissionFaults") boolean ignoreVmEvcAdmissionFaults, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("ApplyEvcMode_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference applyEvcMode(EVCMode evcMode, boolean ignoreVmEvcAdmissionFaults) throws EVCAdmissionFailed, HostConfigFault;

    /**
     * Internal. Takes the certificate as a String and returns a primitive boolean, boxed to
     * Boolean for the completion.
     */
    @versionClass(version9.class)
    @internal
    @wsdlName("CheckCertificateTrusted")
    @privilege("System.Read")
    void checkCertificateTrusted(@versionClass(version9.class) @name("certificate") String certificate, Future<Boolean> completion);
    @wsdlName("CheckCertificateTrusted")
    boolean checkCertificateTrusted(String certificate);

    /**
     * All three crypto operations use the Cryptographer.RegisterHost privilege and the same
     * version11 marker as the CryptoState enum below. prepareCrypto and enableCrypto declare
     * InvalidState.
     */
    @versionClass(version11.class)
    @wsdlName("PrepareCrypto")
    @privilege("Cryptographer.RegisterHost")
    @faults({"InvalidState"})
    void prepareCrypto(Future<Void> completion);
    @wsdlName("PrepareCrypto")
    void prepareCrypto() throws InvalidState;

    /**
     * keyPlain is required, unlike the optional keyId of configureCryptoKey.
     */
    @versionClass(version11.class)
    @wsdlName("EnableCrypto")
    @privilege("Cryptographer.RegisterHost")
    @faults({"InvalidState"})
    void enableCrypto(@versionClass(version11.class) @name("keyPlain") CryptoKeyPlain keyPlain, Future<Void> completion);
    @wsdlName("EnableCrypto")
    void enableCrypto(CryptoKeyPlain keyPlain) throws InvalidState;

    /**
     * Declares no faults, and keyId is marked optional.
     */
    @versionClass(version11.class)
    @wsdlName("ConfigureCryptoKey")
    @privilege("Cryptographer.RegisterHost")
    void configureCryptoKey(@versionClass(version11.class) @optional @name("keyId") CryptoKeyId keyId, Future<Void> completion);
    @wsdlName("ConfigureCryptoKey")
    void configureCryptoKey(CryptoKeyId keyId);

    /**
     * Returns the location as a String and declares HostConfigFault.
     */
    @versionClass(version13.class)
    @wsdlName("QueryProductLockerLocation")
    @privilege("System.Read")
    @faults({"HostConfigFault"})
    void queryProductLockerLocation(Future<java.lang.String> completion);
    @wsdlName("QueryProductLockerLocation")
    java.lang.String queryProductLockerLocation() throws HostConfigFault;

    /**
     * A task with four faults, mixing the vmodl InvalidArgument with three vim faults. It uses its
     * own Host.Config.ProductLocker privilege.
     */
    @versionClass(version13.class)
    @wsdlName("UpdateProductLockerLocation_Task")
    @privilege("Host.Config.ProductLocker")
    @task
    @faults({"InvalidArgument","FileNotFound","TaskInProgress","HostConfigFault"})
    void updateProductLockerLocation(@versionClass(version13.class) @name("path") java.lang.String path, @managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("UpdateProductLockerLocation_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference updateProductLockerLocation(java.lang.String path) throws InvalidArgument, FileNotFound, TaskInProgress, HostConfigFault;

    /**
     * Returns a primitive long, boxed to Long for the completion.
     */
    @versionClass(v7_0.class)
    @wsdlName("RetrieveFreeEpcMemory")
    @privilege("System.Read")
    void retrieveFreeEpcMemory(Future<Long> completion);
    @wsdlName("RetrieveFreeEpcMemory")
    long retrieveFreeEpcMemory();

    /**
     * Internal task with no parameters and no faults, carrying the VM_CLONE_SWITCH_HOST_EMM
     * version marker. Its Java name begins with a capital letter.
     */
    @versionClass(VM_CLONE_SWITCH_HOST_EMM.class)
    @internal
    @wsdlName("InterruptProvisioningOperation_Task")
    @privilege("Host.Config.Maintenance")
    @task
    void InterruptProvisioningOperation(@managedObjectType(value = "com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);
    @wsdlName("InterruptProvisioningOperation_Task")
    @managedObjectType(value = "com.vmware.vim.binding.vim.Task")
    ManagedObjectReference InterruptProvisioningOperation();

    @versionClass(v7_0_3_0.class)
    @internal
    @list
    @wsdlName("QueryDataTransportConnectionInfo")
    @privilege("System.Read")
    void queryDataTransportConnectionInfo(@optional @list Future<DataTransportConnectionInfo[]> completion);
    @optional
    @wsdlName("QueryDataTransportConnectionInfo")
    DataTransportConnectionInfo[] queryDataTransportConnectionInfo();

    /**
     * No operation in this interface takes or returns ConnectionState directly.
     */
    @versionClass(version1.class)
    @wsdlName("HostSystemConnectionState")
    enum ConnectionState {
        connected,
        notResponding,
        disconnected,
    }

    /**
     * Has four values, one of which is unknown. It carries the version2 marker, the same as the
     * standby operations.
     */
    @versionClass(version2.class)
    @wsdlName("HostSystemPowerState")
    enum PowerState {
        poweredOn,
        poweredOff,
        standBy,
        unknown,
    }

    /**
     * The constant named in is legal Java because in is not a reserved word.
     */
    @versionClass(version6.class)
    @wsdlName("HostStandbyMode")
    enum StandbyMode {
        entering,
        exiting,
        in,
        none,
    }

    /**
     * Carries the same version11 marker as prepareCrypto, enableCrypto and configureCryptoKey.
     */
    @versionClass(version11.class)
    @wsdlName("HostCryptoState")
    enum CryptoState {
        incapable,
        prepared,
        safe,
        pendingIncapable,
    }

    /**
     * Data object whose propertyOrder puts state before operationTime. state is typed as a String,
     * not as the nested State enum, and operationTime is a Calendar.
     */
    @versionClass(version12.class)
    @data
    @propertyOrder({"state","operationTime",})
    @wsdlName("HostSystemRemediationState")
    public interface RemediationState extends DynamicData {
        @versionClass(version12.class)
        java.lang.String getState();

        @versionClass(version12.class)
        void setState(java.lang.String state);

        @versionClass(version12.class)
        Calendar getOperationTime();

        @versionClass(version12.class)
        void setOperationTime(Calendar operationTime);

        // Lists six values: one ready state, three precheck states and two remediation states.
        @versionClass(version12.class)
        @wsdlName("HostSystemRemediationStateState")
        enum State {
            remediationReady,
            precheckRemediationRunning,
            precheckRemediationComplete,
            precheckRemediationFailed,
            remediationRunning,
            remediationFailed,
        }
    }

    /**
     * Has the same shape as RemediationState, except that the time property is checkTime. Its
     * state is a String, and there is no nested enum for it.
     */
    @versionClass(version12.class)
    @data
    @propertyOrder({"state","checkTime",})
    @wsdlName("HostSystemComplianceCheckState")
    public interface ComplianceCheckState extends DynamicData {
        @versionClass(version12.class)
        java.lang.String getState();

        @versionClass(version12.class)
        void setState(java.lang.String state);

        @versionClass(version12.class)
        Calendar getCheckTime();

        @versionClass(version12.class)
        void setCheckTime(Calendar checkTime);

    }

    /**
     * Holds a single syncState property read through two getters: the deprecated isSyncState and
     * getSyncState, both returning a boxed, optional Boolean.
     */
    @versionClass(version7.class)
    @data
    @propertyOrder({"syncState",})
    @wsdlName("HostSystemReconnectSpec")
    public interface ReconnectSpec extends DynamicData {
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isSyncState();

        @optional
        @versionClass(version7.class)
        Boolean getSyncState();

        @optional
        @versionClass(version7.class)
        void setSyncState(Boolean syncState);

    }

    /**
     * Internal. It shares the v7_0 marker with updateVmEvacuationActionOnHostUpgrade, whose action
     * parameter is a String rather than this type.
     */
    @internal
    @versionClass(v7_0.class)
    @wsdlName("HostSystemEvacuationAction")
    enum EvacuationAction {
        vMotion,
        suspendToMemory,
        suspendToDisk,
        powerOff,
    }
}
