/*
 * Declares the vCenter remote interface for managing virtual storage objects (virtual disks). It
 * covers creating, registering, resizing, policy and crypto changes, cloning, relocation, tags,
 * snapshots, metadata and datastore inventory reconciliation. Each operation is declared twice
 * under one wire name: a form that returns its result (or a reference to a vim.Task for
 * long-running work) and throws typed faults, and a void form that passes the same result to a
 * trailing Future completer. The void forms carry the binding metadata: the version class of the
 * method and of each parameter, the required privilege, and the fault names, which match the
 * returning form's throws clause in every pair. They also carry the optional, list and map
 * markers. Most calls name an object by its ID plus the vim.Datastore reference holding it.
 */
package com.vmware.vim.binding.vim.vslm.vcenter;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.KeyNotFound;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.TaskInProgress;
import com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH_U4;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vslm.CatalogHealthInfo;
import com.vmware.vim.binding.vim.vslm.CloneSpec;
import com.vmware.vim.binding.vim.vslm.CreateSpec;
import com.vmware.vim.binding.vim.vslm.DiskCryptoSpec;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicy;
import com.vmware.vim.binding.vim.vslm.InfrastructureObjectPolicySpec;
import com.vmware.vim.binding.vim.vslm.RelocateSpec;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoQuerySpec;
import com.vmware.vim.binding.vim.vslm.StateInfo;
import com.vmware.vim.binding.vim.vslm.TagEntry;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectManagerBase;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotDetails;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * vCenter manager for virtual storage objects (virtual disks).
 */
@fullyQualifiedVmodlName("vim.vslm.vcenter.VStorageObjectManager")
@managed
@versionClass(version11.class)
@wsdlName("VcenterVStorageObjectManager")
public interface VStorageObjectManager extends VStorageObjectManagerBase {
   /**
    * Creates a new virtual disk.
    * @param spec specification of the disk to create
    * @return the task creating the disk
    */
   @wsdlName("CreateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createDisk(CreateSpec spec)
      throws FileFault, 
             InvalidDatastore;

   /**
    * Registers an existing virtual disk file as a virtual storage object.
    * @param path path to the disk file to be registered
    * @param name display name to be assigned to the object
    * @return the registered object
    */
   @wsdlName("RegisterDisk")
   public VStorageObject registerDisk(String path, String name)
      throws FileFault, 
             InvalidDatastore, 
             AlreadyExists;

   /**
    * Extends a virtual disk to a new capacity.
    * @param id id of the virtual disk
    * @param datastore datastore of the virtual disk
    * @param newCapacityInMB new capacity in MB
    * @return the task extending the disk
    */
   @wsdlName("ExtendDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extendDisk(ID id, ManagedObjectReference datastore, long newCapacityInMB)
      throws FileFault, 
             NotFound, 
             InvalidDatastore, 
             InvalidState, 
             TaskInProgress;

   /**
    * Inflates a thin virtual disk.
    * @param id id of the virtual disk
    * @param datastore datastore of the virtual disk
    * @return the task inflating the disk
    */
   @wsdlName("InflateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference inflateDisk(ID id, ManagedObjectReference datastore)
      throws FileFault, 
             NotFound, 
             InvalidDatastore, 
             InvalidState, 
             TaskInProgress;

   /**
    * Renames a vstorage object.
    */
   @wsdlName("RenameVStorageObject")
   public void renameVStorageObject(ID id, ManagedObjectReference datastore, String name)
      throws FileFault, 
             InvalidDatastore, 
             NotFound;

   /**
    * Updates the storage policy of a vstorage object.
    */
   @wsdlName("UpdateVStorageObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectPolicy(ID id, ManagedObjectReference datastore, ProfileSpec[] profile)
      throws FileFault, 
             InvalidDatastore, 
             NotFound, 
             TaskInProgress;

   /**
    * Adds or updates the crypto settings of a vstorage object.
    */
   @wsdlName("UpdateVStorageObjectCrypto_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectCrypto(ID id, ManagedObjectReference datastore, ProfileSpec[] profile,
         DiskCryptoSpec disksCrypto)
      throws FileFault, 
             InvalidDatastore, 
             NotFound, 
             TaskInProgress;

   /**
    * Updates a VStorage infrastructure object policy.
    */
   @wsdlName("UpdateVStorageInfrastructureObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageInfrastructureObjectPolicy(InfrastructureObjectPolicySpec spec)
      throws InvalidDatastore, 
             NotFound, 
             InvalidState, 
             TaskInProgress;

   /**
    * Retrieves the VStorage infrastructure object policies of a datastore.
    */
   @wsdlName("RetrieveVStorageInfrastructureObjectPolicy")
   @optional
   public InfrastructureObjectPolicy[] retrieveVStorageInfrastructureObjectPolicy(ManagedObjectReference datastore)
      throws InvalidDatastore, 
             NotFound, 
             InvalidState;

   /**
    * Deletes a vstorage object.
    */
   @wsdlName("DeleteVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVStorageObject(ID id, ManagedObjectReference datastore)
      throws FileFault, 
             InvalidDatastore, 
             InvalidState, 
             NotFound, 
             TaskInProgress;

   /**
    * Retrieves a vstorage object.
    */
   @wsdlName("RetrieveVStorageObject")
   public VStorageObject retrieveVStorageObject(ID id, ManagedObjectReference datastore)
      throws FileFault, 
             InvalidDatastore, 
             NotFound;

   /**
    * Retrieves the state of a vstorage object.
    */
   @wsdlName("RetrieveVStorageObjectState")
   public StateInfo retrieveVStorageObjectState(ID id, ManagedObjectReference datastore)
      throws FileFault, 
             InvalidDatastore, 
             NotFound;

   /**
    * Retrieves the associations of vstorage objects.
    * @param ids vstorage objects and their datastores
    */
   @wsdlName("RetrieveVStorageObjectAssociations")
   @optional
   public VStorageObjectAssociations[] retrieveVStorageObjectAssociations(RetrieveVStorageObjSpec[] ids);

   /**
    * Lists the vstorage objects on a datastore.
    * @param datastore datastore to search
    * @return ids of the vstorage objects
    */
   @wsdlName("ListVStorageObject")
   @optional
   public ID[] listVStorageObject(ManagedObjectReference datastore)
      throws InvalidDatastore;

   /**
    * Clones an existing virtual disk to a new virtual disk.
    * @param id id of the vstorage object to be cloned
    * @param datastore datastore of the vstorage object
    * @param spec specification of the clone
    * @return the task cloning the object
    */
   @wsdlName("CloneVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference cloneVStorageObject(ID id, ManagedObjectReference datastore, CloneSpec spec)
      throws FileFault, 
             InvalidDatastore, 
             NotFound;

   /**
    * Relocates a vstorage object.
    * @param id id of the vstorage object to be relocated
    * @return the task relocating the object
    */
   @wsdlName("RelocateVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference relocateVStorageObject(ID id, ManagedObjectReference datastore, RelocateSpec spec)
      throws FileFault, 
             InvalidDatastore, 
             InvalidState, 
             NotFound;

   /**
    * Sets control flags on a vstorage object.
    */
   @wsdlName("SetVStorageObjectControlFlags")
   public void setVStorageObjectControlFlags(ID id, ManagedObjectReference datastore, String[] controlFlags)
      throws InvalidDatastore, 
             InvalidState, 
             NotFound;

   /**
    * Clears control flags on a vstorage object.
    */
   @wsdlName("ClearVStorageObjectControlFlags")
   public void clearVStorageObjectControlFlags(ID id, ManagedObjectReference datastore, String[] controlFlags)
      throws InvalidDatastore, 
             InvalidState, 
             NotFound;

   /**
    * Attaches a tag to a virtual disk.
    * @param id vstorage object id
    * @param category tag category
    * @param tag tag id
    */
   @wsdlName("AttachTagToVStorageObject")
   public void attachTagToVStorageObject(ID id, String category, String tag)
      throws NotFound;

   /**
    * Detaches a tag from a virtual disk.
    * @param id vstorage object id
    * @param category tag category
    * @param tag tag id
    */
   @wsdlName("DetachTagFromVStorageObject")
   public void detachTagFromVStorageObject(ID id, String category, String tag)
      throws NotFound;

   /**
    * Lists the virtual disks that have the specified tag.
    * @param category tag category
    * @param tag tag id
    * @return ids of the virtual disks
    */
   @wsdlName("ListVStorageObjectsAttachedToTag")
   @optional
   public ID[] listVStorageObjectsAttachedToTag(String category, String tag)
      throws NotFound;

   /**
    * Lists the tags attached to a virtual disk.
    * @param id vstorage object id
    * @return tags attached to the vstorage object
    */
   @wsdlName("ListTagsAttachedToVStorageObject")
   @optional
   public TagEntry[] listTagsAttachedToVStorageObject(ID id)
      throws NotFound;

   /**
    * Reconciles the list of vstorage objects stored on a datastore.
    * @param datastore datastore to be reconciled
    * @return the reconcile task
    */
   @wsdlName("ReconcileDatastoreInventory_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconcileDatastoreInventory(ManagedObjectReference datastore)
      throws InvalidDatastore, 
             NotFound;

   /**
    * Schedules a reconcile of the list of virtual disks stored on a datastore.
    * @param datastore datastore to be reconciled
    */
   @wsdlName("ScheduleReconcileDatastoreInventory")
   public void scheduleReconcileDatastoreInventory(ManagedObjectReference datastore)
      throws InvalidDatastore, 
             NotFound;

   /**
    * Creates a snapshot of a vstorage object.
    */
   @wsdlName("VStorageObjectCreateSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createSnapshot(ID id, ManagedObjectReference datastore, String description)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState;

   /**
    * Deletes a snapshot of a vstorage object.
    */
   @wsdlName("DeleteSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteSnapshot(ID id, ManagedObjectReference datastore, ID snapshotId)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState;

   /**
    * Retrieves snapshot info of a vstorage object.
    */
   @wsdlName("RetrieveSnapshotInfo")
   public VStorageObjectSnapshotInfo retrieveSnapshotInfo(ID id, ManagedObjectReference datastore)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState;

   /**
    * Creates a new vstorage object from a snapshot of a vstorage object.
    */
   @wsdlName("CreateDiskFromSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createDiskFromSnapshot(ID id, ManagedObjectReference datastore, ID snapshotId, String name,
         ProfileSpec[] profile, CryptoSpec crypto, String path)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState;

   /**
    * Reverts a vstorage object to a snapshot.
    */
   @wsdlName("RevertVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference RevertVStorageObject(ID id, ManagedObjectReference datastore, ID snapshotId)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState;

   /**
    * Retrieves the details of a snapshot of a vstorage object.
    */
   @wsdlName("RetrieveSnapshotDetails")
   public VStorageObjectSnapshotDetails retrieveSnapshotDetails(ID id, ManagedObjectReference datastore, ID snapshotId)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState;

   /**
    * Queries the disk areas of a vstorage object that changed since a given snapshot and changeId.
    */
   @wsdlName("VstorageObjectVCenterQueryChangedDiskAreas")
   public VirtualMachine.DiskChangeInfo queryChangedDiskAreas(ID id, ManagedObjectReference datastore, ID snapshotId,
         long startOffset, String changeId)
      throws InvalidDatastore, 
             NotFound, 
             FileFault, 
             InvalidState, 
             InvalidArgument;

   /**
    * Adds, updates or deletes metadata of a vstorage object.
    */
   @wsdlName("VCenterUpdateVStorageObjectMetadata_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectMetadata(ID id, ManagedObjectReference datastore, KeyValue[] metadata,
         String[] deleteKeys)
      throws InvalidDatastore, 
             InvalidState, 
             NotFound;

   /**
    * Retrieves metadata of a vstorage object or of one of its snapshots.
    */
   @wsdlName("VCenterRetrieveVStorageObjectMetadata")
   @optional
   public KeyValue[] retrieveVStorageObjectMetadata(ID id, ManagedObjectReference datastore, ID snapshotId, String prefix)
      throws InvalidDatastore, 
             InvalidState, 
             NotFound;

   /**
    * Retrieves the metadata value for a key of a vstorage object or of one of its snapshots.
    */
   @wsdlName("VCenterRetrieveVStorageObjectMetadataValue")
   public String retrieveVStorageObjectMetadataValue(ID id, ManagedObjectReference datastore, ID snapshotId, String key)
      throws InvalidDatastore, 
             InvalidState, 
             NotFound, 
             KeyNotFound;

   /**
    * Queries runtime info of virtual storage objects.
    */
   @wsdlName("VCenterQueryRuntimeInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryRuntimeInfo(RuntimeInfoQuerySpec querySpec)
      throws InvalidDatastore;

   /**
    * Deletes a vstorage object.
    */
   @wsdlName("DeleteVStorageObjectEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVStorageObjectEx(ID id, ManagedObjectReference datastore)
      throws FileFault, 
             InvalidDatastore, 
             InvalidState, 
             NotFound, 
             TaskInProgress;

   /**
    * Adds, updates or deletes metadata of a vstorage object.
    */
   @wsdlName("VCenterUpdateVStorageObjectMetadataEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectMetadataEx(ID id, ManagedObjectReference datastore, KeyValue[] metadata,
         String[] deleteKeys)
      throws InvalidDatastore, 
             InvalidState, 
             NotFound;

   /**
    * Retrieves catalog health info of a datastore.
    */
   @wsdlName("VCenterGetCatalogHealthInfo")
   public CatalogHealthInfo getCatalogHealthInfo(ManagedObjectReference datastore)
      throws InvalidDatastore, 
             FileFault;

   @versionClass(version11.class)
   @wsdlName("CreateDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void createDisk(
      @name("spec") @versionClass(version11.class) CreateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(version11.class)
   @wsdlName("RegisterDisk")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "AlreadyExists"})
   public void registerDisk(
      @name("path") @versionClass(version11.class) String path,
      @name("name") @versionClass(version11.class) @optional String name,
      Future<VStorageObject> _completer);

   /**
    * newCapacityInMB is a primitive long, so it cannot be omitted and is always sent. Its unit is
    * megabytes: 10240 asks for 10240 MB, that is 10 GB. The result is a task reference. The fault
    * set is FileFault, NotFound, InvalidDatastore, InvalidState and TaskInProgress, the same five
    * as inflateDisk, deleteVStorageObject and deleteVStorageObjectEx, so one fault-handling path
    * can serve all four.
    */
   @versionClass(version11.class)
   @wsdlName("ExtendDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   public void extendDisk(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("newCapacityInMB") @versionClass(version11.class) long newCapacityInMB,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Unlike extendDisk there is no size or other argument beyond the object ID and its datastore.
    * It runs as a task and declares the same five faults as extendDisk.
    */
   @versionClass(version11.class)
   @wsdlName("InflateDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   public void inflateDisk(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(version11.class)
   @wsdlName("RenameVStorageObject")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void renameVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("name") @versionClass(version11.class) String name,
      Future<Void> _completer);

   @versionClass(version12.class)
   @wsdlName("UpdateVStorageObjectPolicy_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "NotFound", "TaskInProgress"})
   public void updateVStorageObjectPolicy(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("profile") @versionClass(version12.class) @optional @list ProfileSpec[] profile,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(v7_0.class)
   @wsdlName("UpdateVStorageObjectCrypto_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "NotFound", "TaskInProgress"})
   public void updateVStorageObjectCrypto(
      @name("id") @versionClass(v7_0.class) ID id,
      @name("datastore") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("profile") @versionClass(v7_0.class) @optional @list ProfileSpec[] profile,
      @name("disksCrypto") @versionClass(v7_0.class) @optional DiskCryptoSpec disksCrypto,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Takes one InfrastructureObjectPolicySpec instead of the usual ID-plus-datastore pair, so
    * everything the task needs travels in that spec. Unlike the per-object update calls, it
    * declares no FileFault.
    */
   @versionClass(version12.class)
   @wsdlName("UpdateVStorageInfrastructureObjectPolicy_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "InvalidState", "TaskInProgress"})
   public void updateVStorageInfrastructureObjectPolicy(
      @name("spec") @versionClass(version12.class) InfrastructureObjectPolicySpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(version12.class)
   @wsdlName("RetrieveVStorageInfrastructureObjectPolicy")
   @privilege("System.View")
   @list
   @faults({"InvalidDatastore", "NotFound", "InvalidState"})
   public void retrieveVStorageInfrastructureObjectPolicy(
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @optional @list Future<InfrastructureObjectPolicy[]> _completer);

   /**
    * Deletion runs as a task: the completer receives the task reference, not a confirmation that
    * the object is gone, so the outcome has to be read from the task. deleteVStorageObjectEx takes
    * the same arguments and declares the same faults under the v7_0_2_0 version class.
    */
   @versionClass(version11.class)
   @wsdlName("DeleteVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound", "TaskInProgress"})
   public void deleteVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Completes directly with the full VStorageObject, with no task involved. Its faults are
    * FileFault, InvalidDatastore and NotFound, the same set as retrieveVStorageObjectState and
    * renameVStorageObject.
    */
   @versionClass(version11.class)
   @wsdlName("RetrieveVStorageObject")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void retrieveVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      Future<VStorageObject> _completer);

   /**
    * Same arguments and faults as retrieveVStorageObject, but completes with a StateInfo instead
    * of the whole object. Callers that need only the state therefore do not have to fetch the full
    * VStorageObject.
    */
   @versionClass(version11.class)
   @wsdlName("RetrieveVStorageObjectState")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void retrieveVStorageObjectState(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      Future<StateInfo> _completer);

   @versionClass(version12.class)
   @wsdlName("RetrieveVStorageObjectAssociations")
   @privilege("System.View")
   @list
   public void retrieveVStorageObjectAssociations(
      @name("ids") @versionClass(version12.class) @optional @list RetrieveVStorageObjSpec[] ids,
      @optional @list Future<VStorageObjectAssociations[]> _completer);

   @versionClass(version11.class)
   @wsdlName("ListVStorageObject")
   @privilege("System.View")
   @list
   @faults("InvalidDatastore")
   public void listVStorageObject(
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @optional @list Future<ID[]> _completer);

   /**
    * The source object is named by id and datastore, and all three arguments, including the
    * CloneSpec, are required. The completer receives the task reference. Unlike
    * relocateVStorageObject, InvalidState is not among the declared faults.
    */
   @versionClass(version11.class)
   @wsdlName("CloneVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   public void cloneVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("spec") @versionClass(version11.class) CloneSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Same argument shape as cloneVStorageObject, with a RelocateSpec in place of a CloneSpec and
    * one more declared fault, InvalidState. It runs as a task and completes with the task
    * reference.
    */
   @versionClass(version11.class)
   @wsdlName("RelocateVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   public void relocateVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("spec") @versionClass(version11.class) RelocateSpec spec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(version12.class)
   @wsdlName("SetVStorageObjectControlFlags")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void setVStorageObjectControlFlags(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("controlFlags") @versionClass(version12.class) @optional @map String[] controlFlags,
      Future<Void> _completer);

   /**
    * Mirror of setVStorageObjectControlFlags, with identical parameters, markings, privilege and
    * faults. Only the wire name sets the two apart, so a flag array built for one can be passed
    * unchanged to the other.
    */
   @versionClass(version12.class)
   @wsdlName("ClearVStorageObjectControlFlags")
   @privilege("System.View")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void clearVStorageObjectControlFlags(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("controlFlags") @versionClass(version12.class) @optional @map String[] controlFlags,
      Future<Void> _completer);

   /**
    * Tag calls take no datastore, only the object ID plus category and tag strings. They require
    * System.Read, whereas every non-tag operation here requires System.View. NotFound is the only
    * declared fault.
    */
   @versionClass(version11.class)
   @wsdlName("AttachTagToVStorageObject")
   @privilege("System.Read")
   @faults("NotFound")
   public void attachTagToVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("category") @versionClass(version11.class) String category,
      @name("tag") @versionClass(version11.class) String tag,
      Future<Void> _completer);

   /**
    * Takes the same ID, category and tag strings as attachTagToVStorageObject, with the same
    * privilege and the single NotFound fault. Code that builds the pair for attaching can reuse it
    * unchanged here.
    */
   @versionClass(version11.class)
   @wsdlName("DetachTagFromVStorageObject")
   @privilege("System.Read")
   @faults("NotFound")
   public void detachTagFromVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @name("category") @versionClass(version11.class) String category,
      @name("tag") @versionClass(version11.class) String tag,
      Future<Void> _completer);

   @versionClass(version11.class)
   @wsdlName("ListVStorageObjectsAttachedToTag")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   public void listVStorageObjectsAttachedToTag(
      @name("category") @versionClass(version11.class) String category,
      @name("tag") @versionClass(version11.class) String tag,
      @optional @list Future<ID[]> _completer);

   @versionClass(version11.class)
   @wsdlName("ListTagsAttachedToVStorageObject")
   @privilege("System.Read")
   @list
   @faults("NotFound")
   public void listTagsAttachedToVStorageObject(
      @name("id") @versionClass(version11.class) ID id,
      @optional @list Future<TagEntry[]> _completer);

   /**
    * Runs the reconcile as a task and hands back its reference.
    * scheduleReconcileDatastoreInventory takes the same datastore and faults but completes with no
    * value, leaving nothing to track.
    */
   @versionClass(version11.class)
   @wsdlName("ReconcileDatastoreInventory_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound"})
   public void reconcileDatastoreInventory(
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * The completer is a Future<Void>, so unlike reconcileDatastoreInventory no task reference
    * comes back. Code that must observe the reconcile finishing has to use that method instead.
    */
   @versionClass(version11.class)
   @wsdlName("ScheduleReconcileDatastoreInventory")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound"})
   public void scheduleReconcileDatastoreInventory(
      @name("datastore") @versionClass(version11.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      Future<Void> _completer);

   @versionClass(version12.class)
   @wsdlName("VStorageObjectCreateSnapshot_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void createSnapshot(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("description") @versionClass(version12.class) String description,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * The snapshot is named by snapshotId, which has the same ID type as the object's own id. The
    * compiler cannot catch the two being swapped, so keep the argument order id, datastore,
    * snapshotId. It runs as a task.
    */
   @versionClass(version12.class)
   @wsdlName("DeleteSnapshot_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void deleteSnapshot(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version12.class) ID snapshotId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Takes no snapshotId: it completes with one VStorageObjectSnapshotInfo for the object.
    * retrieveSnapshotDetails, by contrast, takes a snapshotId and returns
    * VStorageObjectSnapshotDetails for that one snapshot. Not a task.
    */
   @versionClass(version12.class)
   @wsdlName("RetrieveSnapshotInfo")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void retrieveSnapshotInfo(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      Future<VStorageObjectSnapshotInfo> _completer);

   @versionClass(version12.class)
   @wsdlName("CreateDiskFromSnapshot_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void createDiskFromSnapshot(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version12.class) ID snapshotId,
      @name("name") @versionClass(version12.class) String name,
      @name("profile") @versionClass(version12.class) @optional @list ProfileSpec[] profile,
      @name("crypto") @versionClass(version12.class) @optional CryptoSpec crypto,
      @name("path") @versionClass(version12.class) @optional String path,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Takes the same three identifying arguments as deleteSnapshot and declares the same faults.
    * The two calls differ only in the wire operation they invoke, so passing the wrong method
    * reference has very different effects despite identical types.
    */
   @versionClass(version12.class)
   @wsdlName("RevertVStorageObject_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void RevertVStorageObject(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version12.class) ID snapshotId,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Completes directly with VStorageObjectSnapshotDetails for the single snapshot named by
    * snapshotId, with no task. It shares the four-fault snapshot set.
    */
   @versionClass(version12.class)
   @wsdlName("RetrieveSnapshotDetails")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   public void retrieveSnapshotDetails(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version12.class) ID snapshotId,
      Future<VStorageObjectSnapshotDetails> _completer);

   /**
    * startOffset is a primitive long, so it is always sent; changeId is a required String. It
    * completes with the vim.VirtualMachine DiskChangeInfo type, which is reused here for storage
    * objects. InvalidArgument is declared by this method alone.
    */
   @versionClass(version12.class)
   @wsdlName("VstorageObjectVCenterQueryChangedDiskAreas")
   @privilege("System.View")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState", "InvalidArgument"})
   public void queryChangedDiskAreas(
      @name("id") @versionClass(version12.class) ID id,
      @name("datastore") @versionClass(version12.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version12.class) ID snapshotId,
      @name("startOffset") @versionClass(version12.class) long startOffset,
      @name("changeId") @versionClass(version12.class) String changeId,
      Future<VirtualMachine.DiskChangeInfo> _completer);

   @versionClass(version14.class)
   @wsdlName("VCenterUpdateVStorageObjectMetadata_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void updateVStorageObjectMetadata(
      @name("id") @versionClass(version14.class) ID id,
      @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("metadata") @versionClass(version14.class) @optional @map KeyValue[] metadata,
      @name("deleteKeys") @versionClass(version14.class) @optional @map String[] deleteKeys,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(version14.class)
   @wsdlName("VCenterRetrieveVStorageObjectMetadata")
   @privilege("System.View")
   @internal
   @map
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void retrieveVStorageObjectMetadata(
      @name("id") @versionClass(version14.class) ID id,
      @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version14.class) @optional ID snapshotId,
      @name("prefix") @versionClass(version14.class) @optional String prefix,
      @optional @map Future<KeyValue[]> _completer);

   /**
    * Single-key read: key is required and snapshotId optional, as in
    * retrieveVStorageObjectMetadata. It completes with a plain String rather than a KeyValue.
    * KeyNotFound is declared by this method alone.
    */
   @versionClass(version14.class)
   @wsdlName("VCenterRetrieveVStorageObjectMetadataValue")
   @privilege("System.View")
   @internal
   @faults({"InvalidDatastore", "InvalidState", "NotFound", "KeyNotFound"})
   public void retrieveVStorageObjectMetadataValue(
      @name("id") @versionClass(version14.class) ID id,
      @name("datastore") @versionClass(version14.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("snapshotId") @versionClass(version14.class) @optional ID snapshotId,
      @name("key") @versionClass(version14.class) String key,
      Future<String> _completer);

   @versionClass(v7_0_1_0.class)
   @wsdlName("VCenterQueryRuntimeInfo_Task")
   @privilege("System.View")
   @task
   @internal
   @faults("InvalidDatastore")
   public void queryRuntimeInfo(
      @name("querySpec") @versionClass(v7_0_1_0.class) RuntimeInfoQuerySpec querySpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   /**
    * Same parameters, privilege and faults as deleteVStorageObject. Only the wire name
    * DeleteVStorageObjectEx_Task and the v7_0_2_0 version class on the method and its parameters
    * set it apart.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("DeleteVStorageObjectEx_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound", "TaskInProgress"})
   public void deleteVStorageObjectEx(
      @name("id") @versionClass(v7_0_2_0.class) ID id,
      @name("datastore") @versionClass(v7_0_2_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(v7_0_2_0.class)
   @wsdlName("VCenterUpdateVStorageObjectMetadataEx_Task")
   @privilege("System.View")
   @task
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   public void updateVStorageObjectMetadataEx(
      @name("id") @versionClass(v7_0_2_0.class) ID id,
      @name("datastore") @versionClass(v7_0_2_0.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") ManagedObjectReference datastore,
      @name("metadata") @versionClass(v7_0_2_0.class) @optional @map KeyValue[] metadata,
      @name("deleteKeys") @versionClass(v7_0_2_0.class) @optional @map String[] deleteKeys,
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _completer);

   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   @wsdlName("VCenterGetCatalogHealthInfo")
   @privilege("System.View")
   @internal
   @faults({"InvalidDatastore", "FileFault"})
   public void getCatalogHealthInfo(
      @name("datastore") @versionClass(FCD_CATALOG_HEALTH_U4.class) @managedObjectType("com.vmware.vim.binding.vim.Datastore") @privilege("Datastore.FileManagement") ManagedObjectReference datastore,
      Future<CatalogHealthInfo> _completer);
}
