package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidPowerState;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.fault.Timedout;
import com.vmware.vim.binding.vim.version.SHA256_Mode;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.AssignableHardwareDeviceHint;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The VMotionManager managed object is responsible for VMotion operations.
 */
@fullyQualifiedVmodlName("vim.host.VMotionManager")
@managed
@internal
@versionClass(version1.class)
@wsdlName("HostVMotionManager")
public interface VMotionManager extends ManagedObject {

   /**
    * Prepares the source host for a migration of the given virtual machine.
    */
   @versionClass(version5.class)
   @wsdlName("PrepareSourceEx_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"TaskInProgress", "InvalidState", "Timedout"})
   void prepareSourceEx(@name("spec") @versionClass(version5.class) Spec spec,
         @name("vm") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("PrepareSourceEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference prepareSourceEx(Spec spec, ManagedObjectReference vm) throws TaskInProgress, InvalidState,
         Timedout;

   /**
    * Prepares the destination host for a migration into the given resource pool.
    */
   @versionClass(version5.class)
   @wsdlName("PrepareDestinationEx_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   void prepareDestinationEx(@name("spec") @versionClass(version5.class) Spec spec,
         @name("pool") @versionClass(version5.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") ManagedObjectReference pool,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("PrepareDestinationEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference prepareDestinationEx(Spec spec, ManagedObjectReference pool);

   @versionClass(version1.class)
   @wsdlName("InitiateDestination")
   @privilege("Global.VCServer")
   @internal
   @faults({"Timedout", "InvalidPowerState", "InvalidState", "NotFound", "AlreadyExists", "TaskInProgress"})
   void initiateDestination(@name("migrationId") @versionClass(version1.class) long migrationId,
         @name("dstConfigPath") @versionClass(version1.class) String dstConfigPath, Future<DestinationState> result);

   @wsdlName("InitiateDestination")
   DestinationState initiateDestination(long migrationId, String dstConfigPath) throws Timedout, InvalidPowerState,
         InvalidState, NotFound, AlreadyExists, TaskInProgress;

   @versionClass(version6.class)
   @wsdlName("InitiateSourceEx_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   @faults({"Timedout", "InvalidPowerState", "InvalidState"})
   void initiateSourceEx(@name("migrationId") @versionClass(version6.class) long migrationId,
         @name("dstId") @versionClass(version6.class) int dstId,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous form of initiateSourceEx. The int dstId has the same name and type as
    * DestinationState.dstId, which initiateDestination returns, so the value read from that result
    * is what goes here. Like the other task methods, this returns a reference to a Task and not
    * the outcome. A Timedout, InvalidPowerState or InvalidState fault from the call is thrown as
    * the matching checked exception.
    */
   @wsdlName("InitiateSourceEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference initiateSourceEx(long migrationId, int dstId) throws Timedout, InvalidPowerState,
         InvalidState;

   /**
    * Not a task and declares no faults: the Future completes with Void, and the call gives back
    * nothing beyond success or failure. Only the migrationId is sent, so it must equal the id used
    * for the same migration in the earlier steps.
    */
   @versionClass(version1.class)
   @wsdlName("CompleteSource")
   @privilege("Global.VCServer")
   @internal
   void completeSource(@name("migrationId") @versionClass(version1.class) long migrationId, Future<Void> result);

   /**
    * Synchronous form of completeSource. It returns nothing and declares no checked exceptions.
    */
   @wsdlName("CompleteSource")
   void completeSource(long migrationId);

   /**
    * Destination counterpart of completeSource, with the same shape. It takes only the long
    * migrationId, is not a task, and declares no faults.
    */
   @versionClass(version1.class)
   @wsdlName("CompleteDestination")
   @privilege("Global.VCServer")
   @internal
   void completeDestination(@name("migrationId") @versionClass(version1.class) long migrationId, Future<Void> result);

   /**
    * Synchronous form of completeDestination. It returns nothing and declares no checked
    * exceptions.
    */
   @wsdlName("CompleteDestination")
   void completeDestination(long migrationId);

   @versionClass(version1.class)
   @wsdlName("UpgradeDestination_Task")
   @privilege("Global.VCServer")
   @task
   @internal
   void upgradeDestination(@name("vm") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm,
         @name("reparentSpec") @versionClass(version1.class) @list ReparentSpec[] reparentSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Synchronous form of upgradeDestination; it returns a Task reference, not the upgraded result.
    * Each ReparentSpec entry names a disk by busNumber and unitNumber and gives a filename. Those
    * three fields are not optional, and the two numbers are primitive ints, so an entry where they
    * were never set sends bus 0 and unit 0. That cannot be told apart from a real disk at 0:0.
    */
   @wsdlName("UpgradeDestination_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference upgradeDestination(ManagedObjectReference vm, ReparentSpec[] reparentSpec);

   /**
    * Enables or disables memory mirroring.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateMemMirrorFlag")
   @privilege("Global.VCServer")
   @internal
   void updateMemMirrorFlag(@name("enable") @versionClass(version5.class) boolean enable, Future<Void> result);

   /**
    * Synchronous form of updateMemMirrorFlag. It is a direct call, not a task, and it returns
    * nothing, so there is no result to poll. true enables memory mirroring and false disables it;
    * the memory_mirror migration type describes a transfer made while mirroring is enabled.
    */
   @wsdlName("UpdateMemMirrorFlag")
   void updateMemMirrorFlag(boolean enable);

   @versionClass(version11.class)
   @wsdlName("QueryMigrationIds")
   @privilege("Global.VCServer")
   @internal
   @list
   void queryMigrationIds(@optional @list Future<long[]> result);

   /**
    * Synchronous form of queryMigrationIds. The return value is marked optional, so callers must
    * accept null as well as an empty array. The ids are longs of the same type as Spec.migrationId
    * and the migrationId taken by the initiate and complete calls.
    */
   @wsdlName("QueryMigrationIds")
   @optional
   long[] queryMigrationIds();

   /**
    * Spec.type is a plain String whose docs point at this enum, so the exact constant spellings,
    * underscores included, are the values that matter. Renaming a constant breaks matching against
    * strings already in use, and a new kind is added by appending a constant.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostVMotionManagerVMotionType")
   enum VMotionType {
      vmotion,
      fast_suspend_resume,
      /**
       * The Spec fields for this kind are faultToleranceType, described as the FT type for
       * FaultTolerance VMotion, and the ft-prefixed fields. Those are ftPrimaryIp, ftSecondaryIp,
       * ftStreamAddresses and ftEncryptionKey, and all of them are optional.
       */
      fault_tolerance,

      /** Storage migration without vMotion migration. */
      disks_only,

      /**
       * A long running vMotion which transfers memory contents to the destination
       * while memory mirroring is enabled.
       */
      memory_mirror,

      /** Migration for instant cloning of a VM. */
      instant_clone
   }

   // IpAddressSpec
   /**
    * Specify the source and destination IP address for a single VMotion stream.
    */
   @internal
   @versionClass(version7.class)
   @wsdlName("HostVMotionManagerIpAddressSpec")
   @data
   @propertyOrder({"srcIp", "dstIp"})
   interface IpAddressSpec extends DynamicData {

      /**
       * The source host IP address.
       */
      @versionClass(version7.class)
      String getSrcIp();

      /**
       * The source host IP address.
       */
      @versionClass(version7.class)
      void setSrcIp(String srcIp);

      /**
       * The destination host IP address.
       */
      @versionClass(version7.class)
      String getDstIp();

      /**
       * The destination host IP address.
       */
      @versionClass(version7.class)
      void setDstIp(String dstIp);

   }

   // Spec
   /**
    * Parameters for VMotionManager operations.
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("HostVMotionManagerSpec")
   @data
   @propertyOrder({
      "migrationId", "srcIp", "dstIp", "streamAddresses",
      "srcUuid", "dstUuid", "priority", "unsharedSwap", "type",
      "faultToleranceType", "diskLocations", "srcLoggingIp",
      "dstLoggingIp", "ftPrimaryIp", "ftSecondaryIp", "ftStreamAddresses",
      "srcSSLThumbprint", "dstSSLThumbprint", "dstCertThumbprint",
      "srcManagementIp", "dstManagementIp",
      "srcVmPathName", "dstVmDirPath", "dstVmFileName",
      "layoutSpec",
      "deviceChange",
      "encryptionNonce", "encryptionKey", "ftEncryptionKey",
      "ahDeviceHint" })
   interface Spec extends DynamicData {
      /**
       * Migration ID to uniquely identify a specific instance of a VM migration.
       */
      @versionClass(version1.class)
      long getMigrationId();

      /**
       * Migration ID to uniquely identify a specific instance of a VM migration.
       */
      @versionClass(version1.class)
      void setMigrationId(long migrationId);

      /**
       * The primary source host IP address.
       */
      @versionClass(version1.class)
      String getSrcIp();

      /**
       * The primary source host IP address.
       */
      @versionClass(version1.class)
      void setSrcIp(String srcIp);

      /**
       * The primary destination host IP address.
       */
      @versionClass(version1.class)
      String getDstIp();

      /**
       * The primary destination host IP address.
       */
      @versionClass(version1.class)
      void setDstIp(String dstIp);

      /**
       * Other IP addresses of the source, destination tuples, one per additional
       * migration stream.
       */
      @list
      @optional
      @versionClass(version7.class)
      IpAddressSpec[] getStreamAddresses();

      /**
       * Other IP addresses of the source, destination tuples, one per additional
       * migration stream.
       */
      @list
      @optional
      @versionClass(version7.class)
      void setStreamAddresses(IpAddressSpec[] streamAddresses);

      /**
       * The UUID of the virtual machine at the source host.
       */
      @versionClass(version1.class)
      String getSrcUuid();

      /**
       * The UUID of the virtual machine at the source host.
       */
      @versionClass(version1.class)
      void setSrcUuid(String srcUuid);

      /**
       * The UUID of the virtual machine at the destination host.
       */
      @versionClass(version1.class)
      String getDstUuid();

      /**
       * The UUID of the virtual machine at the destination host.
       */
      @versionClass(version1.class)
      void setDstUuid(String dstUuid);

      /**
       * The migration priority.
       */
      @versionClass(version1.class)
      VirtualMachine.MovePriority getPriority();

      /**
       * The migration priority.
       */
      @versionClass(version1.class)
      void setPriority(VirtualMachine.MovePriority priority);

      /**
       * Whether the swap file is not shared with the destination host.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      Boolean isUnsharedSwap();

      /**
       * Whether the swap file is not shared with the destination host.
       */
      @optional
      @versionClass(version2.class)
      Boolean getUnsharedSwap();

      /**
       * Whether the swap file is not shared with the destination host.
       */
      @optional
      @versionClass(version2.class)
      void setUnsharedSwap(Boolean unsharedSwap);

      /**
       * type of vmotion
       * @see VMotionType
       */
      @optional
      @versionClass(version5.class)
      String getType();

      /**
       * type of vmotion
       * @see VMotionType
       */
      @optional
      @versionClass(version5.class)
      void setType(String type);

      /**
       * Type of FT to use for FaultTolerance VMotion.
       */
      @optional
      @versionClass(version10.class)
      String getFaultToleranceType();

      /**
       * Type of FT to use for FaultTolerance VMotion.
       */
      @optional
      @versionClass(version10.class)
      void setFaultToleranceType(String faultToleranceType);

      /**
       * If non-empty, these are disk locations during vmotion.
       */
      @list
      @optional
      @versionClass(version5.class)
      ReparentSpec[] getDiskLocations();

      /**
       * If non-empty, these are disk locations during vmotion.
       */
      @list
      @optional
      @versionClass(version5.class)
      void setDiskLocations(ReparentSpec[] diskLocations);

      /**
       * Source logger IP address.
       */
      @optional
      @versionClass(version5.class)
      String getSrcLoggingIp();

      /**
       * Source logger IP address.
       */
      @optional
      @versionClass(version5.class)
      void setSrcLoggingIp(String srcLoggingIp);

      /**
       * Destination logger IP address.
       */
      @optional
      @versionClass(version5.class)
      String getDstLoggingIp();

      /**
       * Destination logger IP address.
       */
      @optional
      @versionClass(version5.class)
      void setDstLoggingIp(String dstLoggingIp);

      /** Primary IP address for fault tolerance. */
      @optional
      @versionClass(version11.class)
      String getFtPrimaryIp();

      /** Primary IP address for fault tolerance. */
      @optional
      @versionClass(version11.class)
      void setFtPrimaryIp(String ftPrimaryIp);

      /** Secondary IP address for fault tolerance. */
      @optional
      @versionClass(version11.class)
      String getFtSecondaryIp();

      /** Secondary IP address for fault tolerance. */
      @optional
      @versionClass(version11.class)
      void setFtSecondaryIp(String ftSecondaryIp);

      /** Source, destination IP pairs for fault tolerance streams. */
      @list
      @optional
      @versionClass(version11.class)
      IpAddressSpec[] getFtStreamAddresses();

      /** Source, destination IP pairs for fault tolerance streams. */
      @list
      @optional
      @versionClass(version11.class)
      void setFtStreamAddresses(IpAddressSpec[] ftStreamAddresses);

      /**
       * The SSL thumbprint of the source host.
       * @deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      String getSrcSSLThumbprint();

      /**
       * The SSL thumbprint of the source host.
       * @deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      void setSrcSSLThumbprint(String srcSSLThumbprint);

      /**
       * The SSL thumbprint of the destination host.
       * @deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      String getDstSSLThumbprint();

      /**
       * The SSL thumbprint of the destination host.
       * @deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      void setDstSSLThumbprint(String dstSSLThumbprint);

      /**
       * The thumbprint of the destination host's certificate.
       */
      @optional
      @versionClass(SHA256_Mode.class)
      String getDstCertThumbprint();

      /**
       * The thumbprint of the destination host's certificate.
       */
      @optional
      @versionClass(SHA256_Mode.class)
      void setDstCertThumbprint(String dstCertThumbprint);

      /**
       * The source management IP address.
       */
      @optional
      @versionClass(version6.class)
      String getSrcManagementIp();

      /**
       * The source management IP address.
       */
      @optional
      @versionClass(version6.class)
      void setSrcManagementIp(String srcManagementIp);

      /**
       * The destination management IP address.
       */
      @optional
      @versionClass(version6.class)
      String getDstManagementIp();

      /**
       * The destination management IP address.
       */
      @optional
      @versionClass(version6.class)
      void setDstManagementIp(String dstManagementIp);

      /**
       * The path to the source vm configuration file.
       */
      @optional
      @versionClass(version7.class)
      String getSrcVmPathName();

      /**
       * The path to the source vm configuration file.
       */
      @optional
      @versionClass(version7.class)
      void setSrcVmPathName(String srcVmPathName);

      /**
       * The directory path at the destination.
       */
      @optional
      @versionClass(version6.class)
      String getDstVmDirPath();

      /**
       * The directory path at the destination.
       */
      @optional
      @versionClass(version6.class)
      void setDstVmDirPath(String dstVmDirPath);

      /**
       * The destination vm configuration file name.
       */
      @optional
      @versionClass(version7.class)
      String getDstVmFileName();

      /**
       * The destination vm configuration file name.
       */
      @optional
      @versionClass(version7.class)
      void setDstVmFileName(String dstVmFileName);

      /**
       * An array of the virtual layout specs for the virtual disks at destination.
       */
      @list
      @optional
      @versionClass(version7.class)
      LowLevelProvisioningManager.SnapshotLayoutSpec[] getLayoutSpec();

      /**
       * An array of the virtual layout specs for the virtual disks at destination.
       */
      @list
      @optional
      @versionClass(version7.class)
      void setLayoutSpec(LowLevelProvisioningManager.SnapshotLayoutSpec[] layoutSpec);

      /**
       * Device configuration changes applied during vmotion.
       */
      @list
      @optional
      @versionClass(version9.class)
      VirtualDeviceSpec[] getDeviceChange();

      /**
       * Device configuration changes applied during vmotion.
       */
      @list
      @optional
      @versionClass(version9.class)
      void setDeviceChange(VirtualDeviceSpec[] deviceChange);

      /**
       * Encryption nonce used during VMotion of an encrypted virtual machine.
       */
      @optional
      @versionClass(version11.class)
      Long getEncryptionNonce();

      /**
       * Encryption nonce used during VMotion of an encrypted virtual machine.
       */
      @optional
      @versionClass(version11.class)
      void setEncryptionNonce(Long encryptionNonce);

      /**
       * Encryption key for encrypted vmotion.
       */
      @secret
      @optional
      @versionClass(version11.class)
      String getEncryptionKey();

      /**
       * Encryption key for encrypted vmotion.
       */
      @secret
      @optional
      @versionClass(version11.class)
      void setEncryptionKey(String encryptionKey);

      /**
       * Encryption key for fault tolerance.
       */
      @secret
      @optional
      @versionClass(v7_0_2_0.class)
      String getFtEncryptionKey();

      /**
       * Encryption key for fault tolerance.
       */
      @secret
      @optional
      @versionClass(v7_0_2_0.class)
      void setFtEncryptionKey(String ftEncryptionKey);

      /**
       * Optional hints to specify assignable hardware (AH) devices.
       */
      @list
      @optional
      @versionClass(v7_0_2_0.class)
      AssignableHardwareDeviceHint[] getAhDeviceHint();

      /**
       * Optional hints to specify assignable hardware (AH) devices.
       */
      @list
      @optional
      @versionClass(v7_0_2_0.class)
      void setAhDeviceHint(AssignableHardwareDeviceHint[] ahDeviceHint);
   }

// VMotionDeviceSpec
   /**
    * Device specific data for a device after vmotion.
    */
   @internal
   @versionClass(version9.class)
   @wsdlName("HostVMotionManagerVMotionDeviceSpec")
   @data
   @propertyOrder({ "busNumber", "controllerType" })
   interface VMotionDeviceSpec extends VirtualDeviceSpec {
      /**
       * Bus number for the device.
       */
      @versionClass(version9.class)
      int getBusNumber();

      /**
       * Bus number for the device.
       */
      @versionClass(version9.class)
      void setBusNumber(int busNumber);

      /**
       * Controller type for target controller to hold the device.
       */
      @versionClass(version9.class)
      TypeName getControllerType();

      /**
       * Controller type for target controller to hold the device.
       */
      @versionClass(version9.class)
      void setControllerType(TypeName controllerType);
   }

// VMotionDiskSpec
   /**
    * Disk specific data for a single disk after vmotion.
    */
   @internal
   @versionClass(version9.class)
   @wsdlName("HostVMotionManagerVMotionDiskSpec")
   @data
   @propertyOrder({ "parentFilename", "parentShared", "numLinksToConsolidate" })
   interface VMotionDiskSpec extends VMotionDeviceSpec {
      /**
       * Parent file name for the disk.
       */
      @optional
      @versionClass(version9.class)
      String getParentFilename();

      /**
       * Parent file name for the disk.
       */
      @optional
      @versionClass(version9.class)
      void setParentFilename(String parentFilename);

      /**
       * Parent is shared disk
       * @deprecated
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      Boolean isParentShared();

      /**
       * Parent is shared disk
       */
      @optional
      @versionClass(version9.class)
      Boolean getParentShared();

      /**
       * Parent is shared disk
       */
      @optional
      @versionClass(version9.class)
      void setParentShared(Boolean parentShared);

      /**
       * Number of links to consolidate.
       */
      @optional
      @versionClass(version9.class)
      Integer getNumLinksToConsolidate();

      /**
       * Number of links to consolidate.
       */
      @optional
      @versionClass(version9.class)
      void setNumLinksToConsolidate(Integer numLinksToConsolidate);
   }

// VMotionNVDIMMSpec
   /**
    * NVDIMM specific data for a single device after vmotion.
    */
   @internal
   @versionClass(version12.class)
   @wsdlName("HostVMotionManagerVMotionNVDIMMSpec")
   @data
   @propertyOrder({ "deviceNumber", "filename", "parentFilename" })
   interface VMotionNVDIMMSpec extends VMotionDeviceSpec {
      /**
       * Virtual device ordinal within the virtual NVDIMM controller.
       */
      @versionClass(version12.class)
      int getDeviceNumber();

      /**
       * Virtual device ordinal within the virtual NVDIMM controller.
       */
      @versionClass(version12.class)
      void setDeviceNumber(int deviceNumber);

      /**
       * Filename to back the NVDIMM.
       */
      @versionClass(version12.class)
      String getFilename();

      /**
       * Filename to back the NVDIMM.
       */
      @versionClass(version12.class)
      void setFilename(String filename);

      /**
       * NVDIMM parent file name.
       */
      @optional
      @versionClass(version12.class)
      String getParentFilename();

      /**
       * NVDIMM parent file name.
       */
      @optional
      @versionClass(version12.class)
      void setParentFilename(String parentFilename);
   }

   /**
    * Vmotion results obtained from the source host.
    */
   @internal
   @versionClass(version6.class)
   @wsdlName("HostVMotionManagerSrcVMotionResult")
   @data
   @propertyOrder({ "vmDowntime", "vmPrecopyStunTime", "vmPrecopyBandwidth",
         "srcMigrationTime", "latencyAware",
         "vmotionRTT", "isVmotionAtHighRTT",
         "svmDiskXferRate", "svmMinDiskXferRate", "svmMaxDiskXferRate",
         "memPrecopyTime", "diskPrecopyTime", "numRemoteDisks"
    })
   interface SrcVMotionResult extends DynamicData {
      /** Vm downtime measured at the source host */
      @optional
      @versionClass(version6.class)
      Long getVmDowntime();

      /** Vm downtime measured at the source host */
      @optional
      @versionClass(version6.class)
      void setVmDowntime(Long vmDowntime);

      /** VM stun time during precopy phase */
      @optional
      @versionClass(version6.class)
      Long getVmPrecopyStunTime();

      /** VM stun time during precopy phase */
      @optional
      @versionClass(version6.class)
      void setVmPrecopyStunTime(Long vmPrecopyStunTime);

      /** VMotion precopy bandwidth */
      @optional
      @versionClass(version6.class)
      Long getVmPrecopyBandwidth();

      /** VMotion precopy bandwidth */
      @optional
      @versionClass(version6.class)
      void setVmPrecopyBandwidth(Long vmPrecopyBandwidth);

      /** vMotion total migration time at the source */
      @optional
      @versionClass(v7_0.class)
      Long getSrcMigrationTime();

      /** vMotion total migration time at the source */
      @optional
      @versionClass(v7_0.class)
      void setSrcMigrationTime(Long srcMigrationTime);

      /** Latency-aware vMotion status
       * @deprecated
       */
      @optional
      @versionClass(v7_0.class)
      @Deprecated
      Boolean isLatencyAware();

      /** Latency-aware vMotion status */
      @optional
      @versionClass(v7_0.class)
      Boolean getLatencyAware();

      /** Latency-aware vMotion status */
      @optional
      @versionClass(v7_0.class)
      void setLatencyAware(Boolean latencyAware);

      /** vMotion round trip time */
      @optional
      @versionClass(v7_0.class)
      Long getVmotionRTT();

      /** vMotion round trip time */
      @optional
      @versionClass(v7_0.class)
      void setVmotionRTT(Long vmotionRTT);

      /** vMotion RTT High Indicator */
      @optional
      @versionClass(v7_0.class)
      Integer getIsVmotionAtHighRTT();

      /** vMotion RTT High Indicator */
      @optional
      @versionClass(v7_0.class)
      void setIsVmotionAtHighRTT(Integer isVmotionAtHighRTT);

      /** Snapshot vMotion disk transfer rate per disk. */
      @list
      @optional
      @versionClass(v7_0.class)
      long[] getSvmDiskXferRate();

      /** Snapshot vMotion disk transfer rate per disk. */
      @list
      @optional
      @versionClass(v7_0.class)
      void setSvmDiskXferRate(long[] svmDiskXferRate);

      /** Snapshot vMotion minimum disk transfer rate. */
      @optional
      @versionClass(v7_0.class)
      Long getSvmMinDiskXferRate();

      /** Snapshot vMotion minimum disk transfer rate. */
      @optional
      @versionClass(v7_0.class)
      void setSvmMinDiskXferRate(Long svmMinDiskXferRate);

      /** Snapshot vMotion maximum disk transfer rate. */
      @optional
      @versionClass(v7_0.class)
      Long getSvmMaxDiskXferRate();

      /** Snapshot vMotion maximum disk transfer rate. */
      @optional
      @versionClass(v7_0.class)
      void setSvmMaxDiskXferRate(Long svmMaxDiskXferRate);

      /** Memory pre-copy time */
      @optional
      @versionClass(v7_0.class)
      Long getMemPrecopyTime();

      /** Memory pre-copy time */
      @optional
      @versionClass(v7_0.class)
      void setMemPrecopyTime(Long memPrecopyTime);

      /** Disk pre-copy time */
      @optional
      @versionClass(v7_0.class)
      Long getDiskPrecopyTime();

      /** Disk pre-copy time */
      @optional
      @versionClass(v7_0.class)
      void setDiskPrecopyTime(Long diskPrecopyTime);

      /** Number of remote disks. */
      @optional
      @versionClass(v7_0.class)
      Integer getNumRemoteDisks();

      /** Number of remote disks. */
      @optional
      @versionClass(v7_0.class)
      void setNumRemoteDisks(Integer numRemoteDisks);

   }

   /**
    * Instant Clone results obtained from the source host.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostVMotionManagerSrcInstantCloneResult")
   @data
   @propertyOrder({ "startTime", "quiesceTime", "quiesceDoneTime",
                    "resumeDoneTime", "endTime"
                     })
   interface SrcInstantCloneResult extends DynamicData {
      /** Overall Instant Clone start time */
      @optional
      @versionClass(v7_0.class)
      Long getStartTime();

      /** Overall Instant Clone start time */
      @optional
      @versionClass(v7_0.class)
      void setStartTime(Long startTime);

      /** Time spent in quiesce at the source */
      @optional
      @versionClass(v7_0.class)
      Long getQuiesceTime();

      /** Time spent in quiesce at the source */
      @optional
      @versionClass(v7_0.class)
      void setQuiesceTime(Long quiesceTime);


      /** Quiesce complete time */
      @optional
      @versionClass(v7_0.class)
      Long getQuiesceDoneTime();

      /** Quiesce complete time */
      @optional
      @versionClass(v7_0.class)
      void setQuiesceDoneTime(Long quiesceDoneTime);

      /** Resume complete time */
      @optional
      @versionClass(v7_0.class)
      Long getResumeDoneTime();

      /** Resume complete time */
      @optional
      @versionClass(v7_0.class)
      void setResumeDoneTime(Long resumeDoneTime);

      /** Instant Clone completion end time at the source */
      @optional
      @versionClass(v7_0.class)
      Long getEndTime();

      /** Instant Clone completion end time at the source */
      @optional
      @versionClass(v7_0.class)
      void setEndTime(Long endTime);

   }

   /**
    * Instant Clone results obtained from the destination host.
    */
   @versionClass(v7_0.class)
   @wsdlName("HostVMotionManagerDstInstantCloneResult")
   @data
   @propertyOrder({ "dstVmId", "startTime", "cptLoadTime", "cptLoadDoneTime",
                    "replicateMemDoneTime", "endTime",  "cptXferTime",  "cptCacheUsed",
                    "devCptStreamSize", "devCptStreamTime"
                     })
   interface DstInstantCloneResult extends DynamicData {
      /** Instant Clone Destination Vm Id */
      @optional
      @versionClass(v7_0.class)
      Integer getDstVmId();

      /** Instant Clone Destination Vm Id */
      @optional
      @versionClass(v7_0.class)
      void setDstVmId(Integer dstVmId);

      /** Instant Clone (IC) start time */
      @optional
      @versionClass(v7_0.class)
      Long getStartTime();

      /** Instant Clone (IC) start time */
      @optional
      @versionClass(v7_0.class)
      void setStartTime(Long startTime);

      /** Time spent in loading the Checkpoint at the destination */
      @optional
      @versionClass(v7_0.class)
      Long getCptLoadTime();

      /** Time spent in loading the Checkpoint at the destination */
      @optional
      @versionClass(v7_0.class)
      void setCptLoadTime(Long cptLoadTime);


      /** Checkpoint load completion time */
      @optional
      @versionClass(v7_0.class)
      Long getCptLoadDoneTime();

      /** Checkpoint load completion time */
      @optional
      @versionClass(v7_0.class)
      void setCptLoadDoneTime(Long cptLoadDoneTime);

      /** Memory replication completion time */
      @optional
      @versionClass(v7_0.class)
      Long getReplicateMemDoneTime();

      /** Memory replication completion time */
      @optional
      @versionClass(v7_0.class)
      void setReplicateMemDoneTime(Long replicateMemDoneTime);

      /** Instant Clone completion end time at the destination */
      @optional
      @versionClass(v7_0.class)
      Long getEndTime();

      /** Instant Clone completion end time at the destination */
      @optional
      @versionClass(v7_0.class)
      void setEndTime(Long endTime);

      /** Checkpoint transfer time */
      @optional
      @versionClass(v7_0.class)
      Long getCptXferTime();

      /** Checkpoint transfer time */
      @optional
      @versionClass(v7_0.class)
      void setCptXferTime(Long cptXferTime);

      /** Checkpoint cache entries used */
      @optional
      @versionClass(v7_0.class)
      Long getCptCacheUsed();

      /** Checkpoint cache entries used */
      @optional
      @versionClass(v7_0.class)
      void setCptCacheUsed(Long cptCacheUsed);

      /** Total Device Checkpoint stream size */
      @optional
      @versionClass(v7_0.class)
      Long getDevCptStreamSize();

      /** Total Device Checkpoint stream size */
      @optional
      @versionClass(v7_0.class)
      void setDevCptStreamSize(Long devCptStreamSize);

      /** Device Checkpoint stream transfer time */
      @optional
      @versionClass(v7_0.class)
      Long getDevCptStreamTime();

      /** Device Checkpoint stream transfer time */
      @optional
      @versionClass(v7_0.class)
      void setDevCptStreamTime(Long devCptStreamTime);

   }

   /**
    * Vmotion initiation results obtained from the destination host.
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("HostVMotionManagerDestinationState")
   @data
   @propertyOrder({ "dstId", "dstTask" })
   interface DestinationState extends DynamicData {
      /** Virtual machine Id on destination host for VMotion */
      @versionClass(version1.class)
      int getDstId();

      /** Virtual machine Id on destination host for VMotion */
      @versionClass(version1.class)
      void setDstId(int dstId);

      /** Task on destination host for VMotion */
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version1.class)
      ManagedObjectReference getDstTask();

      /** Task on destination host for VMotion */
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      @versionClass(version1.class)
      void setDstTask(ManagedObjectReference dstTask);
   }

   /**
    * Vmotion results obtained from the source/destination host.
    */
   @internal
   @versionClass(version5.class)
   @wsdlName("HostVMotionManagerVMotionResult")
   @data
   @propertyOrder({ "dstVmId", "vmDowntime", "vmStunTime", "vmPagesSrcTime",
                    "vmNumRemotePageFaults", "dstMigrationTime", "vmotionRTT",
                    "isVmotionAtHighRTT", "cptXferTime",  "cptCacheUsed",
                    "devCptStreamSize",
                    "devCptStreamTime"})
   interface VMotionResult extends DynamicData {
      /** Virtual machine Id on destination host for VMotion */
      @optional
      @versionClass(version5.class)
      Integer getDstVmId();

      /** Virtual machine Id on destination host for VMotion */
      @optional
      @versionClass(version5.class)
      void setDstVmId(Integer dstVmId);

      /** Virtual machine downtime */
      @optional
      @versionClass(version5.class)
      Long getVmDowntime();

      /** Virtual machine downtime */
      @optional
      @versionClass(version5.class)
      void setVmDowntime(Long vmDowntime);

      /** Virtual machine stun time */
      @optional
      @versionClass(version6.class)
      Long getVmStunTime();

      /** Virtual machine stun time */
      @optional
      @versionClass(version6.class)
      void setVmStunTime(Long vmStunTime);

      /** Time spent in copying virtual machine pages from the source host */
      @optional
      @versionClass(version6.class)
      Long getVmPagesSrcTime();

      /** Time spent in copying virtual machine pages from the source host */
      @optional
      @versionClass(version6.class)
      void setVmPagesSrcTime(Long vmPagesSrcTime);

      /** Number of remote page faults of the virtual machine. */
      @optional
      @versionClass(version6.class)
      Long getVmNumRemotePageFaults();

      /** Number of remote page faults of the virtual machine. */
      @optional
      @versionClass(version6.class)
      void setVmNumRemotePageFaults(Long vmNumRemotePageFaults);

      /** Overall vMotion migration time at the destination */
      @optional
      @versionClass(v7_0.class)
      Long getDstMigrationTime();

      /** Overall vMotion migration time at the destination */
      @optional
      @versionClass(v7_0.class)
      void setDstMigrationTime(Long dstMigrationTime);

      /** vMotion round trip time */
      @optional
      @versionClass(v7_0.class)
      Long getVmotionRTT();

      /** vMotion round trip time */
      @optional
      @versionClass(v7_0.class)
      void setVmotionRTT(Long vmotionRTT);

      /** vMotion High RTT status */
      @optional
      @versionClass(v7_0.class)
      Integer getIsVmotionAtHighRTT();

      /** vMotion High RTT status */
      @optional
      @versionClass(v7_0.class)
      void setIsVmotionAtHighRTT(Integer isVmotionAtHighRTT);

      /** Checkpoint transfer time */
      @optional
      @versionClass(v7_0.class)
      Long getCptXferTime();

      /** Checkpoint transfer time */
      @optional
      @versionClass(v7_0.class)
      void setCptXferTime(Long cptXferTime);

      /** Checkpoint cache entries used */
      @optional
      @versionClass(v7_0.class)
      Long getCptCacheUsed();

      /** Checkpoint cache entries used */
      @optional
      @versionClass(v7_0.class)
      void setCptCacheUsed(Long cptCacheUsed);

      /** Total Device Checkpoint stream size */
      @optional
      @versionClass(v7_0.class)
      Long getDevCptStreamSize();

      /** Total Device Checkpoint stream size */
      @optional
      @versionClass(v7_0.class)
      void setDevCptStreamSize(Long devCptStreamSize);

      /** Device Checkpoint stream transfer time */
      @optional
      @versionClass(v7_0.class)
      Long getDevCptStreamTime();

      /** Device Checkpoint stream transfer time */
      @optional
      @versionClass(v7_0.class)
      void setDevCptStreamTime(Long devCptStreamTime);
   }

// ReparentSpec
   /**
    * Gives information required to reparent or relocate a disk during vmotion.
    */
   @internal
   @versionClass(version1.class)
   @wsdlName("HostVMotionManagerReparentSpec")
   @data
   @propertyOrder({"busNumber", "unitNumber", "filename", "transform",
         "diskBackingInfo", "controllerType", "parentFilename", "parentShared",
         "numLinksToConsolidate", "storagePolicy", "filterSpec"})
   interface ReparentSpec extends DynamicData {
      /**
       * Bus number of the disk
       */
      @versionClass(version1.class)
      int getBusNumber();

      /**
       * Bus number of the disk
       */
      @versionClass(version1.class)
      void setBusNumber(int busNumber);

      /** Unit number of the disk */
      @versionClass(version1.class)
      int getUnitNumber();

      /** Unit number of the disk */
      @versionClass(version1.class)
      void setUnitNumber(int unitNumber);

      /** Disk path for this disk during relocation */
      @versionClass(version1.class)
      String getFilename();

      /** Disk path for this disk during relocation */
      @versionClass(version1.class)
      void setFilename(String filename);

      /** Specifies the type of transformation at the destination.
       * @see RelocateSpec.Transformation
       * @deprecated
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      RelocateSpec.Transformation getTransform();

      /** Specifies the type of transformation at the destination.
       * @see RelocateSpec.Transformation
       * @deprecated
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      void setTransform(RelocateSpec.Transformation transform);

      /** Disk location information for this disk
       * @see VirtualDevice.BackingInfo
       */
      @optional
      @versionClass(version7.class)
      VirtualDevice.BackingInfo getDiskBackingInfo();

      /** Disk location information for this disk
       * @see VirtualDevice.BackingInfo
       */
      @optional
      @versionClass(version7.class)
      void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo);

      /** Destination controller type */
      @optional
      @versionClass(version5.class)
      TypeName getControllerType();

      /** Destination controller type */
      @optional
      @versionClass(version5.class)
      void setControllerType(TypeName controllerType);

      /** Parent file name for the disk. */
      @optional
      @versionClass(version7.class)
      String getParentFilename();

      /** Parent file name for the disk. */
      @optional
      @versionClass(version7.class)
      void setParentFilename(String parentFilename);

      /**
       * Parent is shared disk
       *
       * @deprecated
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      Boolean isParentShared();

      /**
       * Parent is shared disk
       */
      @optional
      @versionClass(version7.class)
      Boolean getParentShared();

      /**
       * Parent is shared disk
       */
      @optional
      @versionClass(version7.class)
      void setParentShared(Boolean parentShared);

      /**
       * Number of links to consolidate.
       */
      @optional
      @versionClass(version8.class)
      Integer getNumLinksToConsolidate();

      /**
       * Number of links to consolidate.
       */
      @optional
      @versionClass(version8.class)
      void setNumLinksToConsolidate(Integer numLinksToConsolidate);

      /**
       * Name of an existing storage policy at the destination.
       */
      @optional
      @versionClass(version9.class)
      String getStoragePolicy();

      /**
       * Name of an existing storage policy at the destination.
       */
      @optional
      @versionClass(version9.class)
      void setStoragePolicy(String storagePolicy);

      /**
       * A list of filter specs to attach to the disk after relocation.
       */
      @list
      @optional
      @versionClass(v7_0_2_1.class)
      BaseIndependentFilterSpec[] getFilterSpec();

      /**
       * A list of filter specs to attach to the disk after relocation.
       */
      @list
      @optional
      @versionClass(v7_0_2_1.class)
      void setFilterSpec(BaseIndependentFilterSpec[] filterSpec);
   }

}
