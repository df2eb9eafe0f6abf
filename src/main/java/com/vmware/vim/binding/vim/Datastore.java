package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.PlatformConfigFault;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.host.MountInfo;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementResult;
import com.vmware.vim.binding.vim.version.fourKnStorageSupport;
import com.vmware.vim.binding.vim.version.nativeSnapshot;
import com.vmware.vim.binding.vim.version.pr1429825;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The managed object type identifying one disk mount point and hosts using it.
 */
@fullyQualifiedVmodlName("vim.Datastore")
@managed
@versionClass(version1.class)
@wsdlName("Datastore")
public interface Datastore extends ManagedEntity {
   /**
    * Async API for the datastore info.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("info")
   @versionClass(version1.class)
   void getInfo(Future<Datastore.Info> completion);

   /**
    * Property identifying this type of the Datastore.
    *
    * @return Datastore info.
    */
   @name("info")
   Datastore.Info getInfo();

   /**
    * Async API for the datastore summary.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("summary")
   @versionClass(version1.class)
   void getSummary(Future<Datastore.Summary> completion);

   /**
    * Property identifying the summary information for this type of data store.
    *
    * @return The Datastore summary.
    */
   @name("summary")
   Datastore.Summary getSummary();

   /**
    * Async API with return value array&lt;HostMount&gt;.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("host")
   @versionClass(version1.class)
   @optional
   @map
   void getHost(@optional Future<Datastore.HostMount[]> completion);

   /**
    * Identifies the hosts using the disk mount point.
    *
    * @return The hosts with access to this Datastore.
    */
   @name("host")
   Datastore.HostMount[] getHost();

   /**
    * Async API with return value array&lt;VirtualMachine&gt;.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("vm")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   void getVm(@optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> completion);

   /**
    * The virtual machines that are stored on this datastore.
    * @return The virtual machines that are stored on this datastore.
    */
   @name("vm")
   ManagedObjectReference[] getVm();

   /**
    * Async API with return value DatastoreBrowser.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("browser")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser")
   void getBrowser(@managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser") Future<ManagedObjectReference> completion);

   /**
    * The browser to query to find datastore specific information.
    * @return Reference to the datastore browser.
    */
   @name("browser")
   ManagedObjectReference getBrowser();

   /**
    * Async API with return value Capability.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("capability")
   @versionClass(version1.class)
   void getCapability(Future<Datastore.Capability> completion);

   /**
    * The capabilities of this datastore.
    * @return The capabilities of this datastore.
    */
   @name("capability")
   Datastore.Capability getCapability();

   /**
    * Async API with return value IORMConfigInfo.
    * @param completion Callback for processing result.
    */
   @readonly
   @name("iormConfiguration")
   @versionClass(version6.class)
   @optional
   void getIormConfiguration(@optional Future<StorageResourceManager.IORMConfigInfo> completion);

   /**
    * Configuration of storage I/O control for this datastore.
    * @return The storage I/O control configuration.
    */
   @name("iormConfiguration")
   StorageResourceManager.IORMConfigInfo getIormConfiguration();

   /**
    * Async API with return value void.
    * @param completion Callback for processing result.
    */
   @versionClass(version1.class)
   @wsdlName("RefreshDatastore")
   @privilege("System.Read")
   @faults({"NotFound", "HostConfigFault"})
   void refresh(Future<Void> completion);

   /**
    * Refresh datastore summary to get recent state changes.
    *
    * @throws NotFound Thrown if the datastore does not exist.
    * @throws HostConfigFault Thrown if the configuration of the host causes the operation to fail.
    */
   @wsdlName("RefreshDatastore")
   void refresh() throws NotFound, HostConfigFault;

   /**
    * Async API with return value void.
    * @param completion Callback for processing result.
    */
   @versionClass(version5.class)
   @wsdlName("RefreshDatastoreStorageInfo")
   @privilege("System.Read")
   void refreshStorageInfo(Future<Void> completion);

   /**
    * Refreshes the storage information of the datastore.
    */
   @wsdlName("RefreshDatastoreStorageInfo")
   void refreshStorageInfo();

   /**
    * Async API with return value Task.
    * @param completion Callback for processing result.
    */
   @versionClass(version6.class)
   @wsdlName("UpdateVirtualMachineFiles_Task")
   @privilege("Datastore.UpdateVirtualMachineFiles")
   @task
   @faults({"ResourceInUse", "PlatformConfigFault", "TaskInProgress", "InvalidDatastore"})
   void updateVirtualMachineFiles(@name("mountPathDatastoreMapping") @versionClass(version6.class) @list MountPathDatastorePair[] mountPathDatastorePairs,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);

   /**
    * Change datastore to host mapping for virtual machines/disks resident in the datastore.
    *
    * @param mountPathDatastorePairs Mapping from old mount paths to datastores.
    * @return ManagedObjectReference to a Task.
    */
   @wsdlName("UpdateVirtualMachineFiles_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateVirtualMachineFiles(MountPathDatastorePair[] mountPathDatastorePairs) throws ResourceInUse,
         PlatformConfigFault, TaskInProgress, InvalidDatastore;

   /**
    * Async API with return value void.
    * @param completion Callback for processing result.
    */
   @versionClass(version1.class)
   @wsdlName("RenameDatastore")
   @privilege("Datastore.Rename")
   @faults({"DuplicateName", "InvalidName"})
   @Deprecated
   void renameDatastore(@name("newName") @versionClass(version1.class) String newName, Future<Void> completion);

   /**
    * Change a datastore's name.
    *
    * @param newName New datastore name.
    * @throws DuplicateName Thrown if there is already a managed entity with the specified name.
    * @throws InvalidName Thrown if the name is not valid.
    */
   @wsdlName("RenameDatastore")
   @Deprecated
   void renameDatastore(String newName) throws DuplicateName, InvalidName;

   /**
    * Async API with return value void.
    * @param completion Callback for processing result.
    */
   @versionClass(version1.class)
   @wsdlName("DestroyDatastore")
   @privilege("Datastore.Delete")
   @faults("ResourceInUse")
   @Deprecated
   void destroyDatastore(Future<Void> completion);

   /**
    * Remove a datastore.
    *
    * @throws ResourceInUse Thrown if the datastore is still in use.
    */
   @wsdlName("DestroyDatastore")
   @Deprecated
   void destroyDatastore() throws ResourceInUse;

   /**
    * Async API with return value Task.
    * @param completion Callback for processing result.
    */
   @versionClass(version6.class)
   @wsdlName("ReplaceEmbeddedFilePaths_Task")
   @privilege("Datastore.UpdateVirtualMachineFiles")
   @task
   @internal
   @faults({"ResourceInUse", "PlatformConfigFault", "TaskInProgress", "InvalidDatastore"})
   void replaceEmbeddedFilePaths(@name("mountPathMapping") @versionClass(version6.class) @map KeyValue[] mountPathMapping,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);

   /**
    * Replace embedded file paths according to a mount path mapping.
    * @param mountPathMapping Map of old mount path to new one
    * @return Managed object reference to the task created for the operation.
    */
   @wsdlName("ReplaceEmbeddedFilePaths_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference replaceEmbeddedFilePaths(KeyValue[] mountPathMapping) throws ResourceInUse, PlatformConfigFault,
         TaskInProgress, InvalidDatastore;

   /**
    * Async API with return value StoragePlacementResult.
    * @param completion Callback for processing result.
    */
   @versionClass(version7.class)
   @wsdlName("DatastoreEnterMaintenanceMode")
   @privilege("Datastore.Config")
   @faults("InvalidState")
   void enterMaintenanceMode(Future<StoragePlacementResult> completion);

   /**
    * Puts the datastore into Storage DRS maintenance mode.
    *
    * @return StoragePlacementResult of the reconfiguration actions.
    * @throws InvalidState
    */
   @wsdlName("DatastoreEnterMaintenanceMode")
   StoragePlacementResult enterMaintenanceMode() throws InvalidState;

   /**
    * Async API with return value Task.
    * @param completion Callback for processing result.
    */
   @versionClass(version7.class)
   @wsdlName("DatastoreExitMaintenanceMode_Task")
   @privilege("Datastore.Config")
   @task
   @faults("InvalidState")
   void exitMaintenanceMode(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);

   /**
    * Exits the datastore from Storage DRS maintenance mode.
    *
    * @return ManagedObjectReference to the resulting Exit Maintenance Mode task.
    * @throws InvalidState
    */
   @wsdlName("DatastoreExitMaintenanceMode_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference exitMaintenanceMode() throws InvalidState;

   /**
    * Async API with return value Boolean.
    * @param completion Callback for processing result.
    */
   @versionClass(version7.class)
   @wsdlName("IsDatastoreNativeCloneCapable")
   @privilege("System.Read")
   @internal
   @faults("InvalidDatastore")
   void isNativeCloneCapable(Future<Boolean> completion);

   /**
    * Checks if the datastore might be able to perform native clone operations.
    *
    * @return true if the datastore is possibly capable of native clone operations.
    * @throws InvalidDatastore Thrown if the operation cannot be performed on the target datastore.
    */
   @wsdlName("IsDatastoreNativeCloneCapable")
   boolean isNativeCloneCapable() throws InvalidDatastore;

   /**
    * Async API with return value Boolean.
    * @param completion Callback for processing result.
    */
   @versionClass(v7_0.class)
   @wsdlName("IsClusteredVmdkEnabled")
   @privilege("System.Read")
   @internal
   @faults("InvalidDatastore")
   void isClusteredVmdkEnabled(Future<Boolean> completion);

   /**
    * Checks if clustered vmdk is enabled on the datastore.
    *
    * @return true if clustered vmdk is enabled, otherwise false.
    * @throws InvalidDatastore Thrown if the operation cannot be performed on the target datastore.
    */
   @wsdlName("IsClusteredVmdkEnabled")
   boolean isClusteredVmdkEnabled() throws InvalidDatastore;

   /**
    * Async API with return value Task.
    * @param completion Callback for processing result.
    */
   @versionClass(version10.class)
   @wsdlName("DatastoreCleanupLocks_Task")
   @privilege("Datastore.FileManagement")
   @task
   @internal
   @faults({"InaccessibleDatastore", "FileFault", "ResourceInUse"})
   void cleanupLocks(@name("subDir") @versionClass(version10.class) @optional String subDir,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);

   /**
    * Cleans up datastore locks
    *
    * @param subDir Sub directory under which to clean locks; may be unset.
    * @throws InaccessibleDatastore Thrown if the datastore is currently inaccessible.
    * @throws FileFault Thrown in case of a file failure.
    * @throws ResourceInUse Thrown if a resource is in use.
    * @return Managed object reference to the task created for cleaning up datastore locks.
    */
   @wsdlName("DatastoreCleanupLocks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference cleanupLocks(String subDir) throws InaccessibleDatastore, FileFault, ResourceInUse;

   /**
    * Async API with return value Task.
    * @param completion Callback for processing result.
    */
   @versionClass(version11.class)
   @wsdlName("UpdateVVolVirtualMachineFiles_Task")
   @privilege("Datastore.UpdateVirtualMachineFiles")
   @task
   @faults({"NotSupported", "PlatformConfigFault", "TaskInProgress", "InvalidDatastore"})
   void updateVVolVirtualMachineFiles(@name("failoverPair") @versionClass(version11.class) @optional @list VVolContainerFailoverPair[] failoverPair,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> completion);

   /**
    * Update VVol virtual machine config files.
    *
    * @param failoverPair Container failover pairs.
    * @return Managed object reference to the task created for updating vvol virtual machine config files.
    */
   @wsdlName("UpdateVVolVirtualMachineFiles_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updateVVolVirtualMachineFiles(VVolContainerFailoverPair[] failoverPair) throws NotSupported,
         PlatformConfigFault, TaskInProgress, InvalidDatastore;

   /**
    * Summary information describing this type of the datastore.
    */
   @versionClass(version1.class)
   @wsdlName("DatastoreSummary")
   @data
   @propertyOrder({"datastore", "name", "url", "capacity", "freeSpace", "uncommitted", "accessible",
         "multipleHostAccess", "type", "maintenanceMode"})
   public interface Summary extends DynamicData {

      /**
       * The datastore the information applies to.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(version1.class)
      ManagedObjectReference getDatastore();

      // This may be null, because it is @optional. The @managedObjectType types the reference as a
      // Datastore and must match the getter, or the two stop describing the same property.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @optional
      @versionClass(version1.class)
      void setDatastore(ManagedObjectReference val);

      /**
       * The name of the datastore.
       */
      @versionClass(version1.class)
      String getName();

      // This is not @optional, unlike datastore, so a Summary always lists a name.
      @versionClass(version1.class)
      void setName(String val);

      /**
       * URL for a datastore.
       */
      @versionClass(version1.class)
      String getUrl();

      // The url is required from version1, like name.
      @versionClass(version1.class)
      void setUrl(String val);

      /**
       * Maximum capacity of this datastore, in bytes.
       */
      @versionClass(version1.class)
      long getCapacity();

      // This is a primitive long in bytes, so it has no unset state. For example, 2 TiB is
      // 2199023255552.
      @versionClass(version1.class)
      void setCapacity(long val);

      /**
       * Available space of this datastore, in bytes.
       */
      @versionClass(version1.class)
      long getFreeSpace();

      // This is a primitive long in bytes, like capacity, and it is always present from version1.
      @versionClass(version1.class)
      void setFreeSpace(long val);

      /**
       * The total storage space allocated on the datastore, in bytes.
       */
      @optional
      @versionClass(version5.class)
      Long getUncommitted();

      // This is a boxed Long so that null can leave it unset, because uncommitted exists only from
      // version5. Capacity and freeSpace are primitive and always carry a number. The value is in
      // bytes.
      @optional
      @versionClass(version5.class)
      void setUncommitted(Long val);

      /**
       * Whether the datastore is currently accessible.
       */
      @versionClass(version1.class)
      boolean isAccessible();

      // This is a primitive boolean, so accessibility is always stated and never unset.
      @versionClass(version1.class)
      void setAccessible(boolean val);

      /**
       * true if the datastore is connected to more than one host.
       *
       * @deprecated use {@link #getMultipleHostAccess()}
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      Boolean isMultipleHostAccess();

      /**
       * true if the datastore is connected to more than one host.
       */
      @optional
      @versionClass(version1.class)
      Boolean getMultipleHostAccess();

      // This one setter serves both the deprecated isMultipleHostAccess and getMultipleHostAccess.
      // It takes a Boolean, so null leaves the flag unset, which is a different value from false.
      @optional
      @versionClass(version1.class)
      void setMultipleHostAccess(Boolean val);

      /**
       * The file system type of the datastore.
       */
      @versionClass(version1.class)
      String getType();

      // The file system type is a plain String and is not @optional.
      @versionClass(version1.class)
      void setType(String val);

      /**
       * The maintenance mode state of the datastore, one of {@link MaintenanceModeState}.
       */
      @optional
      @versionClass(version7.class)
      String getMaintenanceMode();

      // The value is a plain String rather than MaintenanceModeState, so the type does not limit
      // it to that enum's names. Pass a name such as MaintenanceModeState.inMaintenance.name(),
      // which gives "inMaintenance". Like the getter, it exists only from version7 and may be left
      // null.
      @optional
      @versionClass(version7.class)
      void setMaintenanceMode(String val);

      /** Constant values for field <code>maintenanceMode</code> */
      @versionClass(version7.class)
      @wsdlName("DatastoreSummaryMaintenanceModeState")
      public enum MaintenanceModeState {
         /** The datastore is not in any mode. */
         normal,
         /** The datastore is entering maintenance mode. */
         enteringMaintenance,
         /** The datastore is in maintenance mode. */
         inMaintenance
      }
   }

   /**
    * Information identifying this type of Datastore.
    */
   @versionClass(version1.class)
   @wsdlName("DatastoreInfo")
   @data
   @propertyOrder({"name", "url", "freeSpace", "maxFileSize", "maxVirtualDiskCapacity", "maxMemoryFileSize",
         "timestamp", "containerId", "aliasOf", "datastoreFormat", "logicalSectorSize", "physicalSectorSize"})
   public interface Info extends DynamicData {

      /**
       * Name of the datastore.
       */
      @versionClass(version1.class)
      String getName();

      // The name is required, with no @optional.
      @versionClass(version1.class)
      void setName(String val);

      /**
       * URL for a datastore.
       */
      @versionClass(version1.class)
      String getUrl();

      // The url is required, with no @optional.
      @versionClass(version1.class)
      void setUrl(String val);

      /**
       * Available space of this datastore, in bytes.
       */
      @versionClass(version1.class)
      long getFreeSpace();

      // This is a primitive long in bytes. Summary holds its own freeSpace with the same unit.
      @versionClass(version1.class)
      void setFreeSpace(long val);

      /**
       * Maximum size of a file supported by the datastore, in bytes.
       */
      @versionClass(version1.class)
      long getMaxFileSize();

      // This is a primitive long in bytes and is required from version1. The later size limits,
      // maxVirtualDiskCapacity and maxMemoryFileSize, are boxed and optional.
      @versionClass(version1.class)
      void setMaxFileSize(long val);

      /**
       * Maximum size of a virtual disk backed by the datastore, in bytes.
       */
      @optional
      @versionClass(version9.class)
      Long getMaxVirtualDiskCapacity();

      // This is a boxed Long in bytes, so null leaves the limit unset. It exists only from
      // version9.
      @optional
      @versionClass(version9.class)
      void setMaxVirtualDiskCapacity(Long val);

      /**
       * Maximum size of a memory file supported by the datastore, in bytes.
       */
      @optional
      @versionClass(version10.class)
      Long getMaxMemoryFileSize();

      // This is a boxed Long in bytes, so null leaves the limit unset. It exists only from
      // version10.
      @optional
      @versionClass(version10.class)
      void setMaxMemoryFileSize(Long val);

      /** Latest timestamp at which datastore information was updated. */
      @optional
      @versionClass(version5.class)
      Calendar getTimestamp();

      // This is an optional Calendar from version5, and null leaves the timestamp unset.
      @optional
      @versionClass(version5.class)
      void setTimestamp(Calendar val);

      /** Container id of the datastore. */
      @optional
      @versionClass(version9.class)
      String getContainerId();

      // This is an optional String from version9, and null leaves it unset.
      @optional
      @versionClass(version9.class)
      void setContainerId(String val);

      /** Alias information for datastore. */
      @optional
      @versionClass(version13.class)
      String getAliasOf();

      // This is an optional String from version13, and null leaves it unset.
      @optional
      @versionClass(version13.class)
      void setAliasOf(String val);

      /** Format of the datastore. */
      @optional
      @versionClass(fourKnStorageSupport.class)
      String getDatastoreFormat();

      // This is a plain String and may be null. It shares the fourKnStorageSupport version with
      // the two sector size fields.
      @optional
      @versionClass(fourKnStorageSupport.class)
      void setDatastoreFormat(String val);

      /** This property represents the logical sector size of a disk device. */
      @optional
      @versionClass(fourKnStorageSupport.class)
      Integer getLogicalSectorSize();

      // This is an Integer, so null leaves the logical sector size unset. Like physicalSectorSize
      // and datastoreFormat, it exists only from fourKnStorageSupport.
      @optional
      @versionClass(fourKnStorageSupport.class)
      void setLogicalSectorSize(Integer val);

      /** This property represents the physical sector size of a disk device. */
      @optional
      @versionClass(fourKnStorageSupport.class)
      Integer getPhysicalSectorSize();

      // This is an Integer, so null leaves the size unset, and it exists only from
      // fourKnStorageSupport. In the SectorFormat terms, native_512 and native_4k have equal
      // logical and physical sizes, while emulated_512 does not state both.
      @optional
      @versionClass(fourKnStorageSupport.class)
      void setPhysicalSectorSize(Integer val);
   }

   /**
    * Capabilities of this datastore.
    */
   @versionClass(version1.class)
   @wsdlName("DatastoreCapability")
   @data
   @propertyOrder({"directoryHierarchySupported", "rawDiskMappingsSupported", "perFileThinProvisioningSupported",
         "storageIORMSupported", "nativeSnapshotSupported", "nativeSnapshotCopySupported",
         "topLevelDirectoryCreateSupported", "seSparseSupported", "vmfsSparseSupported", "vsanSparseSupported",
         "upitSupported", "vmdkExpandSupported", "minimumCongestionThresholdInMs", "clusteredVmdkSupported"})
   public interface Capability extends DynamicData {

      /** true if directory hierarchy is supported. */
      @versionClass(version1.class)
      boolean isDirectoryHierarchySupported();

      // This is a primitive boolean from version1, so it is always stated. Later capability flags
      // are Boolean, and null leaves them unset.
      @versionClass(version1.class)
      void setDirectoryHierarchySupported(boolean val);

      /** true if Raw Disk Mappings (RDM) are supported by the datastore. */
      @versionClass(version1.class)
      boolean isRawDiskMappingsSupported();

      // This is a primitive boolean from version1, so it is always stated.
      @versionClass(version1.class)
      void setRawDiskMappingsSupported(boolean val);

      /** true if thin provisioning is supported on a per-file basis. */
      @versionClass(version1.class)
      boolean isPerFileThinProvisioningSupported();

      // This is a primitive boolean from version1, so it is always stated.
      @versionClass(version1.class)
      void setPerFileThinProvisioningSupported(boolean val);

      /**
       * @deprecated use {@link #getStorageIORMSupported()}
       */
      @optional
      @versionClass(version6.class)
      @Deprecated
      Boolean isStorageIORMSupported();

      /** @return true if Storage I/O Resource Manager is supported on this datastore. */
      @optional
      @versionClass(version6.class)
      Boolean getStorageIORMSupported();

      // This one setter serves both the deprecated isStorageIORMSupported and
      // getStorageIORMSupported. Null leaves the flag unset from version6 on.
      @optional
      @versionClass(version6.class)
      void setStorageIORMSupported(Boolean val);

      /**
       * @deprecated use {@link #getNativeSnapshotSupported()}
       */
      @optional
      @versionClass(version8.class)
      @Deprecated
      Boolean isNativeSnapshotSupported();

      /** @return True if virtual machine snapshot operations backed by NativeSnapshots are supported. */
      @optional
      @versionClass(version8.class)
      Boolean getNativeSnapshotSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version8.
      @optional
      @versionClass(version8.class)
      void setNativeSnapshotSupported(Boolean val);

      /**
       * @deprecated use {@link #getNativeSnapshotCopySupported()}
       */
      @optional
      @versionClass(nativeSnapshot.class)
      @Deprecated
      Boolean isNativeSnapshotCopySupported();

      /** @return True if native snapshot copy is supported. */
      @optional
      @versionClass(nativeSnapshot.class)
      Boolean getNativeSnapshotCopySupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag belongs to
      // the nativeSnapshot version, not a numbered one.
      @optional
      @versionClass(nativeSnapshot.class)
      void setNativeSnapshotCopySupported(Boolean val);

      /**
       * @deprecated use {@link #getTopLevelDirectoryCreateSupported()}
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      Boolean isTopLevelDirectoryCreateSupported();

      /**
       * @return True if VM files can be placed directly in the top level directory of the datastore.
       */
      @optional
      @versionClass(version9.class)
      Boolean getTopLevelDirectoryCreateSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version9.
      @optional
      @versionClass(version9.class)
      void setTopLevelDirectoryCreateSupported(Boolean val);

      /**
       * @deprecated use {@link #getSeSparseSupported()}
       */
      @optional
      @versionClass(version9.class)
      @Deprecated
      Boolean isSeSparseSupported();

      /** @return True if sesparse is supported. */
      @optional
      @versionClass(version9.class)
      Boolean getSeSparseSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version9, like topLevelDirectoryCreateSupported.
      @optional
      @versionClass(version9.class)
      void setSeSparseSupported(Boolean val);

      /**
       * @deprecated use {@link #getVmfsSparseSupported()}
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isVmfsSparseSupported();

      /** @return true if vmfsSparse is supported. */
      @optional
      @versionClass(version11.class)
      Boolean getVmfsSparseSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version11.
      @optional
      @versionClass(version11.class)
      void setVmfsSparseSupported(Boolean val);

      /**
       * @deprecated use {@link #getVsanSparseSupported()}
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isVsanSparseSupported();

      /** @return true if vsanSparse is supported. */
      @optional
      @versionClass(version11.class)
      Boolean getVsanSparseSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version11, like vmfsSparseSupported.
      @optional
      @versionClass(version11.class)
      void setVsanSparseSupported(Boolean val);

      /**
       * @deprecated use {@link #getUpitSupported()}
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isUpitSupported();

      /** @return true if this datastore supports UPIT. */
      @optional
      @versionClass(version11.class)
      Boolean getUpitSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version11.
      @optional
      @versionClass(version11.class)
      void setUpitSupported(Boolean val);

      /**
       * @deprecated use {@link #getVmdkExpandSupported()}
       */
      @optional
      @versionClass(version12.class)
      @Deprecated
      Boolean isVmdkExpandSupported();

      /** @return true if this datastore supports vmdk expansion. */
      @optional
      @versionClass(version12.class)
      Boolean getVmdkExpandSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // version12.
      @optional
      @versionClass(version12.class)
      void setVmdkExpandSupported(Boolean val);

      /**
       * Minimum congestion threshold value of the datastore, in milliseconds.
       */
      @optional
      @versionClass(pr1429825.class)
      Integer getMinimumCongestionThresholdInMs();

      // This is an Integer in milliseconds, so 30 means a threshold of 30 ms. Null leaves it
      // unset. It has no deprecated is-form, unlike the Boolean flags around it.
      @optional
      @versionClass(pr1429825.class)
      void setMinimumCongestionThresholdInMs(Integer val);

      /**
       * @deprecated use {@link #getClusteredVmdkSupported()}
       */
      @optional
      @versionClass(v7_0.class)
      @Deprecated
      Boolean isClusteredVmdkSupported();

      /** @return true if a clustered vmdk is supported on this datastore. */
      @optional
      @versionClass(v7_0.class)
      Boolean getClusteredVmdkSupported();

      // This one setter serves both the deprecated is-form and the get-form. The flag exists from
      // v7_0, like isClusteredVmdkEnabled.
      @optional
      @versionClass(v7_0.class)
      void setClusteredVmdkSupported(Boolean val);
   }

   /**
    * A host on which this datastore is mounted, with its mount information.
    */
   @versionClass(version1.class)
   @wsdlName("DatastoreHostMount")
   @data
   @propertyOrder({"key", "mountInfo"})
   public interface HostMount extends DynamicData {

      /**
       * Host reference
       *
       * @return The managed object reference of the host on which this datastore is mounted.
       */
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version1.class)
      ManagedObjectReference getKey();

      // The field is named key, and getHost returns these entries under @map, so the HostSystem
      // reference acts as the entry's key. It is not @optional, and its @managedObjectType must
      // match the getter's.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @versionClass(version1.class)
      void setKey(ManagedObjectReference val);

      /**
       * Details about how the file system is mounted on the host
       *
       * @return Details about how the file system is mounted on the host
       */
      @versionClass(version1.class)
      MountInfo getMountInfo();

      /**
       * Details about how the file system is mounted on the host
       *
       * @param key Details about how the file system is mounted on the host
       */
      @versionClass(version1.class)
      void setMountInfo(MountInfo key);
   }

   /**
    * A pair of an old mount path and the datastore it maps to.
    */
   @versionClass(version6.class)
   @wsdlName("DatastoreMountPathDatastorePair")
   @data
   @propertyOrder({"oldMountPath", "datastore"})
   public interface MountPathDatastorePair extends DynamicData {
      /** old mount path */
      @versionClass(version6.class)
      String getOldMountPath();

      // This is required, with no @optional. Each pair maps one old mount path to the datastore
      // given by setDatastore, and updateVirtualMachineFiles takes a list of such pairs.
      @versionClass(version6.class)
      void setOldMountPath(String oldMountPath);
      /** The datastore MO */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version6.class)
      ManagedObjectReference getDatastore();

      // This is required. The @managedObjectType marks the reference as a Datastore and must stay
      // the same as on getDatastore.
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version6.class)
      void setDatastore(ManagedObjectReference datastore);
   }

   /**
    * Source and target vVol containers, and the mappings of old vVol id to new vVol id.
    */
   @versionClass(version11.class)
   @wsdlName("DatastoreVVolContainerFailoverPair")
   @data
   @propertyOrder({"srcContainer", "tgtContainer", "vvolMapping"})
   public interface VVolContainerFailoverPair extends DynamicData {

      /**
       * @return The source container of failed over vvol.
       */
      @optional
      @versionClass(version11.class)
      String getSrcContainer();

      // This may be null, because the source container is @optional while the target is not.
      @optional
      @versionClass(version11.class)
      void setSrcContainer(String val);

      /**
       * @return The target container of failed over vvol.
       */
      @versionClass(version11.class)
      String getTgtContainer();

      // Unlike srcContainer, tgtContainer is not @optional, so a failover pair needs a target even
      // when the source is left unset.
      @versionClass(version11.class)
      void setTgtContainer(String val);

      /**
       * @return Mapping of old vVol id to new vVol id
       */
      @map
      @optional
      @versionClass(version11.class)
      KeyValue[] getVvolMapping();

      /**
       * @param key Mapping of old vVol id to new vVol id
       */
      @map
      @optional
      @versionClass(version11.class)
      void setVvolMapping(KeyValue[] key);
   }

   /**
    * The sector format of the datastore
    */
   @versionClass(fourKnStorageSupport.class)
   @wsdlName("DatastoreSectorFormat")
   public enum SectorFormat {
      /** Native 512 logical and physical sector size. */
      native_512,
      /** Emulated 512 sector size. */
      emulated_512,
      /** Native 4k logical and physical sector size. */
      native_4k
   }

   /**
    * Accessibility of the datastore.
    */
   @versionClass(version5.class)
   @wsdlName("DatastoreAccessible")
   public enum Accessible {
      /** The datastore is accessible. */
      True,
      /** The datastore is inaccessible. */
      False
   }

}
