package com.vmware.vim.binding.vim.vslm.host;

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
import com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH;
import com.vmware.vim.binding.vim.version.FCD_CATALOG_HEALTH_U4;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.v7_0_3_0;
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
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectChange;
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
 *
 * @version vim.version.version11
 *          <p>The VStorageObjectManager managed object is created by an host.
 *          It provides a management surface for Virtual Objects.
 *          <p>Virtual Object is an abstraction that identifies Objects
 *          managed by virtualization software. It provides a way
 *          to identify and manage Objects independent of the
 *          guest os and applications that use it. The objects
 *          are persisted across VM power cycling, VM deregistration/
 *          registration and suspend / resume. Virtual Objects can be
 *          provisioned, de-provisioned, extended, cloned, relocated,
 *          and managed with a policy. The Object can be VirtualDisks,
 *          iSCSI LUN and so on.
 *          <p>Virtual Object Manager (VOM) is responsible to provide the
 *          management APIs for Virtual Objects.
 *          Virtual Object Manager needs a super class that defines
 *          the management interface. This class will have the interfaces
 *          needed for Cloud Service Provider like
 *          CNS to interact with the VOM without having the knowledge
 *          of the type of virtual object.
 *          <p>HostVStorageObjectManager is created by the host like ESX
 *          or KV/VDDK without the support of VC.
 * @since vim.version.version11
 */
@wsdlName("HostVStorageObjectManager")
@versionClass(version11.class)
@fullyQualifiedVmodlName("vim.vslm.host.VStorageObjectManager")
@managed
public interface VStorageObjectManager extends VStorageObjectManagerBase {

   /**
    * <p>Creates Object of a specific type. The object of a specific type
    *          include the specifics of that object. For example,
    *          virtual disk object includes the list of parameter
    *          important for creating a virtual disk like policy tag,
    *          system properties like capacity, quota limit and optionally
    *          adapter type. Type specific objects are derived from
    *          CreateSpec.<br/>
    * @param spec The spec has the information of the virtual object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostCreateDisk_Task")
   @faults({"FileFault", "InvalidDatastore"})
   @versionClass(version11.class)
   @task
   void createDisk(
         @name("spec")
         @versionClass(version11.class)
         CreateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking form of createDisk. It shares HostCreateDisk_Task with the Future-taking overload
    * above, so annotations and faults must be kept in step across both. It returns a Task
    * reference, not the created object.
    */
   @wsdlName("HostCreateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createDisk(
         CreateSpec spec
    )
      throws FileFault, InvalidDatastore;


   /**
    * <p>Encrypt an already-existing Virtual Object.</p>
    * @param id Encrypt this vStorageObject.
    * @param datastore Location of vStorageObject.
    * @param disksCrypto Disk crypto spec by key type
    * @param profile Storage policy for virtual object. If not set, VM
    *          storage policy is used.
    * @since vim.version.v7_0
    */
   @privilege("System.View")
   @wsdlName("HostEncryptDisk_Task")
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(v7_0.class)
   @internal
   @task
   void encryptDisk(
         @name("id")
         @versionClass(v7_0.class)
         ID id,
         @name("datastore")
         @versionClass(v7_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("disksCrypto")
         @versionClass(v7_0.class)
         DiskCryptoSpec disksCrypto,
         @name("profile")
         @versionClass(v7_0.class)
         @optional
         @list
         ProfileSpec[] profile,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking encrypt. It returns a Task reference, and profile may be null because the
    * Future-taking overload marks it optional. The fault list matches decryptDisk and recryptDisk.
    */
   @wsdlName("HostEncryptDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference encryptDisk(
         ID id,
         ManagedObjectReference datastore,
         DiskCryptoSpec disksCrypto,
         ProfileSpec[] profile
    )
      throws FileFault, InvalidDatastore, InvalidState,
      NotFound;


   /**
    * <p>Decrypt an already-existing Virtual Object.</p>
    * @param id Decrypt this vStorageObject.
    * @param datastore Location of vStorageObject.
    * @param disksCrypto Disk crypto spec by key type
    * @param profile Storage policy for virtual object. If not set, VM
    *          storage policy is used.
    * @since vim.version.v7_0
    */
   @privilege("System.View")
   @wsdlName("HostDecryptDisk_Task")
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(v7_0.class)
   @internal
   @task
   void decryptDisk(
         @name("id")
         @versionClass(v7_0.class)
         ID id,
         @name("datastore")
         @versionClass(v7_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("disksCrypto")
         @versionClass(v7_0.class)
         DiskCryptoSpec disksCrypto,
         @name("profile")
         @versionClass(v7_0.class)
         @optional
         @list
         ProfileSpec[] profile,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking decrypt. Its parameters, optional profile and faults are identical to
    * encryptDisk and recryptDisk. Only the wire name differs.
    */
   @wsdlName("HostDecryptDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference decryptDisk(
         ID id,
         ManagedObjectReference datastore,
         DiskCryptoSpec disksCrypto,
         ProfileSpec[] profile
    )
      throws FileFault, InvalidDatastore, InvalidState,
      NotFound;


   /**
    * <p>Recrypt an already-existing Virtual Object.</p>
    * @param id Recrypt this vStorageObject.
    * @param datastore Location of vStorageObject.
    * @param disksCrypto Disk crypto spec by key type
    * @param profile Storage policy for virtual object. If not set, VM
    *          storage policy is used.
    * @since vim.version.v7_0
    */
   @privilege("System.View")
   @wsdlName("HostRecryptDisk_Task")
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(v7_0.class)
   @internal
   @task
   void recryptDisk(
         @name("id")
         @versionClass(v7_0.class)
         ID id,
         @name("datastore")
         @versionClass(v7_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("disksCrypto")
         @versionClass(v7_0.class)
         DiskCryptoSpec disksCrypto,
         @name("profile")
         @versionClass(v7_0.class)
         @optional
         @list
         ProfileSpec[] profile,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking recrypt. Its parameters, optional profile and faults match encryptDisk and
    * decryptDisk.
    */
   @wsdlName("HostRecryptDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference recryptDisk(
         ID id,
         ManagedObjectReference datastore,
         DiskCryptoSpec disksCrypto,
         ProfileSpec[] profile
    )
      throws FileFault, InvalidDatastore, InvalidState,
      NotFound;


   /**
    * <p>Register an object on a datastore.</p>
    * @param path path to vdiskfile
    * @param name Display name of the disk.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostRegisterDisk")
   @faults({"FileFault", "InvalidDatastore", "AlreadyExists"})
   @versionClass(version11.class)
   public void registerDisk(
         @name("path")
         @versionClass(version11.class)
         String path,
         @name("name")
         @versionClass(version11.class)
         @optional
         String name,
         Future<VStorageObject> _returnval
    );

   /**
    * Blocking registration that returns the VStorageObject itself, not a Task reference. name is
    * optional in the Future-taking overload and may be null. path is required. AlreadyExists is
    * declared here and nowhere else in this interface.
    */
   @wsdlName("HostRegisterDisk")
   public VStorageObject registerDisk(
         String path,
         String name
    )
      throws FileFault, InvalidDatastore, AlreadyExists;


   /**
    * <p>Extends the reservation for an existing Object on a specified
    *          datastore.</p>
    * @param id The id references to virtual object whose reservation will
    *          be extended.
    * @param datastore Location of the object.
    * @param newCapacityInMB The new capacity in MB requested.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostExtendDisk_Task")
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   @versionClass(version11.class)
   @task
   void extendDisk(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("newCapacityInMB")
         @versionClass(version11.class)
         long newCapacityInMB,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * newCapacityInMB is the requested total size, not an increment. For example, to grow a 10240
    * MB disk by 2048 MB, pass 12288, not 2048. The value is a long, matching the Future-taking
    * overload. The call returns a Task reference, and the disk is not extended until that task
    * completes. Of the operations here, only this one, inflateDisk and the two delete operations
    * declare TaskInProgress.
    */
   @wsdlName("HostExtendDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extendDisk(
         ID id,
         ManagedObjectReference datastore,
         long newCapacityInMB
    )
      throws FileFault, NotFound, InvalidDatastore,
      InvalidState, TaskInProgress;


   /**
    * <p>Inflate a virtual object on a specified datastore.</p>
    * @param id The id references to virtual object that will be inflated.
    * @param datastore Location of the object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostInflateDisk_Task")
   @faults({"FileFault", "NotFound", "InvalidDatastore", "InvalidState", "TaskInProgress"})
   @versionClass(version11.class)
   @task
   void inflateDisk(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking form of inflateDisk. It returns a Task reference and declares the same five faults
    * as extendDisk.
    */
   @wsdlName("HostInflateDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference inflateDisk(
         ID id,
         ManagedObjectReference datastore
    )
      throws FileFault, NotFound, InvalidDatastore,
      InvalidState, TaskInProgress;


   /**
    * <p>Rename the virtual object.</p>
    * @param id The id references to virtual object whose name will
    *          be modified.
    * @param datastore Location of the object.
    * @param name The new name for the virtual object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostRenameVStorageObject")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   @versionClass(version11.class)
   public void renameVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("name")
         @versionClass(version11.class)
         String name,
         Future<Void> _returnval
    );

   /**
    * Blocking rename that returns nothing. name is required here, unlike the optional display name
    * in registerDisk.
    */
   @wsdlName("HostRenameVStorageObject")
   public void renameVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         String name
    )
      throws FileFault, InvalidDatastore, NotFound;


   /**
    * <p>Update the storage policy for existing Storage Object</p>
    * @param id Update Storage Policies for this StorageObject.
    * @param datastore Location of the Storage Object.
    * @param profile Storage policy for virtual object.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostUpdateVStorageObjectPolicy_Task")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   @versionClass(version12.class)
   @internal
   @task
   void updateVStorageObjectPolicy(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("profile")
         @versionClass(version12.class)
         @optional
         @list
         ProfileSpec[] profile,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking policy update. It returns a Task reference. profile is optional and may be
    * null, and this method's doc states no fallback for that case.
    */
   @wsdlName("HostUpdateVStorageObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectPolicy(
         ID id,
         ManagedObjectReference datastore,
         ProfileSpec[] profile
    )
      throws FileFault, InvalidDatastore, NotFound;


   /**
    * <p>Update the storage policy for Storage Infrastructure Object</p>
    * @param spec Support policy update at the following modes
    *          
    *          ProfileListUpdate Mode
    *          Allows adding a list of new profiles.
    *          Requires the list of profiles with valid rule setting
    *          
    *          ProfileListUpdate Mode
    *          Allows deleting a list of profiles.
    *          Requires specifying a list of profiles by names
    *          
    *          DefaultProfileUpdate Mode
    *          Allows modifying the default profile and provision policy
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostUpdateVStorageInfrastructureObjectPolicy_Task")
   @faults({"InvalidDatastore", "NotFound", "InvalidState"})
   @versionClass(version12.class)
   @internal
   @task
   void updateVStorageInfrastructureObjectPolicy(
         @name("spec")
         @versionClass(version12.class)
         InfrastructureObjectPolicySpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking policy update for the infrastructure object. It returns a Task reference
    * and declares no FileFault.
    */
   @wsdlName("HostUpdateVStorageInfrastructureObjectPolicy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageInfrastructureObjectPolicy(
         InfrastructureObjectPolicySpec spec
    )
      throws InvalidDatastore, NotFound, InvalidState;


   /**
    * <p>Retrieve the storage policy for Storage Infrastructure Object</p>
    * @param datastore Location of the Infrastructure Object.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostRetrieveVStorageInfrastructureObjectPolicy")
   @faults({"InvalidDatastore", "NotFound", "InvalidState"})
   @versionClass(version12.class)
   @list
   public void retrieveVStorageInfrastructureObjectPolicy(
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @optional
         @list
         Future<InfrastructureObjectPolicy[]> _returnval
    );

   /**
    * Blocking policy lookup. The result is marked optional, so callers must accept null as well as
    * an empty array. It declares InvalidState alongside InvalidDatastore and NotFound.
    */
   @wsdlName("HostRetrieveVStorageInfrastructureObjectPolicy")
   @optional
   public InfrastructureObjectPolicy[] retrieveVStorageInfrastructureObjectPolicy(
         ManagedObjectReference datastore
    )
      throws InvalidDatastore, NotFound, InvalidState;


   /**
    * <p>Delete a virtual object on a specified datastore.</p>
    * @param id The id references to virtual object will be deleted.
    * @param datastore Location of the object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostDeleteVStorageObject_Task")
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound", "TaskInProgress"})
   @versionClass(version11.class)
   @task
   void deleteVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking delete that returns a Task reference. The object remains until that task completes.
    */
   @wsdlName("HostDeleteVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVStorageObject(
         ID id,
         ManagedObjectReference datastore
    )
      throws FileFault, InvalidDatastore, InvalidState,
      NotFound, TaskInProgress;


   /**
    * <p>Delete a catalog object directly from datastore without going through host agents.</p>
    * @param id The id referencing to stortage object will be deleted.
    * @param datastore Location of the object.
    */
   @privilege("System.View")
   @wsdlName("HostDeleteCatalogObject_Task")
   @faults("InvalidDatastore")
   @versionClass(FCD_CATALOG_HEALTH.class)
   @internal
   @task
   void deleteCatalogObject(
         @name("id")
         @versionClass(FCD_CATALOG_HEALTH.class)
         ID id,
         @name("datastore")
         @versionClass(FCD_CATALOG_HEALTH.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @privilege("Datastore.FileManagement")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking form that deletes a catalog object. It is versioned by FCD_CATALOG_HEALTH
    * rather than a numbered release, and its doc carries no since tag. Its only declared fault is
    * InvalidDatastore. The Future-taking overload requires Datastore.FileManagement on the
    * datastore argument in addition to System.View on the call, so callers holding only
    * System.View cannot use it.
    */
   @wsdlName("HostDeleteCatalogObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteCatalogObject(
         ID id,
         ManagedObjectReference datastore
    )
      throws InvalidDatastore;


   /**
    * <p>Checks if the object exists in the database. If so, the
    *          API returns the object information.</p>
    * @param id The id referencing to virtual object will be retrieved.
    * @param datastore Location of the object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostRetrieveVStorageObject")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   @versionClass(version11.class)
   public void retrieveVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<VStorageObject> _returnval
    );

   /**
    * Blocking lookup that returns the VStorageObject directly, not a Task reference.
    */
   @wsdlName("HostRetrieveVStorageObject")
   public VStorageObject retrieveVStorageObject(
         ID id,
         ManagedObjectReference datastore
    )
      throws FileFault, InvalidDatastore, NotFound;


   /**
    * <p>Checks the state of the vstorage object on a specified
    *          datastore.</p>
    * @param id The id referencing to virtual object whose state will
    *          be retrieved.
    * @param datastore Location of the object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostRetrieveVStorageObjectState")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   @versionClass(version11.class)
   public void retrieveVStorageObjectState(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<StateInfo> _returnval
    );

   /**
    * Blocking lookup that returns StateInfo directly. Its faults match retrieveVStorageObject.
    */
   @wsdlName("HostRetrieveVStorageObjectState")
   public StateInfo retrieveVStorageObjectState(
         ID id,
         ManagedObjectReference datastore
    )
      throws FileFault, InvalidDatastore, NotFound;


   /**
    * <p>Returns the virtual objects on a specified datastore.</p>
    * @param datastore Location of the object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostListVStorageObject")
   @faults("InvalidDatastore")
   @versionClass(version11.class)
   @list
   public void listVStorageObject(
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @optional
         @list
         Future<ID[]> _returnval
    );

   /**
    * Blocking listing of object IDs on one datastore. The result is marked optional, so a
    * datastore with no objects may come back as null rather than an empty array. InvalidDatastore
    * is the only declared fault.
    */
   @wsdlName("HostListVStorageObject")
   @optional
   public ID[] listVStorageObject(
         ManagedObjectReference datastore
    )
      throws InvalidDatastore;


   /**
    * <p>Clones vstorage object to specified datastore.</p>
    * @param id The id references to virtual object that will be cloned.
    * @param datastore Location of the object.
    * @param spec The disk spec for destination.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostCloneVStorageObject_Task")
   @faults({"FileFault", "InvalidDatastore", "NotFound"})
   @versionClass(version11.class)
   @task
   void cloneVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version11.class)
         CloneSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking clone that returns a Task reference. id and datastore name the source, while spec
    * carries the destination settings.
    */
   @wsdlName("HostCloneVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference cloneVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         CloneSpec spec
    )
      throws FileFault, InvalidDatastore, NotFound;


   /**
    * <p>Relocates vstorage object to another host and datastore.</p>
    * @param id The id references to virtual object.
    * @param datastore Location of an object.
    * @param spec Destination of an object.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostRelocateVStorageObject_Task")
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(version11.class)
   @task
   void relocateVStorageObject(
         @name("id")
         @versionClass(version11.class)
         ID id,
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version11.class)
         RelocateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking relocate that returns a Task reference. It declares InvalidState, which
    * cloneVStorageObject does not.
    */
   @wsdlName("HostRelocateVStorageObject_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference relocateVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         RelocateSpec spec
    )
      throws FileFault, InvalidDatastore, InvalidState,
      NotFound;


   /**
    * <p>Updates control flags for specified VStorageObject</p>
    * @param id Update control flags for this StorageObject
    * @param datastore Location of the Storage Object
    * @param controlFlags List of flags to be set for the VStorageObject.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostSetVStorageObjectControlFlags")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(version12.class)
   public void setVStorageObjectControlFlags(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("controlFlags")
         @versionClass(version12.class)
         @optional
         @map
         String[] controlFlags,
         Future<Void> _returnval
    );

   /**
    * Blocking call that returns nothing. controlFlags is optional and marked as a map in the
    * Future-taking overload, so it may be null. It declares no FileFault, unlike most per-object
    * calls.
    */
   @wsdlName("HostSetVStorageObjectControlFlags")
   public void setVStorageObjectControlFlags(
         ID id,
         ManagedObjectReference datastore,
         String[] controlFlags
    )
      throws InvalidDatastore, InvalidState, NotFound;


   /**
    * <p>Clears control flags for specified VStorageObject</p>
    * @param id Clears control flags for this StorageObject.
    * @param datastore Location of the Storage Object.
    * @param controlFlags List of flags to be cleared.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostClearVStorageObjectControlFlags")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(version12.class)
   public void clearVStorageObjectControlFlags(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("controlFlags")
         @versionClass(version12.class)
         @optional
         @map
         String[] controlFlags,
         Future<Void> _returnval
    );

   /**
    * Counterpart of setVStorageObjectControlFlags, with the same parameter rules. controlFlags may
    * be null, and the declared faults are InvalidDatastore, InvalidState and NotFound.
    */
   @wsdlName("HostClearVStorageObjectControlFlags")
   public void clearVStorageObjectControlFlags(
         ID id,
         ManagedObjectReference datastore,
         String[] controlFlags
    )
      throws InvalidDatastore, InvalidState, NotFound;


   /**
    * <p>Creates the database for objects that are in the datastore during
    *          and upgrade or if corruption occurs.</p>
    * @param datastore Location of the database to be reconciled.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostReconcileDatastoreInventory_Task")
   @faults({"InvalidDatastore", "NotFound"})
   @versionClass(version11.class)
   @task
   void reconcileDatastoreInventory(
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking reconcile that returns a Task reference. Use scheduleReconcileDatastoreInventory
    * instead only when no task is wanted.
    */
   @wsdlName("HostReconcileDatastoreInventory_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reconcileDatastoreInventory(
         ManagedObjectReference datastore
    )
      throws InvalidDatastore, NotFound;


   /**
    * <p>Schedule the reconciliation of datastore inventory for a dispatch
    *          in the next API invocation cycle. Which creates the database for objects that
    *          are in the datastore and make the data consistent with the inventory
    *          state.</p>
    * @param datastore The location of the database to be reconciled.
    * @since vim.version.version11
    */
   @privilege("System.View")
   @wsdlName("HostScheduleReconcileDatastoreInventory")
   @faults({"InvalidDatastore", "NotFound"})
   @versionClass(version11.class)
   public void scheduleReconcileDatastoreInventory(
         @name("datastore")
         @versionClass(version11.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<Void> _returnval
    );

   /**
    * Only schedules the reconciliation. It returns void, unlike reconcileDatastoreInventory, which
    * hands back a Task reference. A caller therefore has nothing to wait on, and returning without
    * a fault does not mean the database has been rebuilt. The declared faults are InvalidDatastore
    * and NotFound, the same as the immediate variant.
    */
   @wsdlName("HostScheduleReconcileDatastoreInventory")
   public void scheduleReconcileDatastoreInventory(
         ManagedObjectReference datastore
    )
      throws InvalidDatastore, NotFound;


   /**
    * <p>Create a snapshot of a specified storage object</p>
    * @param id Take snapshot of this VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param description Description of the snapshot being taken.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostVStorageObjectCreateSnapshot_Task")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   @versionClass(version12.class)
   @task
   void createSnapshot(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("description")
         @versionClass(version12.class)
         String description,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking snapshot creation that returns a Task reference. description is required, not
    * optional.
    */
   @wsdlName("HostVStorageObjectCreateSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createSnapshot(
         ID id,
         ManagedObjectReference datastore,
         String description
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState;


   /**
    * <p>Delete a snapshot for a specified vStorage object</p>
    * @param id Delete snapshot of this VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param snapshotId Identifier of a snapshot to be deleted.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostVStorageObjectDeleteSnapshot_Task")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   @versionClass(version12.class)
   @task
   void deleteSnapshot(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version12.class)
         ID snapshotId,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking snapshot delete. snapshotId has the same ID type as id, so argument order matters.
    */
   @wsdlName("HostVStorageObjectDeleteSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteSnapshot(
         ID id,
         ManagedObjectReference datastore,
         ID snapshotId
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState;


   /**
    * <p>Retrieve information for all snapshots created on the specified
    *          storage object</p>
    * @param id Retrieve information of this VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostVStorageObjectRetrieveSnapshotInfo")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   @versionClass(version12.class)
   public void retrieveSnapshotInfo(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<VStorageObjectSnapshotInfo> _returnval
    );

   /**
    * Blocking query that returns snapshot info directly, not a Task reference.
    */
   @wsdlName("HostVStorageObjectRetrieveSnapshotInfo")
   public VStorageObjectSnapshotInfo retrieveSnapshotInfo(
         ID id,
         ManagedObjectReference datastore
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState;


   /**
    * <p>Create disk from a specified snapshot</p>
    * @param id Create a disk from the snapshot of this VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param snapshotId Identifier of the snapshot.
    * @param name Display name of the new vStorageObject being created.
    * @param profile Storage policy for new vStorageObject. If not
    *          set, the policy is inherited from the source snapshot's
    *          VStorageObject.
    * @param crypto Crypto spec for the new vStorageObject being created.
    * @param path The VStorageObject will be placed for file sharing
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostVStorageObjectCreateDiskFromSnapshot_Task")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   @versionClass(version12.class)
   @task
   void createDiskFromSnapshot(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version12.class)
         ID snapshotId,
         @name("name")
         @versionClass(version12.class)
         String name,
         @name("profile")
         @versionClass(version12.class)
         @optional
         @list
         ProfileSpec[] profile,
         @name("crypto")
         @versionClass(version12.class)
         @optional
         CryptoSpec crypto,
         @name("path")
         @versionClass(version12.class)
         @optional
         String path,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking form of creating a disk from a snapshot. It returns a Task reference, not the new
    * disk. id and snapshotId are both of type ID and sit apart in the list, so passing them in the
    * wrong slots still compiles. name is required. profile, crypto and path are marked optional in
    * the Future-taking overload and may be null. The existing doc says a null profile makes the
    * new disk take the source object's policy.
    */
   @wsdlName("HostVStorageObjectCreateDiskFromSnapshot_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createDiskFromSnapshot(
         ID id,
         ManagedObjectReference datastore,
         ID snapshotId,
         String name,
         ProfileSpec[] profile,
         CryptoSpec crypto,
         String path
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState;


   /**
    * <p>Revert a storage object to a specified snapshot</p>
    * @param id Revert to desired snapshot of this PersistentObject.
    * @param datastore Location of the VStorageObject.
    * @param snapshotId Identifier of the snapshot being revert.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostVStorageObjectRevert_Task")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   @versionClass(version12.class)
   @task
   void RevertVStorageObject(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version12.class)
         ID snapshotId,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking revert. The method name stays as declared, because callers bind to it. snapshotId
    * follows id, and both are of type ID.
    */
   @wsdlName("HostVStorageObjectRevert_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference RevertVStorageObject(
         ID id,
         ManagedObjectReference datastore,
         ID snapshotId
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState;


   /**
    * <p>Retrieve one snapshot details for a specified storage
    *          object</p>
    * @param id Retrieve snapshot details for this VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param snapshotId Identifier of the snapshot.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("HostRetrieveSnapshotDetails")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState"})
   @versionClass(version12.class)
   @internal
   public void retrieveSnapshotDetails(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version12.class)
         ID snapshotId,
         Future<VStorageObjectSnapshotDetails> _returnval
    );

   /**
    * Internal blocking lookup that returns the details of one snapshot directly.
    */
   @wsdlName("HostRetrieveSnapshotDetails")
   public VStorageObjectSnapshotDetails retrieveSnapshotDetails(
         ID id,
         ManagedObjectReference datastore,
         ID snapshotId
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState;


   /**
    * <p>Query changed disk areas of virtual object</p>
    * @param id Identifier of VStorageObject.
    * @param datastore Location of the VStorageObjec.
    * @param snapshot Identifier of the snapshot.
    * @param startOffset Starting offset of source disk to be examined.
    *          Disk areas with offset less than startOffset will not be
    *          included in the result.
    * @param changeId Identifier of disk's change tracking file.
    * @since vim.version.version12
    */
   @privilege("System.View")
   @wsdlName("VstorageObjectHostQueryChangedDiskAreas")
   @faults({"InvalidDatastore", "NotFound", "FileFault", "InvalidState", "InvalidArgument"})
   @versionClass(version12.class)
   @internal
   public void queryChangedDiskAreas(
         @name("id")
         @versionClass(version12.class)
         ID id,
         @name("datastore")
         @versionClass(version12.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version12.class)
         ID snapshot,
         @name("startOffset")
         @versionClass(version12.class)
         long startOffset,
         @name("changeId")
         @versionClass(version12.class)
         String changeId,
         Future<VirtualMachine.DiskChangeInfo> _returnval
    );

   /**
    * Blocking form of the changed-area query. The Java parameter here is called snapshot, but the
    * Future-taking overload binds the same argument under the wire name snapshotId. If one form is
    * renamed, rename the other too. Areas that start below startOffset are left out of the result,
    * so 0 examines the disk from its start. This is the only per-object query in this interface
    * that also declares InvalidArgument, so callers must catch it alongside the four shared
    * faults.
    */
   @wsdlName("VstorageObjectHostQueryChangedDiskAreas")
   public VirtualMachine.DiskChangeInfo queryChangedDiskAreas(
         ID id,
         ManagedObjectReference datastore,
         ID snapshot,
         long startOffset,
         String changeId
    )
      throws InvalidDatastore, NotFound, FileFault,
      InvalidState, InvalidArgument;


   /**
    * <p>Update the metadata of a virtual object.</p>
    * @param id Identifier of VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param metadata Array of KeyValue to be set as metadata of VStorageObject.
    * @param deleteKeys Array of keys to be deleted from VStorageObject.
    * @since vim.version.version14
    */
   @privilege("System.View")
   @wsdlName("HostUpdateVStorageObjectMetadata_Task")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(version14.class)
   @task
   void updateVStorageObjectMetadata(
         @name("id")
         @versionClass(version14.class)
         ID id,
         @name("datastore")
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("metadata")
         @versionClass(version14.class)
         @optional
         @map
         KeyValue[] metadata,
         @name("deleteKeys")
         @versionClass(version14.class)
         @optional
         @map
         String[] deleteKeys,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Blocking form of the metadata update. It returns a Task reference, so the metadata has not
    * changed until that task completes. metadata and deleteKeys are both marked optional and as
    * maps in the Future-taking overload, so either may be null.
    */
   @wsdlName("HostUpdateVStorageObjectMetadata_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectMetadata(
         ID id,
         ManagedObjectReference datastore,
         KeyValue[] metadata,
         String[] deleteKeys
    )
      throws InvalidDatastore, InvalidState, NotFound;


   /**
    * <p>Retrieve the metadata entries of a virtual object whose key
    *          starts with a given prefix.</p>
    * @param id Identifier of VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param snapshotId Identifier of snapshot.
    * @param prefix Key prefix to filter metadata entries.
    * @since vim.version.version14
    */
   @privilege("System.View")
   @wsdlName("HostRetrieveVStorageObjectMetadata")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(version14.class)
   @map
   public void retrieveVStorageObjectMetadata(
         @name("id")
         @versionClass(version14.class)
         ID id,
         @name("datastore")
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version14.class)
         @optional
         ID snapshotId,
         @name("prefix")
         @versionClass(version14.class)
         @optional
         String prefix,
         @optional
         @map
         Future<KeyValue[]> _returnval
    );

   /**
    * Blocking metadata lookup. snapshotId and prefix are both optional and may be null. The result
    * is marked optional, so a null return must be handled as well as an empty array.
    */
   @wsdlName("HostRetrieveVStorageObjectMetadata")
   @optional
   public KeyValue[] retrieveVStorageObjectMetadata(
         ID id,
         ManagedObjectReference datastore,
         ID snapshotId,
         String prefix
    )
      throws InvalidDatastore, InvalidState, NotFound;


   /**
    * <p>Retrieve the value of metadata associated with the specified
    *          key.</p>
    * @param id Identifier of VStorageObject.
    * @param datastore Location of the VStorageObjec.
    * @param snapshotId Identifier of snapshot.
    * @param key Key of metadata.
    * @since vim.version.version14
    */
   @privilege("System.View")
   @wsdlName("HostRetrieveVStorageObjectMetadataValue")
   @faults({"InvalidDatastore", "InvalidState", "NotFound", "KeyNotFound"})
   @versionClass(version14.class)
   public void retrieveVStorageObjectMetadataValue(
         @name("id")
         @versionClass(version14.class)
         ID id,
         @name("datastore")
         @versionClass(version14.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("snapshotId")
         @versionClass(version14.class)
         @optional
         ID snapshotId,
         @name("key")
         @versionClass(version14.class)
         String key,
         Future<String> _returnval
    );

   /**
    * Blocking lookup of a single metadata value. snapshotId is optional, but key is required.
    * KeyNotFound is declared here and nowhere else in the interface, so it is the fault to catch
    * when the key is absent.
    */
   @wsdlName("HostRetrieveVStorageObjectMetadataValue")
   public String retrieveVStorageObjectMetadataValue(
         ID id,
         ManagedObjectReference datastore,
         ID snapshotId,
         String key
    )
      throws InvalidDatastore, InvalidState, NotFound,
      KeyNotFound;


   /**
    * <p>Query the runtime information about the stateful disks specified
    *          by id and datastore.</p>
    * @param querySpec Specify what information is requested.
    * @since vim.version.v7_0_1_0
    */
   @privilege("System.View")
   @wsdlName("HostQueryRuntimeInfo_Task")
   @faults("InvalidDatastore")
   @versionClass(v7_0_1_0.class)
   @internal
   @task
   void queryRuntimeInfo(
         @name("querySpec")
         @versionClass(v7_0_1_0.class)
         RuntimeInfoQuerySpec querySpec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking runtime query. It returns a Task reference, not the runtime information,
    * and its only declared fault is InvalidDatastore.
    */
   @wsdlName("HostQueryRuntimeInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryRuntimeInfo(
         RuntimeInfoQuerySpec querySpec
    )
      throws InvalidDatastore;


   /**
    * <p>Delete a virtual object on a specified datastore.</p>
    * @param id The id references to virtual object will be deleted.
    * @param datastore Location of the object.
    * @since vim.version.v7_0_2_0
    */
   @privilege("System.View")
   @wsdlName("HostDeleteVStorageObjectEx_Task")
   @faults({"FileFault", "InvalidDatastore", "InvalidState", "NotFound", "TaskInProgress"})
   @versionClass(v7_0_2_0.class)
   @task
   void deleteVStorageObjectEx(
         @name("id")
         @versionClass(v7_0_2_0.class)
         ID id,
         @name("datastore")
         @versionClass(v7_0_2_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Same parameters and fault list as deleteVStorageObject. However, it binds to
    * HostDeleteVStorageObjectEx_Task and carries the v7_0_2_0 version class instead of version11.
    * Switching a caller between the two changes the operation name sent and the version it is
    * tagged with.
    */
   @wsdlName("HostDeleteVStorageObjectEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVStorageObjectEx(
         ID id,
         ManagedObjectReference datastore
    )
      throws FileFault, InvalidDatastore, InvalidState,
      NotFound, TaskInProgress;


   /**
    * <p>Calls {@link com.vmware.vim.binding.vim.vslm.host.VStorageObjectManager#updateVStorageObjectMetadata}
    *          as async task.</p>
    * @param id Identifier of VStorageObject.
    * @param datastore Location of the VStorageObject.
    * @param metadata Array of KeyValue to be set as metadata of VStorageObject.
    * @param deleteKeys Array of keys to be deleted from VStorageObject.
    * @since vim.version.v7_0_2_0
    */
   @privilege("System.View")
   @wsdlName("HostUpdateVStorageObjectMetadataEx_Task")
   @faults({"InvalidDatastore", "InvalidState", "NotFound"})
   @versionClass(v7_0_2_0.class)
   @task
   void updateVStorageObjectMetadataEx(
         @name("id")
         @versionClass(v7_0_2_0.class)
         ID id,
         @name("datastore")
         @versionClass(v7_0_2_0.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("metadata")
         @versionClass(v7_0_2_0.class)
         @optional
         @map
         KeyValue[] metadata,
         @name("deleteKeys")
         @versionClass(v7_0_2_0.class)
         @optional
         @map
         String[] deleteKeys,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Same parameters, faults and optional maps as updateVStorageObjectMetadata. It binds to
    * HostUpdateVStorageObjectMetadataEx_Task under the v7_0_2_0 version class. The two are
    * separate operations that must be kept in step by hand.
    */
   @wsdlName("HostUpdateVStorageObjectMetadataEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectMetadataEx(
         ID id,
         ManagedObjectReference datastore,
         KeyValue[] metadata,
         String[] deleteKeys
    )
      throws InvalidDatastore, InvalidState, NotFound;


   /**
    * <p>Tidy up an existing database for the state in the VM inventory.
    * This API does not clean up the orphan virtual disks.
    * </p>
    * @param datastore Location of the database.
    */
   @privilege("System.View")
   @wsdlName("HostTidyDatastoreInventory_Task")
   @faults("InvalidDatastore")
   @versionClass(FCD_CATALOG_HEALTH.class)
   @internal
   @task
   void tidyDatastoreInventory(
         @name("datastore")
         @versionClass(FCD_CATALOG_HEALTH.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @privilege("Datastore.FileManagement")
         ManagedObjectReference datastore,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking form of the inventory tidy. It returns a Task reference and declares only
    * InvalidDatastore. Like deleteCatalogObject and getCatalogHealthInfo, the Future-taking
    * overload requires Datastore.FileManagement on the datastore argument, on top of the
    * System.View every method here asks for.
    */
   @wsdlName("HostTidyDatastoreInventory_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference tidyDatastoreInventory(
         ManagedObjectReference datastore
    )
      throws InvalidDatastore;


   /**
    * <p>Updates the list of changed vstorageobjects in the vSphere
    *          Virtual Storageobject Repository.</p>
    * @param vStorageObjectChanges Updation on the vslm catalog depending on the status of the vstorageobject
    * @param vmInstanceUuid Instance UUID of the virtual machine.
    * @since vim.version.v7_0_3_0
    */
   @privilege("System.View")
   @wsdlName("HostUpdateVStorageObjectCatalog_Task")
   @faults({"InvalidArgument", "NotFound"})
   @versionClass(v7_0_3_0.class)
   @internal
   @list
   @task
   void updateVStorageObjectCatalog(
         @name("vStorageObjectChanges")
         @versionClass(v7_0_3_0.class)
         @optional
         @list
         VStorageObjectChange[] vStorageObjectChanges,
         @name("vmInstanceUuid")
         @versionClass(v7_0_3_0.class)
         String vmInstanceUuid,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> _returnTask
       );

   /**
    * Internal blocking form of the catalog update. vStorageObjectChanges is optional and may be
    * null, while vmInstanceUuid is required. The declared faults are InvalidArgument and NotFound,
    * with none of the datastore or file faults the per-object calls use. The result is a Task
    * reference.
    */
   @wsdlName("HostUpdateVStorageObjectCatalog_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference updateVStorageObjectCatalog(
         VStorageObjectChange[] vStorageObjectChanges,
         String vmInstanceUuid
    )
      throws InvalidArgument, NotFound;


   /**
    * @param datastore <p>A reference to the datastore.</p>
    */
   @privilege("System.View")
   @wsdlName("HostGetCatalogHealthInfo")
   @faults({"InvalidDatastore", "FileFault"})
   @versionClass(FCD_CATALOG_HEALTH_U4.class)
   @internal
   public void getCatalogHealthInfo(
         @name("datastore")
         @versionClass(FCD_CATALOG_HEALTH_U4.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @privilege("Datastore.FileManagement")
         ManagedObjectReference datastore,
         Future<CatalogHealthInfo> _returnval
    );

   /**
    * Internal blocking query of catalog health for one datastore. It is versioned by
    * FCD_CATALOG_HEALTH_U4, which differs from the FCD_CATALOG_HEALTH class on deleteCatalogObject
    * and tidyDatastoreInventory. It declares InvalidDatastore and FileFault, and it requires
    * Datastore.FileManagement on the datastore argument. It returns the CatalogHealthInfo
    * directly, not a Task reference.
    */
   @wsdlName("HostGetCatalogHealthInfo")
   public CatalogHealthInfo getCatalogHealthInfo(
         ManagedObjectReference datastore
    )
      throws InvalidDatastore, FileFault;

}
