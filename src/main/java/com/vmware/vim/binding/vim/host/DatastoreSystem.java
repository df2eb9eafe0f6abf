package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DatastoreNotWritableOnHost;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileNotFound;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.fault.VmfsAmbiguousMount;
import com.vmware.vim.binding.vim.version.VmcExternalStorageSupport;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.vVol_datastore_scalability;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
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

/**
 * Only ESX hosts (not VirtualCenter servers) support the DatastoreSystem
 * managed object.
 *
 */
 @fullyQualifiedVmodlName("vim.host.DatastoreSystem")
 @managed
 @versionClass(version1.class)
 @wsdlName("HostDatastoreSystem")
public interface DatastoreSystem extends ManagedObject
{
   /**
    * List of datastores visible on the host.
    *
    */
   @readonly
   @name("datastore")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   public void getDatastore(
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference[]> _returnval
   );

   @name("datastore")
   public ManagedObjectReference[]
         getDatastore();

   /**
    * List of operations supported by this datastore system.
    *
    */
   @readonly
   @name("capabilities")
   @versionClass(version2.class)
   public void getCapabilities(
         Future<Capabilities> _returnval
   );

   @name("capabilities")
   public Capabilities
         getCapabilities();

   /**
    * Changes the datastore in which VirtualCenter should swap for the virtual
    * machines running on the ESX server. Task succeeds when the swap datastore has
    * been changed on the ESX host. If host is reboot, config file keeps the swap
    * datastore change.
    *
    * @param datastore The managed object reference of the new swapping datastore
    *            to use. The datastore has to be shared or local.
    * @throws InaccessibleDatastore In case the datastore is inaccessible from the
    *            host.
    * @throws DatastoreNotWritableOnHost The datastore is not writable on the
    *            host.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateLocalSwapDatastore")
   @privilege("Host.Config.Storage")
   @faults({"InaccessibleDatastore", "DatastoreNotWritableOnHost"})
   public void updateLocalSwapDatastore(
         @name("datastore")
         @versionClass(version2.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Void> _returnval
   );

   /**
    * Changes the datastore in which VirtualCenter should swap for the virtual
    * machines running on the ESX server. Task succeeds when the swap datastore has
    * been changed on the ESX host. If host is reboot, config file keeps the swap
    * datastore change.
    *
    * @param datastore The managed object reference of the new swapping datastore
    *            to use. The datastore has to be shared or local.
    * @throws InaccessibleDatastore In case the datastore is inaccessible from the
    *            host.
    * @throws DatastoreNotWritableOnHost The datastore is not writable on the
    *            host.
    */
   @wsdlName("UpdateLocalSwapDatastore")
   public void
         updateLocalSwapDatastore(
               ManagedObjectReference datastore)
         throws InaccessibleDatastore, DatastoreNotWritableOnHost;

   /**
    * Get list of available disks. Identify disks that can be used for extent by
    * returned disk name list.
    *
    * @param datastore If set, then the operation is done to expand a VMFS
    *            datastore. If not set, then the operation is done to create a new
    *            VMFS datastore.
    * @throws NotFound if the optionally specified datastore is not visible to the
    *            host.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAvailableDisksForVmfs")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryAvailableDisksForVmfs(
         @name("datastore")
         @versionClass(version1.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @optional
         @list
         Future<ScsiDisk[]> _returnval
   );

   /**
    * Get list of available disks. Identify disks that can be used for extent by
    * returned disk name list.
    *
    * @param datastore If set, then the operation is done to expand a VMFS
    *            datastore. If not set, then the operation is done to create a new
    *            VMFS datastore.
    * @throws NotFound if the optionally specified datastore is not visible to the
    *            host.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @wsdlName("QueryAvailableDisksForVmfs")
   @optional
   public ScsiDisk[]
         queryAvailableDisksForVmfs(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;

   /**
    * Queries for all valid datastore creation options for a given disk
    * configuration. Clients should discover all supported datastore creation
    * options through this method before creating VMFS datastores, such as
    * version-3 VMFS datastores, on the host.
    *
    * @param devicePath The disk for which the valid datastore creation options
    *            should be queried, component can be: simple disk ID (e.g.
    *            "naa.xxx:1"), aggregate disk ID (e.g. "com.vmware:xxx"), canonical
    *            path to the disk device, or path to the disk partition.
    * @param vmfsMajorVersion For VMFS type datastore to retrieve the create
    *            options for a format with a specific VMFS major version. Use a
    *            value of 3 if not specified.
    * @throws NotFound In case the disk specified is not visible to this host.
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    */
   @versionClass(version1.class)
   @wsdlName("QueryVmfsDatastoreCreateOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryVmfsDatastoreCreateOptions(
         @name("devicePath")
         @versionClass(version1.class)
         String devicePath,
         @name("vmfsMajorVersion")
         @versionClass(version7.class)
         @optional
         Integer vmfsMajorVersion,
         @optional
         @list
         Future<VmfsDatastoreOption[]> _returnval
   );

   /**
    * Queries for all valid datastore creation options for a given disk
    * configuration. Clients should discover all supported datastore creation
    * options through this method before creating VMFS datastores, such as
    * version-3 VMFS datastores, on the host.
    *
    * @param devicePath The disk for which the valid datastore creation options
    *            should be queried, component can be: simple disk ID (e.g.
    *            "naa.xxx:1"), aggregate disk ID (e.g. "com.vmware:xxx"), canonical
    *            path to the disk device, or path to the disk partition.
    * @param vmfsMajorVersion For VMFS type datastore to retrieve the create
    *            options for a format with a specific VMFS major version. Use a
    *            value of 3 if not specified.
    * @throws NotFound In case the disk specified is not visible to this host.
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    */
   @wsdlName("QueryVmfsDatastoreCreateOptions")
   @optional
   public VmfsDatastoreOption[]
         queryVmfsDatastoreCreateOptions(
               String devicePath,
               Integer vmfsMajorVersion)
         throws NotFound, HostConfigFault;

   /**
    * A referenced partition will be formatted as a VMFS volume and made into a new
    * datastore. A reference to the new datastore object will be returned.
    *
    * @param spec The specification provided for the creation of the new datastore.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @versionClass(version1.class)
   @wsdlName("CreateVmfsDatastore")
   @privilege("Host.Config.Storage")
   @faults({"DuplicateName", "HostConfigFault"})
   public void createVmfsDatastore(
         @name("spec")
         @versionClass(version1.class)
         VmfsDatastoreCreateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * A referenced partition will be formatted as a VMFS volume and made into a new
    * datastore. A reference to the new datastore object will be returned.
    *
    * @param spec The specification provided for the creation of the new datastore.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @wsdlName("CreateVmfsDatastore")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         createVmfsDatastore(
               VmfsDatastoreCreateSpec spec)
         throws DuplicateName, HostConfigFault;

   /**
    * Given a datastore and a free partition, returns configurations options for
    * extending the capacity of the datastore.
    *
    * @param datastore The datastore to be extended.
    * @param devicePath A canonical name identifier for the disk that contains the
    *            candidate extent.
    * @param suppressExpandCandidates Whether to suppress expandable candidates.
    * @throws NotFound If the datastore does not exist on this host, if the device
    *            represented by {@code devicePath} is not visible to this host, or
    *            if the disk partition represented by {@code devicePath} does not
    *            exist.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @versionClass(version1.class)
   @wsdlName("QueryVmfsDatastoreExtendOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryVmfsDatastoreExtendOptions(
         @name("datastore")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("devicePath")
         @versionClass(version1.class)
         String devicePath,
         @name("suppressExpandCandidates")
         @versionClass(version5.class)
         @optional
         Boolean suppressExpandCandidates,
         @optional
         @list
         Future<VmfsDatastoreOption[]> _returnval
   );

   /**
    * Given a datastore and a free partition, returns configurations options for
    * extending the capacity of the datastore.
    *
    * @param datastore The datastore to be extended.
    * @param devicePath A canonical name identifier for the disk that contains the
    *            candidate extent.
    * @param suppressExpandCandidates Whether to suppress expandable candidates.
    * @throws NotFound If the datastore does not exist on this host, if the device
    *            represented by {@code devicePath} is not visible to this host, or
    *            if the disk partition represented by {@code devicePath} does not
    *            exist.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @wsdlName("QueryVmfsDatastoreExtendOptions")
   @optional
   public VmfsDatastoreOption[]
         queryVmfsDatastoreExtendOptions(
               ManagedObjectReference datastore,
               String devicePath,
               Boolean suppressExpandCandidates)
         throws NotFound, HostConfigFault;

   /**
    * Expands the capacity of a VMFS volume by adding an extent backed by an
    * available disk partition.
    *
    * @param datastore The VMFS datastore to be extended.
    * @param spec The specification containing all required extension information.
    * @throws NotFound If the specified VMFS datastore is not found on the host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @versionClass(version1.class)
   @wsdlName("ExtendVmfsDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void extendVmfsDatastore(
         @name("datastore")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version1.class)
         VmfsDatastoreExtendSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Expands the capacity of a VMFS volume by adding an extent backed by an
    * available disk partition.
    *
    * @param datastore The VMFS datastore to be extended.
    * @param spec The specification containing all required extension information.
    * @throws NotFound If the specified VMFS datastore is not found on the host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @wsdlName("ExtendVmfsDatastore")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         extendVmfsDatastore(
               ManagedObjectReference datastore,
               VmfsDatastoreExtendSpec spec)
         throws NotFound, HostConfigFault;

   /**
    * Enables clustered VMDK support on the specified VMFS datastore.
    *
    * @param datastore The VMFS datastore to be converted with shared VMDK
    *            support.
    * @throws NotFound If the specified VMFS datastore is not found on the host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @versionClass(v7_0.class)
   @wsdlName("EnableClusteredVmdkSupport")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void enableClusteredVmdkSupport(
         @name("datastore")
         @versionClass(v7_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Void> _returnval
   );

   /**
    * Enables clustered VMDK support on the specified VMFS datastore.
    *
    * @param datastore The VMFS datastore to be converted with shared VMDK
    *            support.
    * @throws NotFound If the specified VMFS datastore is not found on the host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @wsdlName("EnableClusteredVmdkSupport")
   public void
         enableClusteredVmdkSupport(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;

   /**
    * Disables clustered VMDK support on the specified VMFS datastore.
    *
    * @param datastore The VMFS datastore to be converted with regular VMDK
    *            support.
    * @throws NotFound If the specified VMFS datastore is not found on the host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @versionClass(v7_0.class)
   @wsdlName("DisableClusteredVmdkSupport")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void disableClusteredVmdkSupport(
         @name("datastore")
         @versionClass(v7_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Void> _returnval
   );

   /**
    * Disables clustered VMDK support on the specified VMFS datastore.
    *
    * @param datastore The VMFS datastore to be converted with regular VMDK
    *            support.
    * @throws NotFound If the specified VMFS datastore is not found on the host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @wsdlName("DisableClusteredVmdkSupport")
   public void
         disableClusteredVmdkSupport(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;

   /**
    * Given a datastore with possibly available free spaces, returns configurations
    * options for expanding the datastore to existing extents.
    *
    * @param datastore The datastore to be expanded.
    * @throws NotFound If the datastore does not exist on this host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @versionClass(version5.class)
   @wsdlName("QueryVmfsDatastoreExpandOptions")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   public void queryVmfsDatastoreExpandOptions(
         @name("datastore")
         @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @optional
         @list
         Future<VmfsDatastoreOption[]> _returnval
   );

   /**
    * Given a datastore with possibly available free spaces, returns configurations
    * options for expanding the datastore to existing extents.
    *
    * @param datastore The datastore to be expanded.
    * @throws NotFound If the datastore does not exist on this host.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @wsdlName("QueryVmfsDatastoreExpandOptions")
   @optional
   public VmfsDatastoreOption[]
         queryVmfsDatastoreExpandOptions(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;

   /**
    * Expands the capacity of a VMFS volume by expanding to an object backed by an
    * available disk partition.
    *
    * @param datastore The VMFS datastore to be expanded.
    * @param spec The specification containing all required expansion information.
    * @throws NotFound If the specified VMFS datastore is not found on the host or
    *            if the specified extent does not exist on the datastore.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @versionClass(version5.class)
   @wsdlName("ExpandVmfsDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   public void expandVmfsDatastore(
         @name("datastore")
         @versionClass(version5.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version5.class)
         VmfsDatastoreExpandSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Expands the capacity of a VMFS volume by expanding to an object backed by an
    * available disk partition.
    *
    * @param datastore The VMFS datastore to be expanded.
    * @param spec The specification containing all required expansion information.
    * @throws NotFound If the specified VMFS datastore is not found on the host or
    *            if the specified extent does not exist on the datastore.
    * @throws HostConfigFault For any other configuration issues. Refer to the
    *            fault message for details.
    */
   @wsdlName("ExpandVmfsDatastore")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         expandVmfsDatastore(
               ManagedObjectReference datastore,
               VmfsDatastoreExpandSpec spec)
         throws NotFound, HostConfigFault;

   /**
    * Notification that a VMFS volume has been changed and its localized state
    * instance needs to be updated.
    *
    * @param uuid The UUID for the VMFS volume that has been changed.
    * @param operation The operation that has been used to update the VMFS volume
    *            object.
    */
   @versionClass(version11.class)
   @wsdlName("ProcessVmfsDatastoreUpdate")
   @privilege("Host.Config.Storage")
   @internal
   public void processVmfsDatastoreUpdate(
         @name("uuid")
         @versionClass(version11.class)
         String uuid,
         @name("operation")
         @versionClass(version11.class)
         VmfsEventType operation,
         Future<Void> _returnval
   );

   /**
    * Notification that a VMFS volume has been changed and its localized state
    * instance needs to be updated.
    *
    * @param uuid The UUID for the VMFS volume that has been changed.
    * @param operation The operation that has been used to update the VMFS volume
    *            object.
    */
   @wsdlName("ProcessVmfsDatastoreUpdate")
   public void
         processVmfsDatastoreUpdate(
               String uuid,
               VmfsEventType operation);

   /**
    * Creates an NFS-style file volume and makes a new NAS datastore; a reference
    * to the new datastore object will be returned. The file volume is accessible
    * through an IP address or domain name and an exported path.
    *
    * @param spec The specification provided for the creation of the new NAS
    *            datastore.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws AlreadyExists The UUID of the resulting file system specifies a file
    *            system that has already been mounted.
    * @throws HostConfigFault other configuration fault on the host, such as: The
    *            host cannot resolve a DNS name. Refer to the fault message for
    *            details.
    */
   @versionClass(version1.class)
   @wsdlName("CreateNasDatastore")
   @privilege("Host.Config.Storage")
   @faults({"DuplicateName", "AlreadyExists", "HostConfigFault"})
   public void createNasDatastore(
         @name("spec")
         @versionClass(version1.class)
         NasVolume.Specification spec,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Creates an NFS-style file volume and makes a new NAS datastore; a reference
    * to the new datastore object will be returned. The file volume is accessible
    * through an IP address or domain name and an exported path.
    *
    * @param spec The specification provided for the creation of the new NAS
    *            datastore.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws AlreadyExists The UUID of the resulting file system specifies a file
    *            system that has already been mounted.
    * @throws HostConfigFault other configuration fault on the host, such as: The
    *            host cannot resolve a DNS name. Refer to the fault message for
    *            details.
    */
   @wsdlName("CreateNasDatastore")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         createNasDatastore(
               NasVolume.Specification spec)
         throws DuplicateName, AlreadyExists, HostConfigFault;

   /**
    * Creates a new local datastore at the given path. A reference to the new
    * datastore object will be returned.
    *
    * @param name Name of the newly created datastore.
    * @param path The path on which the datastore will be created.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws FileNotFound If the specified path does not exist on the host.
    * @throws InvalidName If the specified name is not valid.
    */
   @versionClass(version1.class)
   @wsdlName("CreateLocalDatastore")
   @privilege("Host.Config.Storage")
   @faults({"DuplicateName", "HostConfigFault", "FileNotFound", "InvalidName"})
   public void createLocalDatastore(
         @name("name")
         @versionClass(version1.class)
         String name,
         @name("path")
         @versionClass(version1.class)
         String path,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Creates a new local datastore at the given path. A reference to the new
    * datastore object will be returned.
    *
    * @param name Name of the newly created datastore.
    * @param path The path on which the datastore will be created.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws FileNotFound If the specified path does not exist on the host.
    * @throws InvalidName If the specified name is not valid.
    */
   @wsdlName("CreateLocalDatastore")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         createLocalDatastore(
               String name,
               String path)
         throws DuplicateName, HostConfigFault, FileNotFound, InvalidName;

   /**
    * Update a VVol datastore.
    *
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @versionClass(version10.class)
   @wsdlName("UpdateVvolDatastoreInternal")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"HostConfigFault", "NotFound"})
   public void UpdateVvolDatastoreInternal(
         @name("spec")
         @versionClass(version10.class)
         VvolDatastoreSpecInternal spec,
         Future<Void> _returnval
   );

   /**
    * Update a VVol datastore.
    *
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @wsdlName("UpdateVvolDatastoreInternal")
   public void
         UpdateVvolDatastoreInternal(
               VvolDatastoreSpecInternal spec)
         throws HostConfigFault, NotFound;

   /**
    * Update multiple VVol datastores on the host.
    *
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    * @throws NotFound If a specified datastore is not found on this host.
    */
   @versionClass(vVol_datastore_scalability.class)
   @wsdlName("BatchUpdateVvolDatastores")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"HostConfigFault", "NotFound"})
   public void BatchUpdateVvolDatastoresInternal(
         @name("specs")
         @versionClass(vVol_datastore_scalability.class)
         @optional
         @list
         VvolDatastoreSpecInternal[] specs,
         Future<Void> _returnval
   );

   /**
    * Update multiple VVol datastores on the host.
    *
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    * @throws NotFound If a specified datastore is not found on this host.
    */
   @wsdlName("BatchUpdateVvolDatastores")
   public void
         BatchUpdateVvolDatastoresInternal(
               VvolDatastoreSpecInternal[] specs)
         throws HostConfigFault, NotFound;

   /**
    * Creates a new VVol datastore. A reference to the new datastore object will
    * be returned.
    *
    * @param spec The specification provided for the creation of the new datastore.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws FileNotFound A required file does not exist on the host.
    * @throws InvalidName If the specified name is not valid.
    */
   @versionClass(version10.class)
   @wsdlName("CreateVvolDatastoreInternal")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"DuplicateName", "HostConfigFault", "FileNotFound", "InvalidName"})
   public void createVvolDatastoreInternal(
         @name("spec")
         @versionClass(version10.class)
         VvolDatastoreSpecInternal spec,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Creates a new VVol datastore. A reference to the new datastore object will
    * be returned.
    *
    * @param spec The specification provided for the creation of the new datastore.
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws FileNotFound A required file does not exist on the host.
    * @throws InvalidName If the specified name is not valid.
    */
   @wsdlName("CreateVvolDatastoreInternal")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         createVvolDatastoreInternal(
               VvolDatastoreSpecInternal spec)
         throws DuplicateName, HostConfigFault, FileNotFound, InvalidName;

   /**
    * Creates or mounts a VVol datastore.
    *
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    * @throws NotFound If the specified storage container is not found.
    * @throws InvalidName If the specified name is not valid.
    */
   @versionClass(version10.class)
   @wsdlName("CreateVvolDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "DuplicateName", "HostConfigFault", "InvalidName"})
   public void createVvolDatastore(
         @name("spec")
         @versionClass(version10.class)
         DatastoreSystem.VvolDatastoreSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Creates or mounts a VVol datastore.
    *
    * @throws DuplicateName The specified name duplicates the name of an existing
    *            datastore.
    * @throws HostConfigFault Fault information for any other configuration issues.
    *            Fault detail providing specifics will be included.
    * @throws NotFound If the specified storage container is not found.
    * @throws InvalidName If the specified name is not valid.
    */
   @wsdlName("CreateVvolDatastore")
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   public ManagedObjectReference
         createVvolDatastore(
               DatastoreSystem.VvolDatastoreSpec spec)
         throws NotFound, DuplicateName, HostConfigFault, InvalidName;

   /**
    * Unmount and possibly remove a volume. For NAS, unmount; for VMFS, destroy.
    *
    * @param datastore The identifier for the datastore volume that is to be
    *            unmounted and possibly removed.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws NotFound If the specified datastore is not found on this host.
    * @throws ResourceInUse This datastore cannot be deleted because there are
    *            files on it in use, such as virtual machine files, templates, or
    *            ISO images.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveDatastore")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   public void removeDatastore(
         @name("datastore")
         @versionClass(version1.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Void> _returnval
   );

   /**
    * Unmount and possibly remove a volume. For NAS, unmount; for VMFS, destroy.
    *
    * @param datastore The identifier for the datastore volume that is to be
    *            unmounted and possibly removed.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws NotFound If the specified datastore is not found on this host.
    * @throws ResourceInUse This datastore cannot be deleted because there are
    *            files on it in use, such as virtual machine files, templates, or
    *            ISO images.
    */
   @wsdlName("RemoveDatastore")
   public void
         removeDatastore(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault, ResourceInUse;

   /**
    * Let host know that datastore is entering pre-unmount state.
    *
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @versionClass(VmcExternalStorageSupport.class)
   @wsdlName("EnterPreUnmount")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "HostConfigFault"})
   public void enterPreUnmount(
         @name("datastore")
         @versionClass(VmcExternalStorageSupport.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Boolean> _returnval
   );

   /**
    * Let host know that datastore is entering pre-unmount state.
    *
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @wsdlName("EnterPreUnmount")
   public boolean
         enterPreUnmount(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;

   /**
    * Let host know datastore has left the pre-unmount state.
    *
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @versionClass(VmcExternalStorageSupport.class)
   @wsdlName("ExitPreUnmount")
   @privilege("Host.Config.Storage")
   @internal
   @faults({"NotFound", "HostConfigFault"})
   public void exitPreUnmount(
         @name("datastore")
         @versionClass(VmcExternalStorageSupport.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Boolean> _returnval
   );

   /**
    * Let host know datastore has left the pre-unmount state.
    *
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @wsdlName("ExitPreUnmount")
   public boolean
         exitPreUnmount(
               ManagedObjectReference datastore)
         throws NotFound, HostConfigFault;

   /**
    * Queries the pre-unmount state of a specified datastore.
    *
    * @param datastore Datastore on source host.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @versionClass(VmcExternalStorageSupport.class)
   @wsdlName("QueryPreUnmountStatus")
   @privilege("Host.Config.Storage")
   @internal
   @faults("NotFound")
   public void queryPreUnmountStatus(
         @name("datastore")
         @versionClass(VmcExternalStorageSupport.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Boolean> _returnval
   );

   /**
    * Queries the pre-unmount state of a specified datastore.
    *
    * @param datastore Datastore on source host.
    * @throws NotFound If the specified datastore is not found on this host.
    */
   @wsdlName("QueryPreUnmountStatus")
   public boolean
         queryPreUnmountStatus(
               ManagedObjectReference datastore)
         throws NotFound;

   /**
    * Unmount and possibly remove volumes. For NAS, unmount; for VMFS, destroy.
    *
    * @param datastore The identifiers for the datastore volumes that are to be
    *            unmounted and possibly removed.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @versionClass(version10.class)
   @wsdlName("RemoveDatastoreEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   public void removeDatastoreEx(
         @name("datastore")
         @versionClass(version10.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @map
         ManagedObjectReference[] datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Unmount and possibly remove volumes. For NAS, unmount; for VMFS, destroy.
    *
    * @param datastore The identifiers for the datastore volumes that are to be
    *            unmounted and possibly removed.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @wsdlName("RemoveDatastoreEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
         removeDatastoreEx(
               ManagedObjectReference[] datastore)
         throws HostConfigFault;

   /**
    * Specifies the user with which VirtualCenter should create VMFS certificates.
    *
    * @param userName The name of the user with which VirtualCenter should create
    *            VMFS certificates.
    * @param password The password associated with current user.
    * @throws InvalidState When host is in lockdown mode.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @versionClass(version1.class)
   @wsdlName("ConfigureDatastorePrincipal")
   @privilege("Host.Config.Maintenance")
   @faults({"InvalidState", "HostConfigFault"})
   public void configureDatastorePrincipal(
         @name("userName")
         @versionClass(version1.class)
         String userName,
         @name("password")
         @versionClass(version1.class)
         @optional
         @secret
         String password,
         Future<Void> _returnval
   );

   /**
    * Specifies the user with which VirtualCenter should create VMFS certificates.
    *
    * @param userName The name of the user with which VirtualCenter should create
    *            VMFS certificates.
    * @param password The password associated with current user.
    * @throws InvalidState When host is in lockdown mode.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @wsdlName("ConfigureDatastorePrincipal")
   public void
         configureDatastorePrincipal(
               String userName,
               String password)
         throws InvalidState, HostConfigFault;

   /**
    * Queries unresolved VMFS volume information.
    *
    */
   @versionClass(version5.class)
   @wsdlName("QueryUnresolvedVmfsVolumes")
   @privilege("System.Read")
   @list
   public void queryUnresolvedVmfsVolumes(
         @optional
         @list
         Future<UnresolvedVmfsVolume[]> _returnval
   );

   /**
    * Queries unresolved VMFS volume information.
    *
    */
   @wsdlName("QueryUnresolvedVmfsVolumes")
   @optional
   public UnresolvedVmfsVolume[]
         queryUnresolvedVmfsVolumes();

   /**
    * Resignature the VMFS volumes listed in input {@code resolutionSpec}. Any
    * errors during the operations will be reported in the returned task.
    *
    * @param resolutionSpec The volumes to resignature.
    * @throws VmfsAmbiguousMount Returned by the resignature task if it is detected
    *            that a VMFS volume is already mounted.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @versionClass(version5.class)
   @wsdlName("ResignatureUnresolvedVmfsVolume_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"VmfsAmbiguousMount", "HostConfigFault"})
   public void resignatureUnresolvedVmfsVolume(
         @name("resolutionSpec")
         @versionClass(version5.class)
         UnresolvedVmfsResignatureSpec resolutionSpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnval
   );

   /**
    * Resignature the VMFS volumes listed in input {@code resolutionSpec}. Any
    * errors during the operations will be reported in the returned task.
    *
    * @param resolutionSpec The volumes to resignature.
    * @throws VmfsAmbiguousMount Returned by the resignature task if it is detected
    *            that a VMFS volume is already mounted.
    * @throws HostConfigFault any other configuration fault on the host. Refer to
    *            the fault message for details.
    */
   @wsdlName("ResignatureUnresolvedVmfsVolume_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference
         resignatureUnresolvedVmfsVolume(
               UnresolvedVmfsResignatureSpec resolutionSpec)
         throws VmfsAmbiguousMount, HostConfigFault;

   /**
    * Notifies the host of a datastore event of the given type.
    */
   @versionClass(version10.class)
   @wsdlName("NotifyDatastore")
   @privilege("Host.Config.Storage")
   @internal
   public void NotifyDatastore(
         @name("eventType")
         @versionClass(version10.class)
         String eventType,
         @name("datastore")
         @versionClass(version10.class)
         @optional
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @map
         ManagedObjectReference[] datastore,
         Future<Void> _returnval
   );

   /**
    * Notifies the host of a datastore event of the given type.
    */
   @wsdlName("NotifyDatastore")
   public void
         NotifyDatastore(
               String eventType,
               ManagedObjectReference[] datastore);

   /**
    * Retrieves the accessibility status of files of a given list of VMs.
    *
    * @param vmIds List of ids of the VMs to check.
    */
   @versionClass(version9.class)
   @wsdlName("CheckVmFileAccessibility")
   @privilege("System.Read")
   @internal
   @list
   public void checkVmFileAccessibility(
         @name("vmIds")
         @versionClass(version9.class)
         @map
         String[] vmIds,
         @list
         Future<DatastoreSystem.VmFileAccessibilityResult[]> _returnval
   );

   /**
    * Retrieves the accessibility status of files of a given list of VMs.
    *
    * @param vmIds List of ids of the VMs to check.
    */
   @wsdlName("CheckVmFileAccessibility")
   public DatastoreSystem.VmFileAccessibilityResult[]
         checkVmFileAccessibility(
               String[] vmIds);

   /**
    * List of operations supported by this datastore system.
    */
   @versionClass(version2.class)
   @wsdlName("HostDatastoreSystemCapabilities")
   @data
   @propertyOrder({"nfsMountCreationRequired", "nfsMountCreationSupported", "localDatastoreSupported", "vmfsExtentExpansionSupported"})
   public interface Capabilities extends DynamicData
   {
      /**
       * Whether NFS-mounted volumes should be explicitly created before use.
       */
      @versionClass(version2.class)
      public boolean
            isNfsMountCreationRequired();

      /**
       * Whether NFS-mounted volumes should be explicitly created before use.
       */
      @versionClass(version2.class)
      public void
            setNfsMountCreationRequired(
                  boolean nfsMountCreationRequired);

      /**
       * Whether creating NFS-mounted volumes is supported.
       */
      @versionClass(version2.class)
      public boolean
            isNfsMountCreationSupported();

      /**
       * Whether creating NFS-mounted volumes is supported.
       */
      @versionClass(version2.class)
      public void
            setNfsMountCreationSupported(
                  boolean nfsMountCreationSupported);

      /**
       * Whether creating datastores on local devices is supported.
       */
      @versionClass(version2.class)
      public boolean
            isLocalDatastoreSupported();

      /**
       * Whether creating datastores on local devices is supported.
       */
      @versionClass(version2.class)
      public void
            setLocalDatastoreSupported(
                  boolean localDatastoreSupported);

      /**
       * Whether expanding VMFS volumes to existing extents is supported. If
       * {@code false}, it is not possible to expand a VMFS volume on the given
       * host.
       */
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean
            isVmfsExtentExpansionSupported();

      /**
       * Whether expanding VMFS volumes to existing extents is supported. If
       * {@code false}, it is not possible to expand a VMFS volume on the given
       * host.
       */
      @optional
      @versionClass(version5.class)
      public Boolean
            getVmfsExtentExpansionSupported();

      /**
       * Whether expanding VMFS volumes to existing extents is supported. If
       * {@code false}, it is not possible to expand a VMFS volume on the given
       * host.
       */
      @optional
      @versionClass(version5.class)
      public void
            setVmfsExtentExpansionSupported(
                  Boolean vmfsExtentExpansionSupported);
   }

   /**
    * Specification used by createVvolDatastore.
    */
   @versionClass(version10.class)
   @wsdlName("HostDatastoreSystemVvolDatastoreSpec")
   @data
   @propertyOrder({"name", "scId"})
   public interface VvolDatastoreSpec extends DynamicData
   {
      /** name property */
      @versionClass(version10.class)
      public String
            getName();

      /** name property */
      @versionClass(version10.class)
      public void
            setName(
                  String name);

      /** scId property */
      @versionClass(version10.class)
      public String
            getScId();

      /** scId property */
      @versionClass(version10.class)
      public void
            setScId(
                  String scId);
   }

   /** VMFS events */
   @internal
   @versionClass(version11.class)
   @wsdlName("HostDatastoreSystemVmfsEventType")
   public enum VmfsEventType {

      /** VMFS creation. */
      Create,

      /** VMFS expand. */
      Expand,

      /** VMFS extend. */
      Extend,

      /** VMFS deletion. */
      Remove,

      /** VMFS upgrade. */
      Upgrade;
   }

   /** update vvol datastore return type */
   @versionClass(version10.class)
   @wsdlName("HostDatastoreSystemDatastoreResult")
   @data
   @propertyOrder({"key", "fault"})
   public interface DatastoreResult extends DynamicData
   {

      /** datastore object MoRef */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version10.class)
      public ManagedObjectReference
            getKey();

      /** datastore object MoRef */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version10.class)
      public void
            setKey(
                  ManagedObjectReference key);

      /**
       * The fault that occurred for this datastore, if any.
       */
      @optional
      @versionClass(version10.class)
      public Exception
            getFault();

      /**
       * The fault that occurred for this datastore, if any.
       */
      @optional
      @versionClass(version10.class)
      public void
            setFault(
                  Exception fault);
   }

   /**
    * Datastore event types.
    */
   @internal
   @versionClass(version10.class)
   @wsdlName("HostDatastoreSystemDatastoreEventType")
   public enum DatastoreEventType {

      /** fast polling mode */
      VvolFastPolling,

      /** Pre-unmount state */
      PreUnmount,

      /** Previous pre-unmount failed */
      FailedUnmount;
   }

   @internal
   @versionClass(version9.class)
   @wsdlName("HostDatastoreSystemVmFileAccessibilityResult")
   @data
   @propertyOrder({"vmId", "accessible", "error"})
   public interface VmFileAccessibilityResult extends DynamicData
   {
      /**
       * Id for one particular VM.
       */
      @versionClass(version9.class)
      public String
            getVmId();

      /**
       * Id for one particular VM.
       */
      @versionClass(version9.class)
      public void
            setVmId(
                  String vmId);

      /**
       * Whether the files of this VM are accessible to the host.
       */
      @versionClass(version9.class)
      public boolean
            isAccessible();

      /**
       * Whether the files of this VM are accessible to the host.
       */
      @versionClass(version9.class)
      public void
            setAccessible(
                  boolean accessible);

      /**
       * Could be null. Otherwise, the field contains the exception that the
       * inaccessible VM encounters.
       */
      @optional
      @versionClass(version9.class)
      public Exception
            getError();

      /**
       * Could be null. Otherwise, the field contains the exception that the
       * inaccessible VM encounters.
       */
      @optional
      @versionClass(version9.class)
      public void
            setError(
                  Exception error);
   }
}
