/*
 * Declares the client binding for a host's storage management object. It offers read-only
 * properties for device, file-system, system-file and multipath state, and operations on disk
 * partitions, VMFS and VFFS volumes, host bus adapters, iSCSI settings, multipathing, SCSI LUNs,
 * NFS credentials, disk flags and NVMe controllers. Operations and properties come in pairs that
 * share one wire name: one form hands its result to a Future and returns void, and a blocking form
 * returns the value and declares the checked faults. Annotations carry the wire metadata:
 * operation name, the version class that introduced each member or parameter, the required
 * privilege and the declared faults. Operations marked @task return a reference to a vim.Task
 * object instead of a finished result.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FcoeFaultPnicHasNoPortSet;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.DiskGroupVMC;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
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

@fullyQualifiedVmodlName("vim.host.StorageSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostStorageSystem")
public interface StorageSystem extends ExtensibleManagedObject {
   /**
    * Pairs a key with an optional fault, so a null fault is a valid value here. This type,
    * ScsiLunResult and DiskLocatorLedResult share this shape and carry version10, the same version
    * as the array-taking _Task operations.
    */
   @versionClass(version10.class)
   @wsdlName("HostStorageSystemVmfsVolumeResult")
   @data
   @propertyOrder({"key", "fault"})
   interface VmfsVolumeResult extends DynamicData {
      // Unlike fault, key carries no @optional mark, so it is a required property of every result
      // object of this type.
      @versionClass(version10.class)
      String getKey();

      @versionClass(version10.class)
      void setKey(String key);

      // The fault is typed as the general java.lang.Exception rather than a particular fault
      // class. To tell failures apart, a caller has to check the runtime type of what comes back.
      @optional
      @versionClass(version10.class)
      Exception getFault();

      @optional
      @versionClass(version10.class)
      void setFault(Exception fault);
   }

   /**
    * Same key-and-optional-fault shape as VmfsVolumeResult, but for a SCSI LUN. The wsdlName
    * differs, so the two are distinct wire types and one cannot stand in for the other.
    */
   @versionClass(version10.class)
   @wsdlName("HostStorageSystemScsiLunResult")
   @data
   @propertyOrder({"key", "fault"})
   interface ScsiLunResult extends DynamicData {
      @versionClass(version10.class)
      String getKey();

      @versionClass(version10.class)
      void setKey(String key);

      @optional
      @versionClass(version10.class)
      Exception getFault();

      @optional
      @versionClass(version10.class)
      void setFault(Exception fault);
   }

   /**
    * Again a key with an optional fault, here for a disk locator LED. Nothing in the LED task
    * signatures below names this type.
    */
   @versionClass(version10.class)
   @wsdlName("HostStorageSystemDiskLocatorLedResult")
   @data
   @propertyOrder({"key", "fault"})
   interface DiskLocatorLedResult extends DynamicData {
      @versionClass(version10.class)
      String getKey();

      @versionClass(version10.class)
      void setKey(String key);

      @optional
      @versionClass(version10.class)
      Exception getFault();

      @optional
      @versionClass(version10.class)
      void setFault(Exception fault);
   }

   @readonly
   @name("storageDeviceInfo")
   @versionClass(version1.class)
   @optional
   void getStorageDeviceInfo(@optional Future<StorageDeviceInfo> _ret);

   @name("storageDeviceInfo")
   StorageDeviceInfo getStorageDeviceInfo();

   @readonly
   @name("fileSystemVolumeInfo")
   @versionClass(version1.class)
   void getFileSystemVolumeInfo(Future<FileSystemVolumeInfo> _ret);

   @name("fileSystemVolumeInfo")
   FileSystemVolumeInfo getFileSystemVolumeInfo();

   @readonly
   @name("systemFile")
   @versionClass(version6.class)
   @optional
   @map
   void getSystemFile(@optional Future<String[]> _ret);

   @name("systemFile")
   String[] getSystemFile();

   /**
    * multipathStateInfo was added at version5 and is optional, in the same way as
    * storageDeviceInfo.
    */
   @readonly
   @name("multipathStateInfo")
   @versionClass(version5.class)
   @optional
   void getMultipathStateInfo(@optional Future<MultipathStateInfo> _ret);

   @name("multipathStateInfo")
   MultipathStateInfo getMultipathStateInfo();

   /**
    * A query that runs under System.Read rather than Host.Config.Storage. It takes several device
    * paths in one call and returns partition info for them. No faults are declared, so the
    * blocking form throws no checked exception.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveDiskPartitionInfo")
   @privilege("System.Read")
   @list
   void retrieveDiskPartitionInfo(@name("devicePath") @versionClass(version1.class) @map String[] devicePath,
         @optional @list Future<DiskPartitionInfo[]> _ret);

   @wsdlName("RetrieveDiskPartitionInfo")
   @optional
   DiskPartitionInfo[] retrieveDiskPartitionInfo(String[] devicePath);

   /**
    * Returns a DiskPartitionInfo built from a device path and a layout. partitionFormat carries
    * version7 and is optional, while the method itself dates from version1.
    */
   @versionClass(version1.class)
   @wsdlName("ComputeDiskPartitionInfo")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void computeDiskPartitionInfo(@name("devicePath") @versionClass(version1.class) String devicePath,
         @name("layout") @versionClass(version1.class) DiskPartitionInfo.Layout layout,
         @name("partitionFormat") @versionClass(version7.class) @optional String partitionFormat,
         Future<DiskPartitionInfo> _ret);

   @wsdlName("ComputeDiskPartitionInfo")
   DiskPartitionInfo computeDiskPartitionInfo(String devicePath, DiskPartitionInfo.Layout layout,
         String partitionFormat) throws NotFound, HostConfigFault;

   /**
    * Works from an existing partition and a block range instead of a whole-device layout. As with
    * the call above, partitionFormat is an optional version7 parameter, here on a version5 method.
    */
   @versionClass(version5.class)
   @wsdlName("ComputeDiskPartitionInfoForResize")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void computeDiskPartitionInfoForResize(@name("partition") @versionClass(version5.class) ScsiDisk.Partition partition,
         @name("blockRange") @versionClass(version5.class) DiskPartitionInfo.BlockRange blockRange,
         @name("partitionFormat") @versionClass(version7.class) @optional String partitionFormat,
         Future<DiskPartitionInfo> _ret);

   @wsdlName("ComputeDiskPartitionInfoForResize")
   DiskPartitionInfo computeDiskPartitionInfoForResize(ScsiDisk.Partition partition,
         DiskPartitionInfo.BlockRange blockRange, String partitionFormat) throws NotFound, HostConfigFault;

   /**
    * The spec describes the partition layout written to devicePath. NotFound and HostConfigFault
    * are the only checked exceptions.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateDiskPartitions")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateDiskPartitions(@name("devicePath") @versionClass(version1.class) String devicePath,
         @name("spec") @versionClass(version1.class) DiskPartitionInfo.Specification spec, Future<Void> _ret);

   @wsdlName("UpdateDiskPartitions")
   void updateDiskPartitions(String devicePath, DiskPartitionInfo.Specification spec) throws NotFound,
      HostConfigFault;

   /**
    * AlreadyExists is a distinct checked exception from HostConfigFault, so callers can tell the
    * two failures apart.
    */
   @versionClass(version1.class)
   @wsdlName("FormatVmfs")
   @privilege("Host.Config.Storage")
   @faults({"AlreadyExists", "HostConfigFault"})
   void formatVmfs(@name("createSpec") @versionClass(version1.class) VmfsVolume.Specification createSpec,
         Future<VmfsVolume> _ret);

   /**
    * Returns the VmfsVolume built from createSpec. Most update calls here return nothing.
    */
   @wsdlName("FormatVmfs")
   VmfsVolume formatVmfs(VmfsVolume.Specification createSpec) throws AlreadyExists, HostConfigFault;

   /**
    * The full fault set here is NotFound, InvalidState, HostConfigFault and ResourceInUse.
    * unmountVmfsVolume, mountVffsVolume and unmountVffsVolume declare the same set.
    */
   @versionClass(version7.class)
   @wsdlName("MountVmfsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void mountVmfsVolume(@name("vmfsUuid") @versionClass(version7.class) String vmfsUuid, Future<Void> _ret);

   /**
    * Mount and unmount are keyed by VMFS UUID, whereas upgradeVmfs and the extent calls take a
    * vmfsPath.
    */
   @wsdlName("MountVmfsVolume")
   void mountVmfsVolume(String vmfsUuid) throws NotFound, InvalidState, HostConfigFault, ResourceInUse;

   @versionClass(version7.class)
   @wsdlName("UnmountVmfsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void unmountVmfsVolume(@name("vmfsUuid") @versionClass(version7.class) String vmfsUuid, Future<Void> _ret);

   @wsdlName("UnmountVmfsVolume")
   void unmountVmfsVolume(String vmfsUuid) throws NotFound, InvalidState, HostConfigFault, ResourceInUse;

   /**
    * The Ex_Task batch forms take an array of UUIDs and return a reference typed as vim.Task, not
    * a finished result. Only HostConfigFault is declared for them. The single-UUID forms also
    * declare NotFound, InvalidState and ResourceInUse, so callers moving from one form to the
    * other see a different set of checked exceptions.
    */
   @versionClass(version10.class)
   @wsdlName("UnmountVmfsVolumeEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void unmountVmfsVolumeEx(@name("vmfsUuid") @versionClass(version10.class) @map String[] vmfsUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   /**
    * The return type holds only the task reference, not a per-UUID outcome. The VmfsVolumeResult
    * type above has the same version10 tag, but no signature here names it.
    */
   @wsdlName("UnmountVmfsVolumeEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmountVmfsVolumeEx(String[] vmfsUuid) throws HostConfigFault;

   /**
    * Batch counterpart to mountVmfsVolume. It is tagged version10, while the single-UUID form is
    * version7.
    */
   @versionClass(version10.class)
   @wsdlName("MountVmfsVolumeEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void mountVmfsVolumeEx(@name("vmfsUuid") @versionClass(version10.class) @map String[] vmfsUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("MountVmfsVolumeEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference mountVmfsVolumeEx(String[] vmfsUuid) throws HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("UnmapVmfsVolumeEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void unmapVmfsVolumeEx(@name("vmfsUuid") @versionClass(version10.class) @map String[] vmfsUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("UnmapVmfsVolumeEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmapVmfsVolumeEx(String[] vmfsUuid) throws HostConfigFault;

   /**
    * Only HostConfigFault is declared, with no NotFound, unlike mount and unmount on the same
    * UUID.
    */
   @versionClass(version7.class)
   @wsdlName("DeleteVmfsVolumeState")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void deleteVmfsVolumeState(@name("vmfsUuid") @versionClass(version7.class) String vmfsUuid, Future<Void> _ret);

   @wsdlName("DeleteVmfsVolumeState")
   void deleteVmfsVolumeState(String vmfsUuid) throws HostConfigFault;

   /**
    * Takes no argument and declares only HostConfigFault. rescanVffs below has the same shape at
    * version9.
    */
   @versionClass(version1.class)
   @wsdlName("RescanVmfs")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void rescanVmfs(Future<Void> _ret);

   @wsdlName("RescanVmfs")
   void rescanVmfs() throws HostConfigFault;

   /**
    * Both attach and expand take the VMFS path and a partition. expandVmfsExtent came later, at
    * version5.
    */
   @versionClass(version1.class)
   @wsdlName("AttachVmfsExtent")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void attachVmfsExtent(@name("vmfsPath") @versionClass(version1.class) String vmfsPath,
         @name("extent") @versionClass(version1.class) ScsiDisk.Partition extent, Future<Void> _ret);

   @wsdlName("AttachVmfsExtent")
   void attachVmfsExtent(String vmfsPath, ScsiDisk.Partition extent) throws NotFound, HostConfigFault;

   /**
    * Uses the same parameter names as attachVmfsExtent. Both parameters are tagged version5 along
    * with the method.
    */
   @versionClass(version5.class)
   @wsdlName("ExpandVmfsExtent")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void expandVmfsExtent(@name("vmfsPath") @versionClass(version5.class) String vmfsPath,
         @name("extent") @versionClass(version5.class) ScsiDisk.Partition extent, Future<Void> _ret);

   @wsdlName("ExpandVmfsExtent")
   void expandVmfsExtent(String vmfsPath, ScsiDisk.Partition extent) throws NotFound, HostConfigFault;

   /**
    * Keyed by vmfsPath like the extent calls, not by the UUID used for mount and unmount. NotFound
    * and HostConfigFault are the only declared faults.
    */
   @versionClass(version1.class)
   @wsdlName("UpgradeVmfs")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void upgradeVmfs(@name("vmfsPath") @versionClass(version1.class) String vmfsPath, Future<Void> _ret);

   @wsdlName("UpgradeVmfs")
   void upgradeVmfs(String vmfsPath) throws NotFound, HostConfigFault;

   /**
    * This operation declares no faults and takes no arguments. refreshStorageSystem is the same.
    */
   @versionClass(version1.class)
   @wsdlName("UpgradeVmLayout")
   @privilege("Host.Config.Storage")
   void upgradeVmLayout(Future<Void> _ret);

   @wsdlName("UpgradeVmLayout")
   void upgradeVmLayout();

   @versionClass(version5.class)
   @wsdlName("QueryUnresolvedVmfsVolume")
   @privilege("System.Read")
   @list
   void queryUnresolvedVmfsVolume(@optional @list Future<UnresolvedVmfsVolume[]> _ret);

   @wsdlName("QueryUnresolvedVmfsVolume")
   @optional
   UnresolvedVmfsVolume[] queryUnresolvedVmfsVolume();

   /**
    * Takes an array of resolution specs and, in the blocking form, returns an array of results
    * directly. The Ex_Task variant below takes the same input.
    */
   @versionClass(version5.class)
   @wsdlName("ResolveMultipleUnresolvedVmfsVolumes")
   @privilege("Host.Config.Storage")
   @list
   @faults("HostConfigFault")
   void resolveMultipleUnresolvedVmfsVolumes(
         @name("resolutionSpec") @versionClass(version5.class) @list UnresolvedVmfsResolutionSpec[] resolutionSpec,
         @optional @list Future<UnresolvedVmfsResolutionResult[]> _ret);

   @wsdlName("ResolveMultipleUnresolvedVmfsVolumes")
   @optional
   UnresolvedVmfsResolutionResult[] resolveMultipleUnresolvedVmfsVolumes(
         UnresolvedVmfsResolutionSpec[] resolutionSpec)
         throws HostConfigFault;

   /**
    * Same input as resolveMultipleUnresolvedVmfsVolumes, but added at version9. It returns a
    * vim.Task reference rather than the resolution results.
    */
   @versionClass(version9.class)
   @wsdlName("ResolveMultipleUnresolvedVmfsVolumesEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @list
   @faults("HostConfigFault")
   void resolveMultipleUnresolvedVmfsVolumesEx(
         @name("resolutionSpec") @versionClass(version9.class) @list UnresolvedVmfsResolutionSpec[] resolutionSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("ResolveMultipleUnresolvedVmfsVolumesEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference resolveMultipleUnresolvedVmfsVolumesEx(
         UnresolvedVmfsResolutionSpec[] resolutionSpec)
         throws HostConfigFault;

   /**
    * This operation belongs to version5 and takes a VMFS UUID rather than a path.
    */
   @versionClass(version5.class)
   @wsdlName("UnmountForceMountedVmfsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void unmountForceMountedVmfsVolume(@name("vmfsUuid") @versionClass(version5.class) String vmfsUuid,
         Future<Void> _ret);

   @wsdlName("UnmountForceMountedVmfsVolume")
   void unmountForceMountedVmfsVolume(String vmfsUuid) throws NotFound, HostConfigFault;

   /**
    * hbaDevice names one adapter. rescanAllHba takes no argument and declares only
    * HostConfigFault.
    */
   @versionClass(version1.class)
   @wsdlName("RescanHba")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void rescanHba(@name("hbaDevice") @versionClass(version1.class) String hbaDevice, Future<Void> _ret);

   @wsdlName("RescanHba")
   void rescanHba(String hbaDevice) throws NotFound, HostConfigFault;

   @versionClass(version1.class)
   @wsdlName("RescanAllHba")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void rescanAllHba(Future<Void> _ret);

   /**
    * No device argument is taken, so rescanAllHba has nothing to look up, and NotFound is absent
    * from its fault list.
    */
   @wsdlName("RescanAllHba")
   void rescanAllHba() throws HostConfigFault;

   /**
    * enabled is a primitive boolean, so a value is always sent.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateSoftwareInternetScsiEnabled")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void updateSoftwareInternetScsiEnabled(@name("enabled") @versionClass(version1.class) boolean enabled,
         Future<Void> _ret);

   @wsdlName("UpdateSoftwareInternetScsiEnabled")
   void updateSoftwareInternetScsiEnabled(boolean enabled) throws HostConfigFault;

   /**
    * The iSCSI update, add and remove calls below share this shape. The adapter device name comes
    * first, then the new setting, and each declares NotFound and HostConfigFault.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateInternetScsiDiscoveryProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiDiscoveryProperties(
         @name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("discoveryProperties") @versionClass(version1.class) InternetScsiHba.DiscoveryProperties discoveryProperties,
         Future<Void> _ret);

   @wsdlName("UpdateInternetScsiDiscoveryProperties")
   void updateInternetScsiDiscoveryProperties(String iScsiHbaDevice,
         InternetScsiHba.DiscoveryProperties discoveryProperties) throws NotFound,
      HostConfigFault;

   /**
    * targetSet carries version5 on a version1 method and is optional. Here it comes last, whereas
    * the digest and advanced-option calls put it second.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateInternetScsiAuthenticationProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiAuthenticationProperties(
         @name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("authenticationProperties") @versionClass(version1.class) InternetScsiHba.AuthenticationProperties authenticationProperties,
         @name("targetSet") @versionClass(version5.class) @optional InternetScsiHba.TargetSet targetSet,
         Future<Void> _ret);

   /**
    * The blocking form keeps the wire order, so targetSet is the third Java argument, after
    * authenticationProperties.
    */
   @wsdlName("UpdateInternetScsiAuthenticationProperties")
   void updateInternetScsiAuthenticationProperties(
         String iScsiHbaDevice,
         InternetScsiHba.AuthenticationProperties authenticationProperties,
         InternetScsiHba.TargetSet targetSet) throws NotFound, HostConfigFault;

   /**
    * Here the optional targetSet sits between the two required arguments. Positional Java callers
    * must pass null in the middle rather than dropping the argument.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateInternetScsiDigestProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiDigestProperties(@name("iScsiHbaDevice") @versionClass(version5.class) String iScsiHbaDevice,
         @name("targetSet") @versionClass(version5.class) @optional InternetScsiHba.TargetSet targetSet,
         @name("digestProperties") @versionClass(version5.class) InternetScsiHba.DigestProperties digestProperties,
         Future<Void> _ret);

   @wsdlName("UpdateInternetScsiDigestProperties")
   void updateInternetScsiDigestProperties(String iScsiHbaDevice,
         InternetScsiHba.TargetSet targetSet,
         InternetScsiHba.DigestProperties digestProperties) throws NotFound, HostConfigFault;

   @versionClass(version5.class)
   @wsdlName("UpdateInternetScsiAdvancedOptions")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiAdvancedOptions(@name("iScsiHbaDevice") @versionClass(version5.class) String iScsiHbaDevice,
         @name("targetSet") @versionClass(version5.class) @optional InternetScsiHba.TargetSet targetSet,
         @name("options") @versionClass(version5.class) @list InternetScsiHba.ParamValue[] options,
         Future<Void> _ret);

   @wsdlName("UpdateInternetScsiAdvancedOptions")
   void updateInternetScsiAdvancedOptions(String iScsiHbaDevice,
         InternetScsiHba.TargetSet targetSet,
         InternetScsiHba.ParamValue[] options) throws NotFound, HostConfigFault;

   /**
    * Unlike the digest and advanced-option calls, this one takes no targetSet. Both of its
    * parameters date from version1.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateInternetScsiIPProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiIPProperties(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("ipProperties") @versionClass(version1.class) InternetScsiHba.IPProperties ipProperties,
         Future<Void> _ret);

   @wsdlName("UpdateInternetScsiIPProperties")
   void updateInternetScsiIPProperties(String iScsiHbaDevice,
         InternetScsiHba.IPProperties ipProperties) throws NotFound, HostConfigFault;

   /**
    * Both arguments are plain Strings, so passing them in swapped order still compiles. Only the
    * parameter position tells the adapter name from the new iSCSI name.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateInternetScsiName")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiName(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("iScsiName") @versionClass(version1.class) String iScsiName, Future<Void> _ret);

   @wsdlName("UpdateInternetScsiName")
   void updateInternetScsiName(String iScsiHbaDevice,
         String iScsiName) throws NotFound, HostConfigFault;

   /**
    * Same two-String shape as updateInternetScsiName, with the same risk that swapped arguments
    * still compile.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateInternetScsiAlias")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiAlias(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("iScsiAlias") @versionClass(version1.class) String iScsiAlias, Future<Void> _ret);

   @wsdlName("UpdateInternetScsiAlias")
   void updateInternetScsiAlias(String iScsiHbaDevice,
         String iScsiAlias) throws NotFound, HostConfigFault;

   /**
    * Send targets and static targets use different element types, SendTarget and StaticTarget, so
    * each add and remove pair accepts only its own kind.
    */
   @versionClass(version1.class)
   @wsdlName("AddInternetScsiSendTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void addInternetScsiSendTargets(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("targets") @versionClass(version1.class) @list InternetScsiHba.SendTarget[] targets, Future<Void> _ret);

   @wsdlName("AddInternetScsiSendTargets")
   void addInternetScsiSendTargets(String iScsiHbaDevice,
         InternetScsiHba.SendTarget[] targets) throws NotFound, HostConfigFault;

   /**
    * force is the only parameter in this interface tagged v7_0_1_0. addInternetScsiSendTargets has
    * no matching flag.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveInternetScsiSendTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void removeInternetScsiSendTargets(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("targets") @versionClass(version1.class) @list InternetScsiHba.SendTarget[] targets,
         @name("force") @versionClass(v7_0_1_0.class) @optional Boolean force,
         Future<Void> _ret);

   /**
    * force arrived at v7_0_1_0 and is optional. It is a boxed Boolean, not a primitive, so null
    * can express "not given". A primitive boolean would always send a value.
    */
   @wsdlName("RemoveInternetScsiSendTargets")
   void removeInternetScsiSendTargets(String iScsiHbaDevice,
         InternetScsiHba.SendTarget[] targets,
         Boolean force) throws NotFound, HostConfigFault;

   /**
    * Unlike removeInternetScsiSendTargets, the static-target remove call below takes no force
    * flag. Its signature has just the adapter name and the target array.
    */
   @versionClass(version1.class)
   @wsdlName("AddInternetScsiStaticTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void addInternetScsiStaticTargets(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("targets") @versionClass(version1.class) @list InternetScsiHba.StaticTarget[] targets, Future<Void> _ret);

   @wsdlName("AddInternetScsiStaticTargets")
   void addInternetScsiStaticTargets(String iScsiHbaDevice,
         InternetScsiHba.StaticTarget[] targets) throws NotFound, HostConfigFault;

   @versionClass(version1.class)
   @wsdlName("RemoveInternetScsiStaticTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void removeInternetScsiStaticTargets(@name("iScsiHbaDevice") @versionClass(version1.class) String iScsiHbaDevice,
         @name("targets") @versionClass(version1.class) @list InternetScsiHba.StaticTarget[] targets, Future<Void> _ret);

   @wsdlName("RemoveInternetScsiStaticTargets")
   void removeInternetScsiStaticTargets(String iScsiHbaDevice,
         InternetScsiHba.StaticTarget[] targets) throws NotFound, HostConfigFault;

   /**
    * Path calls are keyed by pathName. Enable and disable form a pair with the same parameter,
    * version and faults.
    */
   @versionClass(version1.class)
   @wsdlName("EnableMultipathPath")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void enableMultipathPath(@name("pathName") @versionClass(version1.class) String pathName, Future<Void> _ret);

   @wsdlName("EnableMultipathPath")
   void enableMultipathPath(String pathName) throws NotFound, HostConfigFault;

   @versionClass(version1.class)
   @wsdlName("DisableMultipathPath")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void disableMultipathPath(@name("pathName") @versionClass(version1.class) String pathName, Future<Void> _ret);

   @wsdlName("DisableMultipathPath")
   void disableMultipathPath(String pathName) throws NotFound, HostConfigFault;

   /**
    * Keyed by lunId, while the LUN attach and detach calls take a lunUuid. The policy object is a
    * MultipathInfo.LogicalUnitPolicy.
    */
   @versionClass(version1.class)
   @wsdlName("SetMultipathLunPolicy")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void setMultipathLunPolicy(@name("lunId") @versionClass(version1.class) String lunId,
         @name("policy") @versionClass(version1.class) MultipathInfo.LogicalUnitPolicy policy, Future<Void> _ret);

   @wsdlName("SetMultipathLunPolicy")
   void setMultipathLunPolicy(String lunId,
         MultipathInfo.LogicalUnitPolicy policy) throws NotFound, HostConfigFault;

   /**
    * This operation belongs to v7_0 and takes an HppLogicalUnitPolicy, not the LogicalUnitPolicy
    * used by setMultipathLunPolicy.
    */
   @versionClass(v7_0.class)
   @wsdlName("UpdateHppMultipathLunPolicy")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateHppMultipathLunPolicy(
         @name("lunId") @versionClass(v7_0.class) String lunId,
         @name("policy") @versionClass(v7_0.class) MultipathInfo.HppLogicalUnitPolicy policy,
         Future<Void> _ret);

   @wsdlName("UpdateHppMultipathLunPolicy")
   void updateHppMultipathLunPolicy(String lunId,
         MultipathInfo.HppLogicalUnitPolicy policy) throws NotFound, HostConfigFault;

   @versionClass(version5.class)
   @wsdlName("QueryPathSelectionPolicyOptions")
   @privilege("System.Read")
   @list
   @faults("HostConfigFault")
   void queryPathSelectionPolicyOptions(@optional @list Future<PathSelectionPolicyOption[]> _ret);

   @wsdlName("QueryPathSelectionPolicyOptions")
   @optional
   PathSelectionPolicyOption[] queryPathSelectionPolicyOptions() throws HostConfigFault;

   /**
    * Added at v7_0 beside updateHppMultipathLunPolicy, and returns HPP-specific option objects
    * rather than PathSelectionPolicyOption.
    */
   @versionClass(v7_0.class)
   @wsdlName("QueryHppPathSelectionPolicyOptions")
   @privilege("Host.Config.Storage")
   @internal
   @list
   @faults("HostConfigFault")
   void queryHppPathSelectionPolicyOptions(@optional @list Future<HppPathSelectionPolicyOption[]> _ret);

   @wsdlName("QueryHppPathSelectionPolicyOptions")
   @optional
   HppPathSelectionPolicyOption[] queryHppPathSelectionPolicyOptions() throws HostConfigFault;

   @versionClass(version5.class)
   @wsdlName("QueryStorageArrayTypePolicyOptions")
   @privilege("System.Read")
   @list
   @faults("HostConfigFault")
   void queryStorageArrayTypePolicyOptions(@optional @list Future<StorageArrayTypePolicyOption[]> _ret);

   @wsdlName("QueryStorageArrayTypePolicyOptions")
   @optional
   StorageArrayTypePolicyOption[] queryStorageArrayTypePolicyOptions() throws HostConfigFault;

   /**
    * InvalidName and DuplicateName are declared on top of NotFound and HostConfigFault. A rejected
    * displayName surfaces through these rather than through HostConfigFault.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateScsiLunDisplayName")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "InvalidName", "DuplicateName"})
   void updateScsiLunDisplayName(@name("lunUuid") @versionClass(version5.class) String lunUuid,
         @name("displayName") @versionClass(version5.class) String displayName, Future<Void> _ret);

   @wsdlName("UpdateScsiLunDisplayName")
   void updateScsiLunDisplayName(String lunUuid,
         String displayName) throws NotFound, HostConfigFault, InvalidName,
      DuplicateName;

   /**
    * ResourceInUse and InvalidState are declared here. attachScsiLun declares InvalidState but not
    * ResourceInUse.
    */
   @versionClass(version7.class)
   @wsdlName("DetachScsiLun")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "InvalidState", "ResourceInUse"})
   void detachScsiLun(@name("lunUuid") @versionClass(version7.class) String lunUuid, Future<Void> _ret);

   @wsdlName("DetachScsiLun")
   void detachScsiLun(String lunUuid) throws NotFound, HostConfigFault,
      InvalidState, ResourceInUse;

   /**
    * This takes an array of LUN UUIDs and returns a vim.Task. Only HostConfigFault is declared,
    * unlike detachScsiLun. attachScsiLunEx follows the same pattern.
    */
   @versionClass(version10.class)
   @wsdlName("DetachScsiLunEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void detachScsiLunEx(@name("lunUuid") @versionClass(version10.class) @map String[] lunUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("DetachScsiLunEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference detachScsiLunEx(String[] lunUuid) throws HostConfigFault;

   /**
    * This operation is keyed by lunCanonicalName, not the lunUuid taken by attachScsiLun and
    * detachScsiLun. The two identifiers are not interchangeable as arguments.
    */
   @versionClass(version7.class)
   @wsdlName("DeleteScsiLunState")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void deleteScsiLunState(@name("lunCanonicalName") @versionClass(version7.class) String lunCanonicalName,
         Future<Void> _ret);

   @wsdlName("DeleteScsiLunState")
   void deleteScsiLunState(String lunCanonicalName) throws HostConfigFault;

   /**
    * Counterpart of detachScsiLun on the same lunUuid and at the same version7. Its fault set
    * omits ResourceInUse.
    */
   @versionClass(version7.class)
   @wsdlName("AttachScsiLun")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "InvalidState"})
   void attachScsiLun(@name("lunUuid") @versionClass(version7.class) String lunUuid, Future<Void> _ret);

   @wsdlName("AttachScsiLun")
   void attachScsiLun(String lunUuid) throws NotFound, HostConfigFault,
      InvalidState;

   @versionClass(version10.class)
   @wsdlName("AttachScsiLunEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void attachScsiLunEx(@name("lunUuid") @versionClass(version10.class) @map String[] lunUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("AttachScsiLunEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference attachScsiLunEx(String[] lunUuid) throws HostConfigFault;

   @versionClass(version1.class)
   @wsdlName("RefreshStorageSystem")
   @privilege("Host.Config.Storage")
   void refresh(Future<Void> _ret);

   @wsdlName("RefreshStorageSystem")
   void refresh();

   /**
    * FcoeFaultPnicHasNoPortSet is a checked exception specific to this call, listed ahead of
    * HostConfigFault and NotFound.
    */
   @versionClass(version7.class)
   @wsdlName("DiscoverFcoeHbas")
   @privilege("Host.Config.Storage")
   @faults({"FcoeFaultPnicHasNoPortSet", "HostConfigFault", "NotFound"})
   void discoverFcoeHbas(
         @name("fcoeSpec") @versionClass(version7.class) FcoeConfig.FcoeSpecification fcoeSpec, Future<Void> _ret);

   @wsdlName("DiscoverFcoeHbas")
   void discoverFcoeHbas(FcoeConfig.FcoeSpecification fcoeSpec)
         throws FcoeFaultPnicHasNoPortSet, HostConfigFault, NotFound;

   @versionClass(version7.class)
   @wsdlName("MarkForRemoval")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void markForRemoval(@name("hbaName") @versionClass(version7.class) String hbaName,
         @name("remove") @versionClass(version7.class) boolean removeFlag, Future<Void> _ret);

   /**
    * The blocking form also names the parameter removeFlag. Only the annotation on the Future form
    * carries the wire name remove.
    */
   @wsdlName("MarkForRemoval")
   void markForRemoval(String hbaName,
         boolean removeFlag) throws NotFound, HostConfigFault;

   /**
    * The VFFS operations all belong to version9. formatVffs adds ResourceInUse to the faults that
    * formatVmfs declares.
    */
   @versionClass(version9.class)
   @wsdlName("FormatVffs")
   @privilege("Host.Config.Storage")
   @faults({"AlreadyExists", "HostConfigFault", "ResourceInUse"})
   void formatVffs(
         @name("createSpec") @versionClass(version9.class) VffsVolume.Specification createSpec,
         Future<VffsVolume> _ret);

   @wsdlName("FormatVffs")
   VffsVolume formatVffs(VffsVolume.Specification createSpec)
         throws AlreadyExists, HostConfigFault, ResourceInUse;

   /**
    * spec is optional, so a caller may pass null and supply only vffsPath and devicePath.
    * ResourceInUse is declared alongside NotFound and HostConfigFault.
    */
   @versionClass(version9.class)
   @wsdlName("ExtendVffs")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   void extendVffs(@name("vffsPath") @versionClass(version9.class) String vffsPath,
         @name("devicePath") @versionClass(version9.class) String devicePath,
         @name("spec") @versionClass(version9.class) @optional DiskPartitionInfo.Specification spec, Future<Void> _ret);

   @wsdlName("ExtendVffs")
   void extendVffs(String vffsPath,
         String devicePath,
         DiskPartitionInfo.Specification spec) throws NotFound, HostConfigFault, ResourceInUse;

   /**
    * Destroy is keyed by vffsPath, while mount, unmount and delete-state below take a vffsUuid.
    */
   @versionClass(version9.class)
   @wsdlName("DestroyVffs")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   void destroyVffs(@name("vffsPath") @versionClass(version9.class) String vffsPath, Future<Void> _ret);

   @wsdlName("DestroyVffs")
   void destroyVffs(String vffsPath) throws NotFound, HostConfigFault,
      ResourceInUse;

   @versionClass(version9.class)
   @wsdlName("MountVffsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void mountVffsVolume(@name("vffsUuid") @versionClass(version9.class) String vffsUuid, Future<Void> _ret);

   @wsdlName("MountVffsVolume")
   void mountVffsVolume(String vffsUuid) throws NotFound, InvalidState,
      HostConfigFault, ResourceInUse;

   @versionClass(version9.class)
   @wsdlName("UnmountVffsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void unmountVffsVolume(@name("vffsUuid") @versionClass(version9.class) String vffsUuid, Future<Void> _ret);

   @wsdlName("UnmountVffsVolume")
   void unmountVffsVolume(String vffsUuid) throws NotFound, InvalidState,
      HostConfigFault, ResourceInUse;

   /**
    * As with deleteVmfsVolumeState, only HostConfigFault is declared, unlike the mount and unmount
    * calls on the same UUID.
    */
   @versionClass(version9.class)
   @wsdlName("DeleteVffsVolumeState")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void deleteVffsVolumeState(@name("vffsUuid") @versionClass(version9.class) String vffsUuid, Future<Void> _ret);

   @wsdlName("DeleteVffsVolumeState")
   void deleteVffsVolumeState(String vffsUuid) throws HostConfigFault;

   /**
    * Mirrors rescanVmfs with no argument and a single declared fault, but at version9.
    */
   @versionClass(version9.class)
   @wsdlName("RescanVffs")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void rescanVffs(Future<Void> _ret);

   @wsdlName("RescanVffs")
   void rescanVffs() throws HostConfigFault;

   /**
    * vffsPath is optional, so a null path is a valid argument. Unlike queryUnresolvedVmfsVolume,
    * this query needs Host.Config.Storage rather than System.Read.
    */
   @versionClass(version9.class)
   @wsdlName("QueryAvailableSsds")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   void queryAvailableSsds(@name("vffsPath") @versionClass(version9.class) @optional String vffsPath,
         @optional @list Future<ScsiDisk[]> _ret);

   @wsdlName("QueryAvailableSsds")
   @optional
   ScsiDisk[] queryAvailableSsds(String vffsPath)
         throws NotFound, HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("SetNFSUser")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void setNFSUser(@name("user") @versionClass(version10.class) String user,
         @name("password") @versionClass(version10.class) @secret String password, Future<Void> _ret);

   @wsdlName("SetNFSUser")
   void setNFSUser(String user, String password)
         throws HostConfigFault;

   /**
    * Only the password is sent; no user is named in this call. NotFound is declared here but not
    * on setNFSUser.
    */
   @versionClass(version10.class)
   @wsdlName("ChangeNFSUserPassword")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void changeNFSUserPassword(
         @name("password") @versionClass(version10.class) @secret String password,
         Future<Void> _ret);

   @wsdlName("ChangeNFSUserPassword")
   void changeNFSUserPassword(String password) throws NotFound,
      HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("QueryNFSUser")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void queryNFSUser(@optional Future<NasVolume.UserInfo> _ret);

   @wsdlName("QueryNFSUser")
   @optional
   NasVolume.UserInfo queryNFSUser() throws HostConfigFault;

   /**
    * Takes no argument and declares only HostConfigFault, like setNFSUser and queryNFSUser.
    */
   @versionClass(version10.class)
   @wsdlName("ClearNFSUser")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void clearNFSUser(Future<Void> _ret);

   @wsdlName("ClearNFSUser")
   void clearNFSUser() throws HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("TurnDiskLocatorLedOn_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void turnDiskLocatorLedOn(
         @name("scsiDiskUuids") @versionClass(version10.class) @map String[] scsiDiskUuids,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("TurnDiskLocatorLedOn_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference turnDiskLocatorLedOn(String[] scsiDiskUuids)
         throws HostConfigFault;

   /**
    * Twin of turnDiskLocatorLedOn with the same parameter, version, fault and task return.
    */
   @versionClass(version10.class)
   @wsdlName("TurnDiskLocatorLedOff_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void turnDiskLocatorLedOff(
         @name("scsiDiskUuids") @versionClass(version10.class) @map String[] scsiDiskUuids,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("TurnDiskLocatorLedOff_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference turnDiskLocatorLedOff(String[] scsiDiskUuids)
         throws HostConfigFault;

   /**
    * This takes a single UUID yet still runs as a task and returns a vim.Task reference. The same
    * is true of markAsNonSsd, markAsLocal and markAsNonLocal.
    */
   @versionClass(version10.class)
   @wsdlName("MarkAsSsd_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsSsd(@name("scsiDiskUuid") @versionClass(version10.class) String scsiDiskUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("MarkAsSsd_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsSsd(String scsiDiskUuid)
         throws NotFound, HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("MarkAsNonSsd_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsNonSsd(@name("scsiDiskUuid") @versionClass(version10.class) String scsiDiskUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("MarkAsNonSsd_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsNonSsd(String scsiDiskUuid)
         throws NotFound, HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("MarkAsLocal_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsLocal(@name("scsiDiskUuid") @versionClass(version10.class) String scsiDiskUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("MarkAsLocal_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsLocal(String scsiDiskUuid)
         throws NotFound, HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("MarkAsNonLocal_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsNonLocal(@name("scsiDiskUuid") @versionClass(version10.class) String scsiDiskUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("MarkAsNonLocal_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsNonLocal(String scsiDiskUuid)
         throws NotFound, HostConfigFault;

   @versionClass(version10.class)
   @wsdlName("QueryIoFilterProviderId")
   @privilege("Host.Config.Storage")
   @internal
   void QueryIoFilterProviderId(Future<String> _ret);

   @wsdlName("QueryIoFilterProviderId")
   String QueryIoFilterProviderId();

   @versionClass(version10.class)
   @wsdlName("FetchIoFilterSharedSecret")
   @privilege("Host.Config.Storage")
   @internal
   void FetchIoFilterSharedSecret(@secret Future<String> _ret);

   @wsdlName("FetchIoFilterSharedSecret")
   @secret
   String FetchIoFilterSharedSecret();

   /**
    * unmapPriority is a free String in the signature, and no enumerated type constrains it here.
    * No faults are declared, so the blocking form throws no checked exception.
    */
   @versionClass(version11.class)
   @wsdlName("UpdateVmfsUnmapPriority")
   @privilege("Host.Config.Storage")
   void updateVmfsUnmapPriority(@name("vmfsUuid") @versionClass(version11.class) String vmfsUuid,
         @name("unmapPriority") @versionClass(version11.class) String unmapPriority, Future<Void> _ret);

   @wsdlName("UpdateVmfsUnmapPriority")
   void updateVmfsUnmapPriority(String vmfsUuid,
         String unmapPriority);

   /**
    * No faults are declared, as with updateVmfsUnmapPriority. The bandwidth settings travel in a
    * single spec object.
    */
   @versionClass(version12.class)
   @wsdlName("UpdateVmfsUnmapBandwidth")
   @privilege("Host.Config.Storage")
   void updateVmfsUnmapBandwidth(@name("vmfsUuid") @versionClass(version12.class) String vmfsUuid,
         @name("unmapBandwidthSpec") @versionClass(version12.class) VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec,
         Future<Void> _ret);

   @wsdlName("UpdateVmfsUnmapBandwidth")
   void updateVmfsUnmapBandwidth(String vmfsUuid,
         VmfsVolume.UnmapBandwidthSpec unmapBandwidthSpec);

   /**
    * A version11 query that declares no faults and returns an optional array of ConfigOption
    * entries. It requires Host.Config.Storage rather than System.Read.
    */
   @versionClass(version11.class)
   @wsdlName("QueryVmfsConfigOption")
   @privilege("Host.Config.Storage")
   @list
   void queryVmfsConfigOption(@optional @list Future<VmfsVolume.ConfigOption[]> _ret);

   @wsdlName("QueryVmfsConfigOption")
   @optional
   VmfsVolume.ConfigOption[] queryVmfsConfigOption();

   @versionClass(DiskGroupVMC.class)
   @wsdlName("UpdatePsaMpRuleAutoClaiming_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults("HostConfigFault")
   void updatePsaMpRuleAutoClaiming(
         @name("enable") @versionClass(DiskGroupVMC.class) boolean enable,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("UpdatePsaMpRuleAutoClaiming_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference updatePsaMpRuleAutoClaiming(boolean enable)
         throws HostConfigFault;

   @versionClass(v6_9_1.class)
   @wsdlName("UnclaimPathsByDevice_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults({"NotFound", "HostConfigFault"})
   void UnclaimPathsByDevice(@name("deviceUid") @versionClass(v6_9_1.class) String deviceUid,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("UnclaimPathsByDevice_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference UnclaimPathsByDevice(String deviceUid)
         throws NotFound, HostConfigFault;

   @versionClass(v6_9_1.class)
   @wsdlName("UnclaimPathsByPlugin_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults({"NotFound", "HostConfigFault"})
   void UnclaimPathsByPlugin(
         @name("pluginName") @versionClass(v6_9_1.class) String pluginName,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("UnclaimPathsByPlugin_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference UnclaimPathsByPlugin(String pluginName)
         throws NotFound, HostConfigFault;

   @versionClass(v6_9_1.class)
   @wsdlName("UnclaimPath_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults({"NotFound", "HostConfigFault"})
   void UnclaimPath(@name("pathName") @versionClass(v6_9_1.class) String pathName,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("UnclaimPath_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference UnclaimPath(String pathName)
         throws NotFound, HostConfigFault;

   /**
    * queueDepth is a primitive long, so it is always sent and cannot be left unset. This
    * declaration states no allowed range for it.
    */
   @versionClass(v6_9_1.class)
   @wsdlName("SetDeviceQueueDepth_Task")
   @privilege("Host.Config.Storage")
   @task
   @internal
   @faults({"NotFound", "HostConfigFault"})
   void SetDeviceQueueDepth(@name("deviceUid") @versionClass(v6_9_1.class) String deviceUid,
         @name("queueDepth") @versionClass(v6_9_1.class) long queueDepth,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("SetDeviceQueueDepth_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference SetDeviceQueueDepth(
         String deviceUid,
         long queueDepth)
         throws NotFound, HostConfigFault;

   /**
    * state is a primitive boolean, so both marking and clearing go through this one operation.
    */
   @versionClass(version14.class)
   @wsdlName("MarkPerenniallyReserved")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void markPerenniallyReserved(@name("lunUuid") @versionClass(version14.class) String lunUuid,
         @name("state") @versionClass(version14.class) boolean state, Future<Void> _ret);

   @wsdlName("MarkPerenniallyReserved")
   void markPerenniallyReserved(String lunUuid,
         boolean state) throws NotFound, HostConfigFault;

   @versionClass(version14.class)
   @wsdlName("MarkPerenniallyReservedEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   void markPerenniallyReservedEx(
         @name("lunUuid") @versionClass(version14.class) @optional @map String[] lunUuid,
         @name("state") @versionClass(version14.class) boolean state,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("MarkPerenniallyReservedEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markPerenniallyReservedEx(
         String[] lunUuid,
         boolean state);

   /**
    * rdmaDeviceName names the RDMA device that backs the new adapter. The remove call instead
    * takes the HBA name.
    */
   @versionClass(v7_0.class)
   @wsdlName("CreateNvmeOverRdmaAdapter")
   @privilege("Host.Config.Storage")
   @faults({"ResourceInUse", "NotFound", "HostConfigFault"})
   void createNvmeOverRdmaAdapter(
         @name("rdmaDeviceName") @versionClass(v7_0.class) String rdmaDeviceName, Future<Void> _ret);

   @wsdlName("CreateNvmeOverRdmaAdapter")
   void createNvmeOverRdmaAdapter(String rdmaDeviceName)
         throws ResourceInUse, NotFound, HostConfigFault;

   /**
    * Declares the same three faults as the create call in a different order. Java treats throws
    * clauses as sets, so the order has no effect on callers.
    */
   @versionClass(v7_0.class)
   @wsdlName("RemoveNvmeOverRdmaAdapter")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "ResourceInUse", "HostConfigFault"})
   void removeNvmeOverRdmaAdapter(
         @name("hbaDeviceName") @versionClass(v7_0.class) String hbaDeviceName, Future<Void> _ret);

   @wsdlName("RemoveNvmeOverRdmaAdapter")
   void removeNvmeOverRdmaAdapter(String hbaDeviceName) throws NotFound,
      ResourceInUse, HostConfigFault;

   /**
    * This operation belongs to v7_0_3_0, later than the NVMe over RDMA pair. The adapter to create
    * is described by the spec.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("CreateSoftwareAdapter")
   @privilege("Host.Config.Storage")
   @faults({"ResourceInUse", "NotFound", "HostConfigFault"})
   void createSoftwareAdapter(@name("spec") @versionClass(v7_0_3_0.class) HbaCreateSpec spec,
         Future<Void> _ret);

   @wsdlName("CreateSoftwareAdapter")
   void createSoftwareAdapter(HbaCreateSpec spec) throws ResourceInUse,
      NotFound, HostConfigFault;

   /**
    * Takes the adapter's HBA device name, as removeNvmeOverRdmaAdapter does, rather than the spec
    * used to create the adapter.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("RemoveSoftwareAdapter")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "ResourceInUse", "HostConfigFault"})
   void removeSoftwareAdapter(
         @name("hbaDeviceName") @versionClass(v7_0_3_0.class) String hbaDeviceName,
         Future<Void> _ret);

   @wsdlName("RemoveSoftwareAdapter")
   void removeSoftwareAdapter(String hbaDeviceName) throws NotFound,
      ResourceInUse, HostConfigFault;

   /**
    * This is the only NVMe operation here that returns data: an NvmeDiscoveryLog, not a task.
    */
   @versionClass(v7_0.class)
   @wsdlName("DiscoverNvmeControllers")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void discoverNvmeControllers(
         @name("discoverSpec") @versionClass(v7_0.class) NvmeDiscoverSpec discoverSpec,
         Future<NvmeDiscoveryLog> _ret);

   @wsdlName("DiscoverNvmeControllers")
   NvmeDiscoveryLog discoverNvmeControllers(
         NvmeDiscoverSpec discoverSpec)
         throws NotFound, HostConfigFault;

   /**
    * Single-spec connect at v7_0. The batch form connectNvmeControllerEx arrived at v7_0_3_0 and
    * returns a task.
    */
   @versionClass(v7_0.class)
   @wsdlName("ConnectNvmeController")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void connectNvmeController(
         @name("connectSpec") @versionClass(v7_0.class) NvmeConnectSpec connectSpec,
         Future<Void> _ret);

   @wsdlName("ConnectNvmeController")
   void connectNvmeController(NvmeConnectSpec connectSpec)
         throws NotFound, HostConfigFault;

   /**
    * Connect and disconnect take different spec types, NvmeConnectSpec and NvmeDisconnectSpec, so
    * a connect spec cannot be reused to disconnect.
    */
   @versionClass(v7_0.class)
   @wsdlName("DisconnectNvmeController")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void disconnectNvmeController(
         @name("disconnectSpec") @versionClass(v7_0.class) NvmeDisconnectSpec disconnectSpec,
         Future<Void> _ret);

   @wsdlName("DisconnectNvmeController")
   void disconnectNvmeController(
         NvmeDisconnectSpec disconnectSpec)
         throws NotFound, HostConfigFault;

   @versionClass(v7_0_3_0.class)
   @wsdlName("ConnectNvmeControllerEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults("HostConfigFault")
   void connectNvmeControllerEx(
         @name("connectSpec") @versionClass(v7_0_3_0.class) @optional @list NvmeConnectSpec[] connectSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("ConnectNvmeControllerEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference connectNvmeControllerEx(
         NvmeConnectSpec[] connectSpec)
         throws HostConfigFault;

   /**
    * Batch twin of disconnectNvmeController at v7_0_3_0. It returns a task reference and drops
    * NotFound from the declared faults.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("DisconnectNvmeControllerEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults("HostConfigFault")
   void disconnectNvmeControllerEx(
         @name("disconnectSpec") @versionClass(v7_0_3_0.class) @optional @list NvmeDisconnectSpec[] disconnectSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _ret);

   @wsdlName("DisconnectNvmeControllerEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference disconnectNvmeControllerEx(
         NvmeDisconnectSpec[] disconnectSpec)
         throws HostConfigFault;
}
