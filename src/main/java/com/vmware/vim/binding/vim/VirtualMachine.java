/*
 * Declares the Java client contract for the remote vim.VirtualMachine managed object: its
 * read-only properties, its operations, and the enums and DynamicData holders those operations
 * exchange. Members come in twins that share one @name or @wsdlName. The asynchronous twin carries
 * the @versionClass, @privilege, @task and @faults metadata, while the synchronous twin declares
 * the same faults as checked exceptions, so the two lists must be edited together. Operations
 * marked @task hand back only a ManagedObjectReference typed as vim.Task, not the operation's
 * outcome. Some parameters carry a later @versionClass than their method, and the nested types are
 * implicitly public static members of this interface.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.AlreadyUpgraded;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.CustomizationFault;
import com.vmware.vim.binding.vim.fault.DeviceNotFound;
import com.vmware.vim.binding.vim.fault.DeviceUnsupportedForVmVersion;
import com.vmware.vim.binding.vim.fault.DisallowedMigrationDeviceAttached;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.GuestOperationsFault;
import com.vmware.vim.binding.vim.fault.HostIncompatibleForRecordReplay;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidController;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.MigrationFault;
import com.vmware.vim.binding.vim.fault.MissingController;
import com.vmware.vim.binding.vim.fault.NoDiskFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.RecordReplayDisabled;
import com.vmware.vim.binding.vim.fault.ShrinkDiskFault;
import com.vmware.vim.binding.vim.fault.SnapshotFault;
import com.vmware.vim.binding.vim.fault.SolutionUserRequired;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.fault.ToolsUnavailable;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.fault.VmFaultToleranceIssue;
import com.vmware.vim.binding.vim.fault.VmToolsUpgradeFault;
import com.vmware.vim.binding.vim.fault.WipeDiskFault;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.SHA256_Mode;
import com.vmware.vim.binding.vim.version.VMcrypt_IntegrityProtection;
import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.toolsOffHost;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.AssignableHardwareDeviceHint;
import com.vmware.vim.binding.vim.vm.CertThumbprint;
import com.vmware.vim.binding.vim.vm.CheckinSpec;
import com.vmware.vim.binding.vim.vm.CheckoutSpec;
import com.vmware.vim.binding.vim.vm.CloneSpec;
import com.vmware.vim.binding.vim.vm.ConfigInfo;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vim.vm.ContentLibraryItemInfo;
import com.vmware.vim.binding.vim.vm.CreateChildSpec;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigSpec;
import com.vmware.vim.binding.vim.vm.FileLayout;
import com.vmware.vim.binding.vim.vm.FileLayoutEx;
import com.vmware.vim.binding.vim.vm.GuestInfo;
import com.vmware.vim.binding.vim.vm.GuestQuiesceSpec;
import com.vmware.vim.binding.vim.vm.InstantCloneSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.RevertSpec;
import com.vmware.vim.binding.vim.vm.RuntimeInfo;
import com.vmware.vim.binding.vim.vm.SnapshotInfo;
import com.vmware.vim.binding.vim.vm.StorageInfo;
import com.vmware.vim.binding.vim.vm.Summary;
import com.vmware.vim.binding.vim.vm.UsbScanCodeSpec;
import com.vmware.vim.binding.vim.vm.customization.Specification;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.NotSupported;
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
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Binding for the vim.VirtualMachine managed object. Each property and
 * operation comes as an asynchronous variant that delivers its result
 * through a {@link Future} and as a synchronous variant that returns it.
 */
@fullyQualifiedVmodlName("vim.VirtualMachine")
@managed
@versionClass(version1.class)
@wsdlName("VirtualMachine")
public interface VirtualMachine extends ManagedEntity {

   @readonly
   @name("capability")
   @versionClass(version1.class)
   void getCapability(Future<com.vmware.vim.binding.vim.vm.Capability> future);

   /**
    * The return type is spelled out in full, so it always means the vm package's Capability,
    * whatever a bare Capability would resolve to inside this package.
    */
   @name("capability")
   com.vmware.vim.binding.vim.vm.Capability getCapability();

   @readonly
   @name("config")
   @versionClass(version1.class)
   @optional
   void getConfig(@optional Future<ConfigInfo> future);

   @name("config")
   ConfigInfo getConfig();

   /**
    * Deprecated in both twins, so every Java use of either form draws a compiler warning; layoutEx
    * below is the non-deprecated layout property and returns FileLayoutEx from version5 on.
    */
   @readonly
   @name("layout")
   @versionClass(version1.class)
   @optional
   @Deprecated
   void getLayout(@optional Future<FileLayout> future);

   @name("layout")
   FileLayout getLayout();

   /**
    * The version5 tag places this property later than the interface's version1 baseline; storage
    * below carries the same tag.
    */
   @readonly
   @name("layoutEx")
   @versionClass(version5.class)
   @optional
   void getLayoutEx(@optional Future<FileLayoutEx> future);

   @name("layoutEx")
   FileLayoutEx getLayoutEx();

   /**
    * Returns StorageInfo without naming a privilege; refreshStorageInfo further down is a void
    * operation at the same version5 tag that does require System.Read.
    */
   @readonly
   @name("storage")
   @versionClass(version5.class)
   @optional
   void getStorage(@optional Future<StorageInfo> future);

   @name("storage")
   StorageInfo getStorage();

   @readonly
   @name("environmentBrowser")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser")
   void getEnvironmentBrowser(@managedObjectType("com.vmware.vim.binding.vim.EnvironmentBrowser") Future<ManagedObjectReference> future);

   @name("environmentBrowser")
   ManagedObjectReference getEnvironmentBrowser();

   @readonly
   @name("resourcePool")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   void getResourcePool(@optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") Future<ManagedObjectReference> future);

   @name("resourcePool")
   ManagedObjectReference getResourcePool();

   /**
    * Typed as the general ManagedEntity rather than a narrower type and added at version6, so the
    * reference itself says nothing more specific about its target.
    */
   @readonly
   @name("parentVApp")
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   void getParentVApp(@optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference> future);

   @name("parentVApp")
   ManagedObjectReference getParentVApp();

   /**
    * ResourceConfigSpec is a type of this same package, which is why it appears without an import.
    */
   @readonly
   @name("resourceConfig")
   @versionClass(version1.class)
   @optional
   void getResourceConfig(@optional Future<ResourceConfigSpec> future);

   @name("resourceConfig")
   ResourceConfigSpec getResourceConfig();

   @readonly
   @name("runtime")
   @versionClass(version1.class)
   void getRuntime(Future<RuntimeInfo> future);

   @name("runtime")
   RuntimeInfo getRuntime();

   @readonly
   @name("guest")
   @versionClass(version1.class)
   @optional
   void getGuest(@optional Future<GuestInfo> future);

   @name("guest")
   GuestInfo getGuest();

   @readonly
   @name("summary")
   @versionClass(version1.class)
   void getSummary(Future<Summary> future);

   @name("summary")
   Summary getSummary();

   @readonly
   @name("datastore")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   void getDatastore(@optional @managedObjectType("com.vmware.vim.binding.vim.Datastore") Future<ManagedObjectReference[]> future);

   @name("datastore")
   ManagedObjectReference[] getDatastore();

   /**
    * Mirrors datastore in every annotation except the Network reference type.
    */
   @readonly
   @name("network")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @map
   void getNetwork(@optional @managedObjectType("com.vmware.vim.binding.vim.Network") Future<ManagedObjectReference[]> future);

   @name("network")
   ManagedObjectReference[] getNetwork();

   /**
    * Returns a single SnapshotInfo value, whereas rootSnapshot below returns an array of Snapshot
    * references; the two differ in both type and version tag.
    */
   @readonly
   @name("snapshot")
   @versionClass(version1.class)
   @optional
   void getSnapshot(@optional Future<SnapshotInfo> future);

   @name("snapshot")
   SnapshotInfo getSnapshot();

   /**
    * Added at version6 and returned as an array, so more than one root reference can come back, or
    * none.
    */
   @readonly
   @name("rootSnapshot")
   @versionClass(version6.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
   @map
   void getRootSnapshot(@optional @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot") Future<ManagedObjectReference[]> future);

   @name("rootSnapshot")
   ManagedObjectReference[] getRootSnapshot();

   /**
    * ManagedEntity.Status is reached through the supertype this interface extends, so any change
    * to that nested type in ManagedEntity changes this property's type too.
    */
   @readonly
   @name("guestHeartbeatStatus")
   @versionClass(version1.class)
   void getGuestHeartbeatStatus(Future<ManagedEntity.Status> future);

   @name("guestHeartbeatStatus")
   ManagedEntity.Status getGuestHeartbeatStatus();

   /**
    * Not a task and returns nothing, so completion is seen only when the Future completes or the
    * synchronous call returns; no faults are declared.
    */
   @versionClass(version5.class)
   @wsdlName("RefreshStorageInfo")
   @privilege("System.Read")
   void refreshStorageInfo(Future<Void> future);

   @wsdlName("RefreshStorageInfo")
   void refreshStorageInfo();

   /**
    * Takes no arguments, returns nothing and declares no faults, so its synchronous twin can fail
    * only through unchecked exceptions.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("ReportFailoverCompleted")
   @privilege("VirtualMachine.Inventory.Register")
   @internal
   void reportFailoverCompleted(Future<Void> future);

   @wsdlName("ReportFailoverCompleted")
   void reportFailoverCompleted();

   @versionClass(version4.class)
   @wsdlName("RetrieveBackupAgent")
   @privilege("VirtualMachine.Interact.Backup")
   @internal
   void retrieveBackupAgent(@optional @managedObjectType("com.vmware.vim.binding.vim.vm.BackupAgent") Future<ManagedObjectReference> future);

   @wsdlName("RetrieveBackupAgent")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.vm.BackupAgent")
   ManagedObjectReference retrieveBackupAgent();

   @versionClass(version1.class)
   @wsdlName("CreateSnapshot_Task")
   @privilege("VirtualMachine.State.CreateSnapshot")
   @task
   @faults({"TaskInProgress", "SnapshotFault", "VmConfigFault", "FileFault", "InvalidName", "InvalidState"})
   void createSnapshot(@name("name") @versionClass(version1.class) String name,
      @name("description") @versionClass(version1.class) @optional String description,
      @name("memory") @versionClass(version1.class) boolean memory,
      @name("quiesce") @versionClass(version1.class) boolean quiesce,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CreateSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createSnapshot(String name, String description, boolean memory, boolean quiesce)
         throws TaskInProgress, SnapshotFault, VmConfigFault, FileFault, InvalidName, InvalidState;

   /**
    * Version11 form of createSnapshot: the boolean quiesce becomes an optional GuestQuiesceSpec,
    * while name, description, memory, the privilege and the six faults stay the same.
    */
   @versionClass(version11.class)
   @wsdlName("CreateSnapshotEx_Task")
   @privilege("VirtualMachine.State.CreateSnapshot")
   @task
   @faults({"TaskInProgress", "SnapshotFault", "VmConfigFault", "FileFault", "InvalidName", "InvalidState"})
   void createSnapshotEx(@name("name") @versionClass(version11.class) String name,
      @name("description") @versionClass(version11.class) @optional String description,
      @name("memory") @versionClass(version11.class) boolean memory,
      @name("quiesceSpec") @versionClass(version11.class) @optional GuestQuiesceSpec quiesceSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * A null quiesceSpec is expressible here, which the primitive quiesce flag of createSnapshot
    * cannot express.
    */
   @wsdlName("CreateSnapshotEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createSnapshotEx(String name, String description, boolean memory,
      GuestQuiesceSpec quiesceSpec)
         throws TaskInProgress, SnapshotFault, VmConfigFault, FileFault, InvalidName, InvalidState;

   /**
    * host is version1 but suppressPowerOn was added at version4. It is a boxed Boolean, so leaving
    * it unset (null) is distinct from passing false.
    */
   @versionClass(version1.class)
   @wsdlName("RevertToCurrentSnapshot_Task")
   @privilege("VirtualMachine.State.RevertToSnapshot")
   @task
   @faults({"TaskInProgress", "SnapshotFault", "InsufficientResourcesFault", "InvalidState", "VmConfigFault",
       "NotFound"})
   void revertToCurrentSnapshot(
      @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("suppressPowerOn") @versionClass(version4.class) @optional Boolean suppressPowerOn,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * NotFound and InsufficientResourcesFault appear in this revert's faults but in none of the
    * other snapshot operations declared above, so callers catching snapshot faults must add them
    * here.
    */
   @wsdlName("RevertToCurrentSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference revertToCurrentSnapshot(ManagedObjectReference host, Boolean suppressPowerOn)
         throws TaskInProgress, SnapshotFault, InsufficientResourcesFault, InvalidState, VmConfigFault, NotFound;

   @versionClass(version1.class)
   @wsdlName("RemoveAllSnapshots_Task")
   @privilege("VirtualMachine.State.RemoveSnapshot")
   @task
   @faults({"TaskInProgress", "InvalidState", "SnapshotFault"})
   void removeAllSnapshots(@name("consolidate") @versionClass(version7.class) @optional Boolean consolidate,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("RemoveAllSnapshots_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeAllSnapshots(Boolean consolidate)
         throws TaskInProgress, InvalidState, SnapshotFault;

   /**
    * Shares the RemoveSnapshot privilege with removeAllSnapshots and has exactly the same four
    * faults as estimateStorageRequirementForConsolidate below.
    */
   @versionClass(version7.class)
   @wsdlName("ConsolidateVMDisks_Task")
   @privilege("VirtualMachine.State.RemoveSnapshot")
   @task
   @faults({"TaskInProgress", "InvalidState", "FileFault", "VmConfigFault"})
   void consolidateDisks(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("ConsolidateVMDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference consolidateDisks()
      throws TaskInProgress, InvalidState, FileFault, VmConfigFault;

   @versionClass(version7.class)
   @wsdlName("EstimateStorageForConsolidateSnapshots_Task")
   @privilege("VirtualMachine.State.RemoveSnapshot")
   @task
   @list
   @faults({"TaskInProgress", "InvalidState", "FileFault", "VmConfigFault"})
   void estimateStorageRequirementForConsolidate(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("EstimateStorageForConsolidateSnapshots_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference estimateStorageRequirementForConsolidate()
      throws TaskInProgress, InvalidState, FileFault, VmConfigFault;

   @versionClass(version1.class)
   @wsdlName("ReconfigVM_Task")
   @privilege("dynamic")
   @task
   @faults({"TaskInProgress", "VmConfigFault", "ConcurrentAccess", "FileFault", "InvalidName", "DuplicateName",
       "InvalidState", "InsufficientResourcesFault", "InvalidDatastore"})
   void reconfigure(@name("spec") @versionClass(version1.class) ConfigSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * Takes the whole change as one ConfigSpec; the returned Task reference is the only direct
    * result.
    */
   @wsdlName("ReconfigVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigure(ConfigSpec spec)
         throws TaskInProgress, VmConfigFault, ConcurrentAccess, FileFault, InvalidName, DuplicateName, InvalidState, InsufficientResourcesFault, InvalidDatastore;

   /**
    * version is an optional String, so null may be passed instead of a value. AlreadyUpgraded and
    * NoDiskFound appear in no other fault list in this interface.
    */
   @versionClass(version1.class)
   @wsdlName("UpgradeVM_Task")
   @privilege("VirtualMachine.Config.UpgradeVirtualHardware")
   @task
   @faults({"InvalidState", "TaskInProgress", "AlreadyUpgraded", "NoDiskFound"})
   void upgradeVirtualHardware(@name("version") @versionClass(version1.class) @optional String version,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("UpgradeVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeVirtualHardware(String version)
         throws InvalidState, TaskInProgress, AlreadyUpgraded, NoDiskFound;

   /**
    * Returns a String directly rather than a Task, with InvalidState as its sole fault;
    * injectOvfEnvironment further down takes two such strings at version7.
    */
   @versionClass(version5.class)
   @wsdlName("ExtractOvfEnvironment")
   @privilege("VApp.ExtractOvfEnvironment")
   @faults("InvalidState")
   void extractOvfEnvironment(Future<String> future);

   @wsdlName("ExtractOvfEnvironment")
   String extractOvfEnvironment()
      throws InvalidState;

   /**
    * host is an optional HostSystem reference, so null is allowed; the five faults include
    * InsufficientResourcesFault and FileFault.
    */
   @versionClass(version1.class)
   @wsdlName("PowerOnVM_Task")
   @privilege("VirtualMachine.Interact.PowerOn")
   @task
   @faults({"TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmConfigFault", "FileFault"})
   void powerOn(
      @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("PowerOnVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference powerOn(ManagedObjectReference host)
         throws TaskInProgress, InvalidState, InsufficientResourcesFault, VmConfigFault, FileFault;

   /**
    * powerOff, suspend, suspendToMemory and reset share one shape: no parameters, a Task result
    * and exactly the faults TaskInProgress and InvalidState.
    */
   @versionClass(version1.class)
   @wsdlName("PowerOffVM_Task")
   @privilege("VirtualMachine.Interact.PowerOff")
   @task
   @faults({"TaskInProgress", "InvalidState"})
   void powerOff(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("PowerOffVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference powerOff()
      throws TaskInProgress, InvalidState;

   /**
    * Requires VirtualMachine.Interact.Suspend, the same privilege that standbyGuest requires.
    */
   @versionClass(version1.class)
   @wsdlName("SuspendVM_Task")
   @privilege("VirtualMachine.Interact.Suspend")
   @task
   @faults({"TaskInProgress", "InvalidState"})
   void suspend(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("SuspendVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference suspend()
      throws TaskInProgress, InvalidState;

   @versionClass(v7_0_2_0.class)
   @wsdlName("SuspendToMemoryVM_Task")
   @privilege("VirtualMachine.Interact.SuspendToMemory")
   @task
   @internal
   @faults({"TaskInProgress", "InvalidState"})
   void suspendToMemory(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("SuspendToMemoryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference suspendToMemory()
      throws TaskInProgress, InvalidState;

   /**
    * Requires VirtualMachine.Interact.Reset, which rebootGuest also requires.
    */
   @versionClass(version1.class)
   @wsdlName("ResetVM_Task")
   @privilege("VirtualMachine.Interact.Reset")
   @task
   @faults({"TaskInProgress", "InvalidState"})
   void reset(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("ResetVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reset()
      throws TaskInProgress, InvalidState;

   /**
    * Unlike powerOff this is not a task: it returns Void and adds ToolsUnavailable to its faults,
    * so the caller gets no Task reference to follow. shutdownGuest, rebootGuest and standbyGuest
    * all share this pattern.
    */
   @versionClass(version1.class)
   @wsdlName("ShutdownGuest")
   @privilege("VirtualMachine.Interact.PowerOff")
   @faults({"ToolsUnavailable", "TaskInProgress", "InvalidState"})
   void shutdownGuest(Future<Void> future);

   @wsdlName("ShutdownGuest")
   void shutdownGuest()
      throws ToolsUnavailable, TaskInProgress, InvalidState;

   /**
    * Same three faults and Void result as shutdownGuest; only the privilege and wire name differ.
    */
   @versionClass(version1.class)
   @wsdlName("RebootGuest")
   @privilege("VirtualMachine.Interact.Reset")
   @faults({"ToolsUnavailable", "TaskInProgress", "InvalidState"})
   void rebootGuest(Future<Void> future);

   @wsdlName("RebootGuest")
   void rebootGuest()
      throws ToolsUnavailable, TaskInProgress, InvalidState;

   /**
    * Completes the trio with shutdownGuest and rebootGuest under the Suspend privilege.
    */
   @versionClass(version1.class)
   @wsdlName("StandbyGuest")
   @privilege("VirtualMachine.Interact.Suspend")
   @faults({"ToolsUnavailable", "TaskInProgress", "InvalidState"})
   void standbyGuest(Future<Void> future);

   @wsdlName("StandbyGuest")
   void standbyGuest()
      throws ToolsUnavailable, TaskInProgress, InvalidState;

   @versionClass(version1.class)
   @wsdlName("AnswerVM")
   @privilege("VirtualMachine.Interact.AnswerQuestion")
   @faults("ConcurrentAccess")
   void answer(@name("questionId") @versionClass(version1.class) String questionId,
      @name("answerChoice") @versionClass(version1.class) String answerChoice, Future<Void> future);

   @wsdlName("AnswerVM")
   void answer(String questionId, String answerChoice)
         throws ConcurrentAccess;

   /**
    * Returns a Task reference and can fail only with CustomizationFault.
    */
   @versionClass(version1.class)
   @wsdlName("CustomizeVM_Task")
   @privilege("VirtualMachine.Provisioning.Customize")
   @task
   @faults("CustomizationFault")
   void customize(@name("spec") @versionClass(version1.class) Specification spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CustomizeVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference customize(Specification spec)
         throws CustomizationFault;

   /**
    * Takes the same Specification, needs the same Provisioning.Customize privilege and declares
    * the same single fault as customize, but returns Void instead of a Task reference.
    */
   @versionClass(version1.class)
   @wsdlName("CheckCustomizationSpec")
   @privilege("VirtualMachine.Provisioning.Customize")
   @faults("CustomizationFault")
   void checkCustomizationSpec(@name("spec") @versionClass(version1.class) Specification spec, Future<Void> future);

   @wsdlName("CheckCustomizationSpec")
   void checkCustomizationSpec(Specification spec)
      throws CustomizationFault;

   /**
    * Deprecated in both twins. The method-level privilege is "dynamic", and the pool parameter
    * carries its own Resource.AssignVMToPool privilege. priority is required here, while relocate
    * below makes its priority optional.
    */
   @versionClass(version1.class)
   @wsdlName("MigrateVM_Task")
   @privilege("dynamic")
   @task
   @faults({"MigrationFault", "FileFault", "Timedout", "InsufficientResourcesFault", "InvalidState", "VmConfigFault"})
   @Deprecated
   void migrate(
      @name("pool") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
      @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("priority") @versionClass(version1.class) MovePriority priority,
      @name("state") @versionClass(version1.class) @optional PowerState state,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("MigrateVM_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference migrate(ManagedObjectReference pool, ManagedObjectReference host, MovePriority priority,
      PowerState state)
         throws MigrationFault, FileFault, Timedout, InsufficientResourcesFault, InvalidState, VmConfigFault;

   @versionClass(version1.class)
   @wsdlName("RelocateVM_Task")
   @privilege("Resource.ColdMigrate")
   @task
   @faults({"InvalidState", "InvalidDatastore", "MigrationFault", "VmConfigFault", "FileFault", "Timedout",
       "InsufficientResourcesFault"})
   void relocate(@name("spec") @versionClass(version1.class) RelocateSpec spec,
      @name("priority") @versionClass(version5.class) @optional MovePriority priority,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("RelocateVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference relocate(RelocateSpec spec, MovePriority priority)
         throws InvalidState, InvalidDatastore, MigrationFault, VmConfigFault, FileFault, Timedout, InsufficientResourcesFault;

   @versionClass(version1.class)
   @wsdlName("CloneVM_Task")
   @task
   @faults({"CustomizationFault", "InvalidState", "InvalidDatastore", "TaskInProgress", "VmConfigFault", "FileFault",
       "MigrationFault", "InsufficientResourcesFault"})
   void clone(
      @name("folder") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") @privilege("VirtualMachine.Inventory.CreateFromExisting") ManagedObjectReference folder,
      @name("name") @versionClass(version1.class) String name,
      @name("spec") @versionClass(version1.class) CloneSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   /**
    * The new VM's target folder and name are given apart from CloneSpec; eight faults are
    * declared, none of them Timedout.
    */
   @wsdlName("CloneVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference clone(ManagedObjectReference folder, String name, CloneSpec spec)
         throws CustomizationFault, InvalidState, InvalidDatastore, TaskInProgress, VmConfigFault, FileFault, MigrationFault, InsufficientResourcesFault;

   @versionClass(v7_0.class)
   @wsdlName("CloneFromLibraryItem_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"CustomizationFault", "InvalidState", "InvalidDatastore", "TaskInProgress", "VmConfigFault", "FileFault",
       "MigrationFault", "InsufficientResourcesFault", "SolutionUserRequired"})
   void cloneFromLibraryItem(
      @name("folder") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") @privilege("VirtualMachine.Inventory.CreateFromExisting") ManagedObjectReference folder,
      @name("name") @versionClass(v7_0.class) String name,
      @name("spec") @versionClass(v7_0.class) CloneSpec spec,
      @name("clInfo") @versionClass(v7_0.class) @optional ContentLibraryItemInfo clInfo,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CloneFromLibraryItem_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cloneFromLibraryItem(ManagedObjectReference folder, String name, CloneSpec spec,
      ContentLibraryItemInfo clInfo)
         throws CustomizationFault, InvalidState, InvalidDatastore, TaskInProgress, VmConfigFault, FileFault, MigrationFault, InsufficientResourcesFault, SolutionUserRequired;

   /**
    * Takes everything in one InstantCloneSpec, with no folder or name parameters, and is the only
    * operation that can fail with DisallowedMigrationDeviceAttached.
    */
   @versionClass(version12.class)
   @wsdlName("InstantClone_Task")
   @privilege("VirtualMachine.Provisioning.Clone")
   @task
   @faults({"TaskInProgress", "InvalidState", "InvalidDatastore", "InsufficientResourcesFault",
       "DisallowedMigrationDeviceAttached", "FileFault"})
   void instantClone(@name("spec") @versionClass(version12.class) InstantCloneSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("InstantClone_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference instantClone(InstantCloneSpec spec)
         throws TaskInProgress, InvalidState, InvalidDatastore, InsufficientResourcesFault, DisallowedMigrationDeviceAttached, FileFault;

   @versionClass(version10.class)
   @wsdlName("CreateForkChild_Task")
   @privilege("VirtualMachine.Provisioning.Clone")
   @task
   @internal
   @faults("NotSupported")
   void createForkChild(@name("name") @versionClass(version10.class) String name,
      @name("spec") @versionClass(version10.class) CreateChildSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CreateForkChild_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createForkChild(String name, CreateChildSpec spec)
         throws NotSupported;

   /**
    * enableForkParent and disableForkParent share the ToggleForkParent privilege and differ only
    * in their names.
    */
   @versionClass(version10.class)
   @wsdlName("EnableForkParent_Task")
   @privilege("VirtualMachine.Config.ToggleForkParent")
   @task
   @internal
   @faults("NotSupported")
   void enableForkParent(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("EnableForkParent_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference enableForkParent()
      throws NotSupported;

   @versionClass(version10.class)
   @wsdlName("DisableForkParent_Task")
   @privilege("VirtualMachine.Config.ToggleForkParent")
   @task
   @internal
   @faults("NotSupported")
   void disableForkParent(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("DisableForkParent_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference disableForkParent()
      throws NotSupported;

   @versionClass(version10.class)
   @wsdlName("RetrieveForkChildren_Task")
   @privilege("System.Read")
   @task
   @internal
   @map
   @faults("NotSupported")
   void retrieveForkChildren(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("RetrieveForkChildren_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference retrieveForkChildren()
      throws NotSupported;

   @versionClass(version10.class)
   @wsdlName("RetrieveForkParent_Task")
   @privilege("System.Read")
   @task
   @internal
   @faults("NotSupported")
   void retrieveForkParent(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("RetrieveForkParent_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference retrieveForkParent()
      throws NotSupported;

   @versionClass(v7_0.class)
   @wsdlName("CreateImportLease")
   @privilege("VApp.Import")
   @internal
   @faults({"InvalidPowerState", "TaskInProgress", "InvalidState", "FileFault"})
   void createImportLease(@managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> future);

   @wsdlName("CreateImportLease")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   ManagedObjectReference createImportLease()
      throws InvalidPowerState, TaskInProgress, InvalidState, FileFault;

   /**
    * Same result type and faults as createImportLease, under the VApp.Export privilege.
    */
   @versionClass(version5.class)
   @wsdlName("ExportVm")
   @privilege("VApp.Export")
   @faults({"InvalidPowerState", "TaskInProgress", "InvalidState", "FileFault"})
   void exportVm(@managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> future);

   @wsdlName("ExportVm")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   ManagedObjectReference exportVm()
      throws InvalidPowerState, TaskInProgress, InvalidState, FileFault;

   /**
    * Not a task; returns Void and may fail with InvalidState, VmConfigFault or FileFault.
    */
   @versionClass(version1.class)
   @wsdlName("MarkAsTemplate")
   @privilege("VirtualMachine.Provisioning.MarkAsTemplate")
   @faults({"InvalidState", "VmConfigFault", "FileFault"})
   void markAsTemplate(Future<Void> future);

   @wsdlName("MarkAsTemplate")
   void markAsTemplate()
      throws InvalidState, VmConfigFault, FileFault;

   @versionClass(version1.class)
   @wsdlName("MarkAsVirtualMachine")
   @privilege("VirtualMachine.Provisioning.MarkAsVM")
   @faults({"InvalidState", "InvalidDatastore", "VmConfigFault", "FileFault"})
   void markAsVirtualMachine(
      @name("pool") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
      @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      Future<Void> future);

   @wsdlName("MarkAsVirtualMachine")
   void markAsVirtualMachine(ManagedObjectReference pool, ManagedObjectReference host)
         throws InvalidState, InvalidDatastore, VmConfigFault, FileFault;

   /**
    * Returns Void and declares TaskInProgress and InvalidPowerState, the latter shared with
    * createImportLease, exportVm and defragmentAllDisks.
    */
   @versionClass(version1.class)
   @wsdlName("UnregisterVM")
   @privilege("VirtualMachine.Inventory.Unregister")
   @faults({"TaskInProgress", "InvalidPowerState"})
   void unregister(Future<Void> future);

   @wsdlName("UnregisterVM")
   void unregister()
      throws TaskInProgress, InvalidPowerState;

   /**
    * Returns Void with InvalidState as the only fault.
    */
   @versionClass(version1.class)
   @wsdlName("ResetGuestInformation")
   @privilege("VirtualMachine.Config.ResetGuestInfo")
   @faults("InvalidState")
   void resetGuestInformation(Future<Void> future);

   @wsdlName("ResetGuestInformation")
   void resetGuestInformation()
      throws InvalidState;

   /**
    * Takes no parameters; mountToolsInstallerImage below adds an optional ISO backing and guest
    * credentials under the toolsOffHost version tag.
    */
   @versionClass(version1.class)
   @wsdlName("MountToolsInstaller")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @faults({"InvalidState", "VmConfigFault", "VmToolsUpgradeFault"})
   void mountToolsInstaller(Future<Void> future);

   @wsdlName("MountToolsInstaller")
   void mountToolsInstaller()
      throws InvalidState, VmConfigFault, VmToolsUpgradeFault;

   @versionClass(toolsOffHost.class)
   @wsdlName("MountToolsInstallerImage")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @faults({"FileFault", "GuestOperationsFault", "InvalidDatastore", "InvalidState", "VmConfigFault",
       "VmToolsUpgradeFault"})
   void mountToolsInstallerImage(
      @name("isoImage") @versionClass(toolsOffHost.class) @optional VirtualDevice.BackingInfo isoImage,
      @name("auth") @versionClass(toolsOffHost.class) @optional GuestAuthentication auth, Future<Void> future);

   @wsdlName("MountToolsInstallerImage")
   void mountToolsInstallerImage(VirtualDevice.BackingInfo isoImage, GuestAuthentication auth)
         throws FileFault, GuestOperationsFault, InvalidDatastore, InvalidState, VmConfigFault, VmToolsUpgradeFault;

   /**
    * Counterpart of mountToolsInstaller under the same ToolsInstall privilege, declaring two
    * faults.
    */
   @versionClass(version1.class)
   @wsdlName("UnmountToolsInstaller")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @faults({"InvalidState", "VmConfigFault"})
   void unmountToolsInstaller(Future<Void> future);

   @wsdlName("UnmountToolsInstaller")
   void unmountToolsInstaller()
      throws InvalidState, VmConfigFault;

   /**
    * installerOptions is an optional String; the call yields a Task reference and five faults.
    */
   @versionClass(version1.class)
   @wsdlName("UpgradeTools_Task")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @task
   @faults({"InvalidState", "TaskInProgress", "VmToolsUpgradeFault", "ToolsUnavailable", "VmConfigFault"})
   void upgradeTools(@name("installerOptions") @versionClass(version1.class) @optional String installerOptions,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("UpgradeTools_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeTools(String installerOptions)
         throws InvalidState, TaskInProgress, VmToolsUpgradeFault, ToolsUnavailable, VmConfigFault;

   /**
    * Adds the same optional isoImage and auth pair as mountToolsInstallerImage, plus FileFault,
    * GuestOperationsFault and InvalidDatastore over upgradeTools' faults, eight in all.
    */
   @versionClass(toolsOffHost.class)
   @wsdlName("UpgradeToolsFromImage_Task")
   @privilege("VirtualMachine.Interact.ToolsInstall")
   @task
   @faults({"FileFault", "GuestOperationsFault", "InvalidDatastore", "InvalidState", "TaskInProgress",
       "ToolsUnavailable", "VmToolsUpgradeFault", "VmConfigFault"})
   void upgradeToolsFromImage(
      @name("installerOptions") @versionClass(toolsOffHost.class) @optional String installerOptions,
      @name("isoImage") @versionClass(toolsOffHost.class) @optional VirtualDevice.BackingInfo isoImage,
      @name("auth") @versionClass(toolsOffHost.class) @optional GuestAuthentication auth,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("UpgradeToolsFromImage_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeToolsFromImage(String installerOptions, VirtualDevice.BackingInfo isoImage,
      GuestAuthentication auth)
         throws FileFault, GuestOperationsFault, InvalidDatastore, InvalidState, TaskInProgress, ToolsUnavailable, VmToolsUpgradeFault, VmConfigFault;

   /**
    * Deprecated in both twins and declares no faults; acquireTicket below is the version6
    * operation that takes a ticket type and returns Ticket instead of MksTicket.
    */
   @versionClass(version1.class)
   @wsdlName("AcquireMksTicket")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @Deprecated
   void acquireMksTicket(Future<MksTicket> future);

   @wsdlName("AcquireMksTicket")
   @Deprecated
   MksTicket acquireMksTicket();

   @versionClass(v7_0_1_0.class)
   @wsdlName("QueryConnections")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @list
   @faults({"InvalidState", "Timedout", "VmConfigFault"})
   void queryConnections(@optional @list Future<Connection[]> future);

   @wsdlName("QueryConnections")
   @optional
   Connection[] queryConnections()
      throws InvalidState, Timedout, VmConfigFault;

   @versionClass(v7_0_1_0.class)
   @wsdlName("DropConnections")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @faults("InvalidState")
   void dropConnections(
      @name("listOfConnections") @versionClass(v7_0_1_0.class) @optional @list Connection[] listOfConnections,
      Future<Boolean> future);

   @wsdlName("DropConnections")
   boolean dropConnections(Connection[] listOfConnections)
         throws InvalidState;

   /**
    * ticketType is a plain String, not the TicketType enum, so a constant must be converted first:
    * TicketType.webmks.name() yields "webmks", since name() returns the identifier exactly. The
    * method privilege is "dynamic".
    */
   @versionClass(version6.class)
   @wsdlName("AcquireTicket")
   @privilege("dynamic")
   @faults("InvalidState")
   void acquireTicket(@name("ticketType") @versionClass(version6.class) String ticketType, Future<Ticket> future);

   @wsdlName("AcquireTicket")
   Ticket acquireTicket(String ticketType)
      throws InvalidState;

   /**
    * width and height are plain ints with no range given in the signature, for example 1920 and
    * 1080; ToolsUnavailable appears beside InvalidState.
    */
   @versionClass(version1.class)
   @wsdlName("SetScreenResolution")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @faults({"InvalidState", "ToolsUnavailable"})
   void setScreenResolution(@name("width") @versionClass(version1.class) int width,
      @name("height") @versionClass(version1.class) int height, Future<Void> future);

   @wsdlName("SetScreenResolution")
   void setScreenResolution(int width, int height)
         throws InvalidState, ToolsUnavailable;

   /**
    * Tagged version2, not a task, and returns Void with four faults including InvalidPowerState.
    */
   @versionClass(version2.class)
   @wsdlName("DefragmentAllDisks")
   @privilege("VirtualMachine.Interact.DefragmentAllDisks")
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault"})
   void defragmentAllDisks(Future<Void> future);

   @wsdlName("DefragmentAllDisks")
   void defragmentAllDisks()
      throws InvalidState, InvalidPowerState, TaskInProgress, FileFault;

   /**
    * Deprecated version5 form; createSecondaryEx below adds an optional FaultToleranceConfigSpec
    * at version10 and keeps the same six faults in the same order.
    */
   @versionClass(version5.class)
   @wsdlName("CreateSecondaryVM_Task")
   @privilege("VirtualMachine.Interact.CreateSecondary")
   @task
   @faults({"TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmFaultToleranceIssue", "FileFault",
       "VmConfigFault"})
   @Deprecated
   void createSecondary(
      @name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CreateSecondaryVM_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createSecondary(ManagedObjectReference host)
         throws TaskInProgress, InvalidState, InsufficientResourcesFault, VmFaultToleranceIssue, FileFault, VmConfigFault;

   @versionClass(version10.class)
   @wsdlName("CreateSecondaryVMEx_Task")
   @privilege("VirtualMachine.Interact.CreateSecondary")
   @task
   @faults({"TaskInProgress", "InvalidState", "InsufficientResourcesFault", "VmFaultToleranceIssue", "FileFault",
       "VmConfigFault"})
   void createSecondaryEx(
      @name("host") @versionClass(version10.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("spec") @versionClass(version10.class) @optional FaultToleranceConfigSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CreateSecondaryVMEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createSecondaryEx(ManagedObjectReference host, FaultToleranceConfigSpec spec)
         throws TaskInProgress, InvalidState, InsufficientResourcesFault, VmFaultToleranceIssue, FileFault, VmConfigFault;

   /**
    * turnOffFaultTolerance, makePrimary, terminateFaultTolerantVM and disableSecondary share
    * version5 and the faults TaskInProgress, VmFaultToleranceIssue and InvalidState;
    * enableSecondary adds VmConfigFault.
    */
   @versionClass(version5.class)
   @wsdlName("TurnOffFaultToleranceForVM_Task")
   @privilege("VirtualMachine.Interact.TurnOffFaultTolerance")
   @task
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "InvalidState"})
   void turnOffFaultTolerance(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("TurnOffFaultToleranceForVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference turnOffFaultTolerance()
      throws TaskInProgress, VmFaultToleranceIssue, InvalidState;

   /**
    * The vm parameter is required here, as it is for disableSecondary and enableSecondary, while
    * terminateFaultTolerantVM makes it optional.
    */
   @versionClass(version5.class)
   @wsdlName("MakePrimaryVM_Task")
   @privilege("VirtualMachine.Interact.MakePrimary")
   @task
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "InvalidState"})
   void makePrimary(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("MakePrimaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference makePrimary(ManagedObjectReference vm)
         throws TaskInProgress, VmFaultToleranceIssue, InvalidState;

   @versionClass(version5.class)
   @wsdlName("TerminateFaultTolerantVM_Task")
   @privilege("VirtualMachine.Interact.TerminateFaultTolerantVM")
   @task
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "InvalidState"})
   void terminateFaultTolerantVM(
      @name("vm") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("TerminateFaultTolerantVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference terminateFaultTolerantVM(ManagedObjectReference vm)
         throws TaskInProgress, VmFaultToleranceIssue, InvalidState;

   /**
    * vm is a required VirtualMachine reference; the faults match makePrimary.
    */
   @versionClass(version5.class)
   @wsdlName("DisableSecondaryVM_Task")
   @privilege("VirtualMachine.Interact.DisableSecondary")
   @task
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "InvalidState"})
   void disableSecondary(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("DisableSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference disableSecondary(ManagedObjectReference vm)
         throws TaskInProgress, VmFaultToleranceIssue, InvalidState;

   /**
    * vm is required and host optional, matching the optional host of powerOn; VmConfigFault is the
    * extra fault.
    */
   @versionClass(version5.class)
   @wsdlName("EnableSecondaryVM_Task")
   @privilege("VirtualMachine.Interact.EnableSecondary")
   @task
   @faults({"TaskInProgress", "VmFaultToleranceIssue", "InvalidState", "VmConfigFault"})
   void enableSecondary(
      @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
      @name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("EnableSecondaryVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference enableSecondary(ManagedObjectReference vm, ManagedObjectReference host)
         throws TaskInProgress, VmFaultToleranceIssue, InvalidState, VmConfigFault;

   @versionClass(version4.class)
   @wsdlName("SetDisplayTopology")
   @privilege("VirtualMachine.Interact.ConsoleInteract")
   @faults({"InvalidState", "ToolsUnavailable"})
   void setDisplayTopology(@name("displays") @versionClass(version4.class) @list DisplayTopology[] displays,
      Future<Void> future);

   @wsdlName("SetDisplayTopology")
   void setDisplayTopology(DisplayTopology[] displays)
         throws InvalidState, ToolsUnavailable;

   /**
    * startRecording, stopRecording, startReplaying and stopReplaying are all Deprecated version5
    * tasks, as is the RecordReplayState enum below.
    */
   @versionClass(version5.class)
   @wsdlName("StartRecording_Task")
   @privilege("VirtualMachine.Interact.Record")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault", "VmConfigFault",
       "RecordReplayDisabled", "HostIncompatibleForRecordReplay", "InvalidName"})
   @Deprecated
   void startRecording(@name("name") @versionClass(version5.class) String name,
      @name("description") @versionClass(version5.class) @optional String description,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("StartRecording_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startRecording(String name, String description)
         throws InvalidState, InvalidPowerState, TaskInProgress, FileFault, SnapshotFault, VmConfigFault, RecordReplayDisabled, HostIncompatibleForRecordReplay, InvalidName;

   /**
    * Five faults, the same five as stopReplaying.
    */
   @versionClass(version5.class)
   @wsdlName("StopRecording_Task")
   @privilege("VirtualMachine.Interact.Record")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault"})
   @Deprecated
   void stopRecording(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("StopRecording_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference stopRecording()
      throws InvalidState, InvalidPowerState, TaskInProgress, FileFault, SnapshotFault;

   /**
    * replaySnapshot is a required Snapshot reference; NotFound is added beyond startRecording's
    * faults, and InvalidName is absent.
    */
   @versionClass(version5.class)
   @wsdlName("StartReplaying_Task")
   @privilege("VirtualMachine.Interact.Replay")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault", "NotFound",
       "VmConfigFault", "RecordReplayDisabled", "HostIncompatibleForRecordReplay"})
   @Deprecated
   void startReplaying(
      @name("replaySnapshot") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot") ManagedObjectReference replaySnapshot,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("StartReplaying_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference startReplaying(ManagedObjectReference replaySnapshot)
         throws InvalidState, InvalidPowerState, TaskInProgress, FileFault, SnapshotFault, NotFound, VmConfigFault, RecordReplayDisabled, HostIncompatibleForRecordReplay;

   @versionClass(version5.class)
   @wsdlName("StopReplaying_Task")
   @privilege("VirtualMachine.Interact.Replay")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress", "FileFault", "SnapshotFault"})
   @Deprecated
   void stopReplaying(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("StopReplaying_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference stopReplaying()
      throws InvalidState, InvalidPowerState, TaskInProgress, FileFault, SnapshotFault;

   /**
    * unlink is a primitive boolean and always has a value, while disks is optional; a null disks
    * array is distinct from an empty one.
    */
   @versionClass(version5.class)
   @wsdlName("PromoteDisks_Task")
   @privilege("VirtualMachine.Provisioning.PromoteDisks")
   @task
   @faults({"InvalidState", "InvalidPowerState", "TaskInProgress"})
   void promoteDisks(@name("unlink") @versionClass(version5.class) boolean unlink,
      @name("disks") @versionClass(version5.class) @optional @list VirtualDisk[] disks,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("PromoteDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference promoteDisks(boolean unlink, VirtualDisk[] disks)
         throws InvalidState, InvalidPowerState, TaskInProgress;

   /**
    * No parameters; the three faults include FileFault.
    */
   @versionClass(version5.class)
   @wsdlName("CreateScreenshot_Task")
   @privilege("VirtualMachine.Interact.CreateScreenshot")
   @task
   @faults({"TaskInProgress", "FileFault", "InvalidState"})
   void createScreenshot(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CreateScreenshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createScreenshot()
      throws TaskInProgress, FileFault, InvalidState;

   /**
    * Declares no faults; the synchronous twin returns a primitive int and the Future a boxed
    * Integer.
    */
   @versionClass(version11.class)
   @wsdlName("PutUsbScanCodes")
   @privilege("VirtualMachine.Interact.PutUsbScanCodes")
   void putUsbScanCodes(@name("spec") @versionClass(version11.class) UsbScanCodeSpec spec, Future<Integer> future);

   @wsdlName("PutUsbScanCodes")
   int putUsbScanCodes(UsbScanCodeSpec spec);

   /**
    * deviceKey is an int while startOffset is a long, so offsets above 2147483647 fit; snapshot is
    * optional but changeId is required.
    */
   @versionClass(version5.class)
   @wsdlName("QueryChangedDiskAreas")
   @privilege("VirtualMachine.Provisioning.DiskRandomRead")
   @faults({"FileFault", "NotFound"})
   void queryChangedDiskAreas(
      @name("snapshot") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot") ManagedObjectReference snapshot,
      @name("deviceKey") @versionClass(version5.class) int deviceKey,
      @name("startOffset") @versionClass(version5.class) long startOffset,
      @name("changeId") @versionClass(version5.class) String changeId, Future<DiskChangeInfo> future);

   @wsdlName("QueryChangedDiskAreas")
   DiskChangeInfo queryChangedDiskAreas(ManagedObjectReference snapshot, int deviceKey, long startOffset,
      String changeId)
         throws FileFault, NotFound;

   @versionClass(version5.class)
   @wsdlName("QueryUnownedFiles")
   @privilege("VirtualMachine.Config.QueryUnownedFiles")
   @map
   void queryUnownedFiles(@optional @map Future<String[]> future);

   @wsdlName("QueryUnownedFiles")
   @optional
   String[] queryUnownedFiles();

   /**
    * The wsdlName begins with a lowercase letter and differs from the Java name reloadFromPath, so
    * searches by one name miss the other. AlreadyExists appears in no other fault list.
    */
   @versionClass(version6.class)
   @wsdlName("reloadVirtualMachineFromPath_Task")
   @privilege("VirtualMachine.Config.ReloadFromPath")
   @task
   @faults({"InvalidPowerState", "TaskInProgress", "FileFault", "InvalidState", "VmConfigFault", "AlreadyExists"})
   void reloadFromPath(@name("configurationPath") @versionClass(version6.class) String configurationPath,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("reloadVirtualMachineFromPath_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reloadFromPath(String configurationPath)
         throws InvalidPowerState, TaskInProgress, FileFault, InvalidState, VmConfigFault, AlreadyExists;

   /**
    * Deprecated; its result is an array of Exception values returned as data, separate from the
    * InvalidState and VmConfigFault that it throws.
    */
   @versionClass(version6.class)
   @wsdlName("QueryFaultToleranceCompatibility")
   @privilege("VirtualMachine.Config.QueryFTCompatibility")
   @list
   @faults({"InvalidState", "VmConfigFault"})
   @Deprecated
   void queryFaultToleranceCompatibility(@optional @list Future<Exception[]> future);

   @wsdlName("QueryFaultToleranceCompatibility")
   @Deprecated
   @optional
   Exception[] queryFaultToleranceCompatibility()
      throws InvalidState, VmConfigFault;

   @versionClass(version10.class)
   @wsdlName("QueryFaultToleranceCompatibilityEx")
   @privilege("VirtualMachine.Config.QueryFTCompatibility")
   @list
   @faults({"InvalidState", "VmConfigFault"})
   void queryFaultToleranceCompatibilityEx(
      @name("forLegacyFt") @versionClass(version10.class) @optional Boolean forLegacyFt,
      @optional @list Future<Exception[]> future);

   @wsdlName("QueryFaultToleranceCompatibilityEx")
   @optional
   Exception[] queryFaultToleranceCompatibilityEx(Boolean forLegacyFt)
         throws InvalidState, VmConfigFault;

   /**
    * Uses the "dynamic" privilege and declares InvalidState, VmConfigFault and TaskInProgress, the
    * same three as reloadEx, configureQuorumFilePathPrefix and injectOvfEnvironment.
    */
   @versionClass(version6.class)
   @wsdlName("InvokeFSR_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "VmConfigFault", "TaskInProgress"})
   void invokeFSR(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("InvokeFSR_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference invokeFSR()
      throws InvalidState, VmConfigFault, TaskInProgress;

   /**
    * Not a task and returns Void; it needs the same PowerOff privilege as powerOff and
    * shutdownGuest.
    */
   @versionClass(version7.class)
   @wsdlName("TerminateVM")
   @privilege("VirtualMachine.Interact.PowerOff")
   @faults({"InvalidState", "TaskInProgress"})
   void terminate(Future<Void> future);

   @wsdlName("TerminateVM")
   void terminate()
      throws InvalidState, TaskInProgress;

   /**
    * Returns a primitive boolean synchronously and a boxed Boolean through the Future; the
    * privilege is System.View.
    */
   @versionClass(version7.class)
   @wsdlName("IsNativeSnapshotCapable")
   @privilege("System.View")
   @internal
   @faults("VmConfigFault")
   void isNativeSnapshotCapable(Future<Boolean> future);

   @wsdlName("IsNativeSnapshotCapable")
   boolean isNativeSnapshotCapable()
      throws VmConfigFault;

   /**
    * Requires Global.VCServer, as injectOvfEnvironment and setAhDeviceHints do.
    */
   @versionClass(version7.class)
   @wsdlName("ConfigureQuorumFilePathPrefix_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"InvalidState", "VmConfigFault", "TaskInProgress"})
   void configureQuorumFilePathPrefix(@name("filePathPrefix") @versionClass(version7.class) String filePathPrefix,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("ConfigureQuorumFilePathPrefix_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference configureQuorumFilePathPrefix(String filePathPrefix)
         throws InvalidState, VmConfigFault, TaskInProgress;

   /**
    * Takes two required strings, privateOvfEnv and publicOvfEnv, and declares TaskInProgress
    * although it returns Void rather than a Task.
    */
   @versionClass(version7.class)
   @wsdlName("InjectOvfEnvironment")
   @privilege("Global.VCServer")
   @internal
   @faults({"InvalidState", "VmConfigFault", "TaskInProgress"})
   void injectOvfEnvironment(@name("privateOvfEnv") @versionClass(version7.class) String privateOvfEnv,
      @name("publicOvfEnv") @versionClass(version7.class) String publicOvfEnv, Future<Void> future);

   @wsdlName("InjectOvfEnvironment")
   void injectOvfEnvironment(String privateOvfEnv, String publicOvfEnv)
         throws InvalidState, VmConfigFault, TaskInProgress;

   @versionClass(version8.class)
   @wsdlName("WipeDisk_Task")
   @privilege("VirtualMachine.Interact.SESparseMaintenance")
   @task
   @internal
   @list
   @faults("WipeDiskFault")
   void wipeDisk(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("WipeDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference wipeDisk()
      throws WipeDiskFault;

   @versionClass(version8.class)
   @wsdlName("ShrinkDisk_Task")
   @privilege("VirtualMachine.Interact.SESparseMaintenance")
   @task
   @internal
   @faults({"ShrinkDiskFault", "DeviceNotFound"})
   void shrinkDisk(@name("diskIds") @versionClass(version8.class) @optional @map int[] diskIds,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("ShrinkDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference shrinkDisk(int[] diskIds)
         throws ShrinkDiskFault, DeviceNotFound;

   /**
    * Not a task; InvalidState is the only fault.
    */
   @versionClass(version10.class)
   @wsdlName("SendNMI")
   @privilege("VirtualMachine.Interact.GuestControl")
   @faults("InvalidState")
   void sendNMI(Future<Void> future);

   @wsdlName("SendNMI")
   void sendNMI()
      throws InvalidState;

   @versionClass(version12.class)
   @wsdlName("ReloadEx_Task")
   @privilege("System.Read")
   @task
   @internal
   @faults({"InvalidState", "VmConfigFault", "TaskInProgress"})
   void reloadEx(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("ReloadEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reloadEx()
      throws InvalidState, VmConfigFault, TaskInProgress;

   @versionClass(version11.class)
   @wsdlName("AttachDisk_Task")
   @privilege("VirtualMachine.Config.AddExistingDisk")
   @task
   @faults({"NotFound", "VmConfigFault", "FileFault", "InvalidState", "InvalidDatastore", "InvalidController",
       "MissingController", "DeviceUnsupportedForVmVersion"})
   void attachDisk(@name("diskId") @versionClass(version11.class) ID diskId,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("controllerKey") @versionClass(version11.class) @optional Integer controllerKey,
      @name("unitNumber") @versionClass(version11.class) @optional Integer unitNumber,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("AttachDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference attachDisk(ID diskId, ManagedObjectReference datastore, Integer controllerKey,
      Integer unitNumber)
         throws NotFound, VmConfigFault, FileFault, InvalidState, InvalidDatastore, InvalidController, MissingController, DeviceUnsupportedForVmVersion;

   /**
    * Only the ID is needed; the four faults are a subset of attachDisk's.
    */
   @versionClass(version11.class)
   @wsdlName("DetachDisk_Task")
   @privilege("VirtualMachine.Config.RemoveDisk")
   @task
   @faults({"NotFound", "VmConfigFault", "FileFault", "InvalidState"})
   void detachDisk(@name("diskId") @versionClass(version11.class) ID diskId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("DetachDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference detachDisk(ID diskId)
         throws NotFound, VmConfigFault, FileFault, InvalidState;

   @versionClass(version12.class)
   @wsdlName("ApplyEvcModeVM_Task")
   @privilege("VirtualMachine.Config.Settings")
   @task
   @faults("InvalidState")
   void applyEvcMode(@name("mask") @versionClass(version12.class) @optional @map FeatureMask[] mask,
      @name("completeMasks") @versionClass(version12.class) @optional Boolean completeMasks,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("ApplyEvcModeVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference applyEvcMode(FeatureMask[] mask, Boolean completeMasks)
         throws InvalidState;

   /**
    * Tagged version12, the same tag as the CryptoState enum below; faults are InvalidState and
    * NotSupported.
    */
   @versionClass(version12.class)
   @wsdlName("CryptoUnlock_Task")
   @privilege("Cryptographer.RegisterVM")
   @task
   @faults({"InvalidState", "NotSupported"})
   void cryptoUnlock(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CryptoUnlock_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cryptoUnlock()
      throws InvalidState, NotSupported;

   /**
    * The wsdlName carries a VirtualMachine_ prefix that the Java name lacks; cryptoPause below has
    * the same prefix, version tag, "dynamic" privilege and single fault.
    */
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   @wsdlName("VirtualMachine_CryptoResume_Task")
   @privilege("dynamic")
   @task
   @faults("InvalidState")
   void cryptoResume(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VirtualMachine_CryptoResume_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cryptoResume()
      throws InvalidState;

   @versionClass(VMcrypt_OnlineVMEncryption.class)
   @wsdlName("VirtualMachine_CryptoPause_Task")
   @privilege("dynamic")
   @task
   @faults("InvalidState")
   void cryptoPause(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("VirtualMachine_CryptoPause_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cryptoPause()
      throws InvalidState;

   /**
    * Tagged VMcrypt_IntegrityProtection, the same tag as the CryptoIntegrityProtectionType enum,
    * and needs Cryptographer.Decrypt.
    */
   @versionClass(VMcrypt_IntegrityProtection.class)
   @wsdlName("CryptoRepairIntegrity_Task")
   @privilege("Cryptographer.Decrypt")
   @task
   @faults({"InvalidState", "NotSupported"})
   void cryptoRepairIntegrity(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CryptoRepairIntegrity_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cryptoRepairIntegrity()
      throws InvalidState, NotSupported;

   @versionClass(v7_0.class)
   @wsdlName("Checkout_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "TaskInProgress", "InsufficientResourcesFault", "SolutionUserRequired"})
   void checkout(@name("spec") @versionClass(v7_0.class) CheckoutSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("Checkout_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkout(CheckoutSpec spec)
         throws InvalidState, TaskInProgress, InsufficientResourcesFault, SolutionUserRequired;

   /**
    * Faults match checkout minus InsufficientResourcesFault.
    */
   @versionClass(v7_0.class)
   @wsdlName("Checkin_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "TaskInProgress", "SolutionUserRequired"})
   void checkin(@name("spec") @versionClass(v7_0.class) CheckinSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("Checkin_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkin(CheckinSpec spec)
         throws InvalidState, TaskInProgress, SolutionUserRequired;

   @versionClass(v7_0.class)
   @wsdlName("Revert_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "SolutionUserRequired"})
   void revert(@name("spec") @versionClass(v7_0.class) RevertSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("Revert_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference revert(RevertSpec spec)
         throws InvalidState, SolutionUserRequired;

   @versionClass(v7_0.class)
   @wsdlName("MarkAsLibraryItem_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "InvalidDatastore", "VmConfigFault", "FileFault", "SolutionUserRequired"})
   void markAsLibraryItem(
      @name("pool") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("host") @versionClass(v7_0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @name("info") @versionClass(v7_0.class) ContentLibraryItemInfo info,
      @name("snapshotName") @versionClass(v7_0.class) String snapshotName,
      @name("snapshotDescription") @versionClass(v7_0.class) String snapshotDescription,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("MarkAsLibraryItem_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsLibraryItem(ManagedObjectReference pool, ManagedObjectReference host,
      ContentLibraryItemInfo info, String snapshotName, String snapshotDescription)
         throws InvalidState, InvalidDatastore, VmConfigFault, FileFault, SolutionUserRequired;

   /**
    * Takes the same required pool and optional host as markAsLibraryItem but no item info or
    * snapshot strings.
    */
   @versionClass(v7_0.class)
   @wsdlName("RemoveLibraryItem_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"InvalidState", "InvalidDatastore", "SolutionUserRequired"})
   void removeLibraryItem(
      @name("pool") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
      @name("host") @versionClass(v7_0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("RemoveLibraryItem_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference removeLibraryItem(ManagedObjectReference pool, ManagedObjectReference host)
         throws InvalidState, InvalidDatastore, SolutionUserRequired;

   /**
    * Combines clone's folder, name and spec with markAsLibraryItem's item info and snapshot
    * strings, and reuses cloneFromLibraryItem's nine faults in the same order.
    */
   @versionClass(v7_0.class)
   @wsdlName("CloneVmAsLibraryItem_Task")
   @privilege("dynamic")
   @task
   @internal
   @faults({"CustomizationFault", "InvalidState", "InvalidDatastore", "TaskInProgress", "VmConfigFault", "FileFault",
       "MigrationFault", "InsufficientResourcesFault", "SolutionUserRequired"})
   void cloneVmAsLibraryItem(
      @name("folder") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.Folder") @privilege("VirtualMachine.Inventory.CreateFromExisting") ManagedObjectReference folder,
      @name("name") @versionClass(v7_0.class) String name,
      @name("spec") @versionClass(v7_0.class) CloneSpec spec,
      @name("itemInfo") @versionClass(v7_0.class) ContentLibraryItemInfo itemInfo,
      @name("snapshotName") @versionClass(v7_0.class) String snapshotName,
      @name("snapshotDescription") @versionClass(v7_0.class) String snapshotDescription,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> future);

   @wsdlName("CloneVmAsLibraryItem_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cloneVmAsLibraryItem(ManagedObjectReference folder, String name, CloneSpec spec,
      ContentLibraryItemInfo itemInfo, String snapshotName, String snapshotDescription)
         throws CustomizationFault, InvalidState, InvalidDatastore, TaskInProgress, VmConfigFault, FileFault, MigrationFault, InsufficientResourcesFault, SolutionUserRequired;

   /**
    * The only operation whose faults include InvalidArgument; hint is an optional list, so null or
    * an empty array can be passed.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("SetAhDeviceHints")
   @privilege("Global.VCServer")
   @internal
   @faults({"NotSupported", "InvalidState", "InvalidArgument", "Timedout", "TaskInProgress"})
   void setAhDeviceHints(
      @name("hint") @versionClass(v7_0_2_0.class) @optional @list AssignableHardwareDeviceHint[] hint,
      Future<Void> future);

   @wsdlName("SetAhDeviceHints")
   void setAhDeviceHints(AssignableHardwareDeviceHint[] hint)
         throws NotSupported, InvalidState, InvalidArgument, Timedout, TaskInProgress;

   @versionClass(version7.class)
   @wsdlName("StorageRequirement")
   @data
   @propertyOrder({"datastore", "freeSpaceRequiredInKb"})
   interface StorageRequirement extends DynamicData {

      // A reference only; @managedObjectType records that it points at a Datastore.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      ManagedObjectReference getDatastore();

      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version7.class)
      void setDatastore(ManagedObjectReference datastore);

      // A long, so if read as kilobytes as the name says, 4194304 times 1024 gives 4294967296
      // bytes, well inside long range; an int would have overflowed past 2147483647.
      @versionClass(version7.class)
      long getFreeSpaceRequiredInKb();

      @versionClass(version7.class)
      void setFreeSpaceRequiredInKb(long freeSpaceRequiredInKb);
   }

   /**
    * Enum constants take ordinals in declaration order, poweredOff 0, poweredOn 1, suspended 2;
    * reordering them changes ordinal() and compareTo for any code relying on them.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachinePowerState")
   enum PowerState {
      /**
       * valueOf needs the exact spelling, so PowerState.valueOf("poweredOn") succeeds while
       * "PoweredOn" throws IllegalArgumentException.
       */
      poweredOff, poweredOn, suspended
   }

   /**
    * Added at version6; the three constants differ only in name.
    */
   @versionClass(version6.class)
   @wsdlName("VirtualMachineAppHeartbeatStatusType")
   enum AppHeartbeatStatusType {
      appStatusGray, appStatusGreen, appStatusRed
   }

   /**
    * Five constants with ordinals 0 to 4, from connected through invalid.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineConnectionState")
   enum ConnectionState {
      connected, disconnected, orphaned, inaccessible, invalid
   }

   /**
    * Version12, matching cryptoUnlock.
    */
   @versionClass(version12.class)
   @wsdlName("VirtualMachineCryptoState")
   enum CryptoState {
      unlocked, locked, paused, configuring
   }

   /**
    * Two constants, none at ordinal 0 and configuration at ordinal 1.
    */
   @versionClass(VMcrypt_IntegrityProtection.class)
   @wsdlName("VirtualMachineCryptoIntegrityProtectionType")
   enum CryptoIntegrityProtectionType {
      none, configuration
   }

   /**
    * migrate requires one of these, while relocate accepts null for it.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineMovePriority")
   enum MovePriority {
      lowPriority, highPriority, defaultPriority
   }

   @versionClass(version6.class)
   @wsdlName("VirtualMachineTicket")
   @data
   @propertyOrder({"ticket", "cfgFile", "host", "port", "sslThumbprint", "certThumbprintList", "url"})
   interface Ticket extends DynamicData {

      // Getter and setter are both marked @secret, the only such markings in this interface apart
      // from MksTicket's ticket.
      @secret
      @versionClass(version6.class)
      String getTicket();

      @secret
      @versionClass(version6.class)
      void setTicket(String ticket);

      // cfgFile has no @optional marking, unlike host, port and sslThumbprint.
      @versionClass(version6.class)
      String getCfgFile();

      @versionClass(version6.class)
      void setCfgFile(String cfgFile);

      @optional
      @versionClass(version6.class)
      String getHost();

      @optional
      @versionClass(version6.class)
      void setHost(String host);

      // Boxed Integer, so an absent port (null) is distinct from 0.
      @optional
      @versionClass(version6.class)
      Integer getPort();

      @optional
      @versionClass(version6.class)
      void setPort(Integer port);

      @optional
      @versionClass(version6.class)
      String getSslThumbprint();

      @optional
      @versionClass(version6.class)
      void setSslThumbprint(String sslThumbprint);

      // Tagged SHA256_Mode rather than a numbered version.
      @list
      @optional
      @versionClass(SHA256_Mode.class)
      CertThumbprint[] getCertThumbprintList();

      @list
      @optional
      @versionClass(SHA256_Mode.class)
      void setCertThumbprintList(CertThumbprint[] certThumbprintList);

      // Tagged v7_0, the newest property of this type.
      @optional
      @versionClass(v7_0.class)
      String getUrl();

      @optional
      @versionClass(v7_0.class)
      void setUrl(String url);
   }

   /**
    * Deprecated together with every accessor; sslThumbprint was added at version2, later than the
    * other four properties.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineMksTicket")
   @Deprecated
   @data
   @propertyOrder({"ticket", "cfgFile", "host", "port", "sslThumbprint"})
   interface MksTicket extends DynamicData {

      // Also marked @secret, matching Ticket's ticket accessor.
      @secret
      @versionClass(version1.class)
      @Deprecated
      String getTicket();

      @secret
      @versionClass(version1.class)
      @Deprecated
      void setTicket(String ticket);

      @versionClass(version1.class)
      @Deprecated
      String getCfgFile();

      @versionClass(version1.class)
      @Deprecated
      void setCfgFile(String cfgFile);

      @optional
      @versionClass(version1.class)
      @Deprecated
      String getHost();

      @optional
      @versionClass(version1.class)
      @Deprecated
      void setHost(String host);

      // Boxed Integer as in Ticket, so null is distinct from 0.
      @optional
      @versionClass(version1.class)
      @Deprecated
      Integer getPort();

      @optional
      @versionClass(version1.class)
      @Deprecated
      void setPort(Integer port);

      // Tagged version2, one version after the rest of this type.
      @optional
      @versionClass(version2.class)
      @Deprecated
      String getSslThumbprint();

      @optional
      @versionClass(version2.class)
      @Deprecated
      void setSslThumbprint(String sslThumbprint);
   }

   /**
    * Six constants, ordinal 0 notConfigured through 5 running.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineFaultToleranceState")
   enum FaultToleranceState {
      notConfigured, disabled, enabled, needSecondary, starting, running
   }

   /**
    * Deprecated together with the record and replay operations above.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineRecordReplayState")
   @Deprecated
   enum RecordReplayState {
      recording, replaying, inactive
   }

   /**
    * Seven constants, ending with other at ordinal 6.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineNeedSecondaryReason")
   enum NeedSecondaryReason {
      initializing, divergence, lostConnection, partialHardwareFailure, userAction, checkpointError, other
   }

   /**
    * unset is the first constant, at ordinal 0.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineFaultToleranceType")
   enum FaultToleranceType {
      unset, recordReplay, checkpointing
   }

   /**
    * Base record returned by queryConnections and accepted by dropConnections; MksConnection below
    * extends it without adding members.
    */
   @versionClass(v7_0_1_0.class)
   @wsdlName("VirtualMachineConnection")
   @data
   @propertyOrder({"label", "client", "userName"})
   interface Connection extends DynamicData {

      @versionClass(v7_0_1_0.class)
      String getLabel();

      @versionClass(v7_0_1_0.class)
      void setLabel(String label);

      @versionClass(v7_0_1_0.class)
      String getClient();

      @versionClass(v7_0_1_0.class)
      void setClient(String client);

      @versionClass(v7_0_1_0.class)
      String getUserName();

      @versionClass(v7_0_1_0.class)
      void setUserName(String userName);
   }

   @versionClass(v7_0_1_0.class)
   @wsdlName("VirtualMachineMksConnection")
   @data
   interface MksConnection
         extends Connection {
   }

   /**
    * acquireTicket takes a String, so a constant must be converted with name() before use there;
    * nothing in that signature limits the value to these seven names.
    */
   @versionClass(version6.class)
   @wsdlName("VirtualMachineTicketType")
   enum TicketType {
      mks, device, guestControl, dnd, webmks, guestIntegrity, webRemoteDevice
   }

   /**
    * Four int properties in the order x, y, width, height; setDisplayTopology takes an array of
    * these.
    */
   @versionClass(version4.class)
   @wsdlName("VirtualMachineDisplayTopology")
   @data
   @propertyOrder({"x", "y", "width", "height"})
   interface DisplayTopology extends DynamicData {

      @versionClass(version4.class)
      int getX();

      @versionClass(version4.class)
      void setX(int x);

      @versionClass(version4.class)
      int getY();

      @versionClass(version4.class)
      void setY(int y);

      @versionClass(version4.class)
      int getWidth();

      @versionClass(version4.class)
      void setWidth(int width);

      @versionClass(version4.class)
      int getHeight();

      @versionClass(version4.class)
      void setHeight(int height);
   }

   /**
    * startOffset and length are longs; changedArea is an optional list of nested DiskChangeExtent
    * records. queryChangedDiskAreas returns this type.
    */
   @versionClass(version5.class)
   @wsdlName("DiskChangeInfo")
   @data
   @propertyOrder({"startOffset", "length", "changedArea"})
   interface DiskChangeInfo extends DynamicData {

      @versionClass(version5.class)
      long getStartOffset();

      @versionClass(version5.class)
      void setStartOffset(long startOffset);

      @versionClass(version5.class)
      long getLength();

      @versionClass(version5.class)
      void setLength(long length);

      // Optional, so a null array must be handled apart from an empty one.
      @list
      @optional
      @versionClass(version5.class)
      DiskChangeExtent[] getChangedArea();

      @list
      @optional
      @versionClass(version5.class)
      void setChangedArea(DiskChangeExtent[] changedArea);

      // Nested inside DiskChangeInfo, so code outside refers to it as
      // VirtualMachine.DiskChangeInfo.DiskChangeExtent.
      @versionClass(version5.class)
      @wsdlName("DiskChangeExtent")
      @data
      @propertyOrder({"start", "length"})
      interface DiskChangeExtent extends DynamicData {

         @versionClass(version5.class)
         long getStart();

         @versionClass(version5.class)
         void setStart(long start);

         @versionClass(version5.class)
         long getLength();

         @versionClass(version5.class)
         void setLength(long length);
      }
   }

   /**
    * Pairs an int disk id with a long amount; the id type matches the int elements of shrinkDisk's
    * diskIds.
    */
   @versionClass(version8.class)
   @wsdlName("VirtualMachineWipeResult")
   @data
   @propertyOrder({"diskId", "shrinkableDiskSpace"})
   interface WipeResult extends DynamicData {

      @versionClass(version8.class)
      int getDiskId();

      @versionClass(version8.class)
      void setDiskId(int diskId);

      @versionClass(version8.class)
      long getShrinkableDiskSpace();

      @versionClass(version8.class)
      void setShrinkableDiskSpace(long shrinkableDiskSpace);
   }
}
