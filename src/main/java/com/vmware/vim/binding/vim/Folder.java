/*
 * Binds the remote vim.Folder managed object to a Java interface whose annotations carry the wire
 * names, privileges, fault names and version classes of each member. Each property and operation
 * is declared twice: a void form that delivers its value through a Future, and a direct form that
 * returns the value and throws the checked faults. The two forms of one operation share one
 * wsdlName, and the strings in @faults match the exceptions on the direct form. Operations marked
 * @task return a reference to a Task rather than the created object. Nested enum and data types
 * describe the host specs and batch results used by the version13 operations.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.DvsNotAuthorized;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.HostConnectFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidFolder;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version13;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.TypeName;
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
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Extends ManagedEntity, so a folder is itself an inventory entity and can appear in another
 * folder's childEntity list. Every member below repeats the async/direct pairing, so a change to
 * one form must be mirrored in the other or the two will disagree on name, parameters or faults.
 */
@fullyQualifiedVmodlName("vim.Folder")
@managed
@versionClass(version1.class)
@wsdlName("Folder")
public interface Folder extends ManagedEntity {
   @readonly
   @name("childType")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @list
   public void getChildType(@optional Future<TypeName[]> result);

   @name("childType")
   public TypeName[] getChildType();

   @readonly
   @name("childEntity")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   public void getChildEntity(@optional @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference[]> result);

   /**
    * Returns the child references as plain ManagedObjectReference values; callers must check each
    * reference's type before treating it as a folder, VM or other entity.
    */
   @name("childEntity")
   public ManagedObjectReference[] getChildEntity();

   /**
    * Added at version class v7_0, later than the rest of this interface's properties, and
    * optional, so a server at an older version or a folder without one may give no value.
    */
   @readonly
   @name("namespace")
   @privilege("System.View")
   @versionClass(v7_0.class)
   @optional
   public void getNamespace(@optional Future<String> result);

   @name("namespace")
   public String getNamespace();

   /**
    * Creates a child folder and hands back its reference once the call completes; it is not a
    * task. Needs Folder.Create and may fail with DuplicateName or InvalidName.
    */
   @versionClass(version1.class)
   @wsdlName("CreateFolder")
   @privilege("Folder.Create")
   @faults({"DuplicateName", "InvalidName"})
   void createFolder(@name("name") @versionClass(version1.class) String name,
         @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> result);

   /**
    * Blocking form of CreateFolder: returns the new folder's reference directly and throws the
    * same two faults listed on the async form.
    */
   @wsdlName("CreateFolder")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference createFolder(String name) throws DuplicateName, InvalidName;

   /**
    * Internal v7_0 variant of CreateFolder taking a namespaceId as well as a name. Its privilege
    * is the literal "dynamic" rather than a named privilege, as with moveInto and
    * batchAddHostsToCluster.
    */
   @versionClass(v7_0.class)
   @wsdlName("CreateNamespaceFolder")
   @privilege("dynamic")
   @internal
   @faults({"DuplicateName", "InvalidName"})
   void createNamespaceFolder(@name("name") @versionClass(v7_0.class) String name,
         @name("namespaceId") @versionClass(v7_0.class) String namespaceId,
         @managedObjectType("com.vmware.vim.binding.vim.Folder") Future<ManagedObjectReference> result);

   @wsdlName("CreateNamespaceFolder")
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference createNamespaceFolder(String name, String namespaceId) throws DuplicateName, InvalidName;

   /**
    * Moves the given entities into this folder as a task, so the Future yields a Task reference,
    * not the moved entities. The list is tagged as ManagedEntity references and the privilege is
    * "dynamic".
    */
   @versionClass(version1.class)
   @wsdlName("MoveIntoFolder_Task")
   @privilege("dynamic")
   @task
   @faults({"DuplicateName", "InvalidFolder", "InvalidState"})
   void moveInto(@name("list") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") @map ManagedObjectReference[] list,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Returns as soon as the Task reference exists; DuplicateName, InvalidFolder and InvalidState
    * are the faults the call itself can throw.
    */
   @wsdlName("MoveIntoFolder_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference moveInto(ManagedObjectReference[] list) throws DuplicateName, InvalidFolder, InvalidState;

   /**
    * Creates a VM as a task from a vm.ConfigSpec. pool is required and carries its own privilege,
    * Resource.AssignVMToPool, on top of VirtualMachine.Inventory.Create; host is optional. Nine
    * fault names are listed, from VmConfigFault to InvalidState.
    */
   @versionClass(version1.class)
   @wsdlName("CreateVM_Task")
   @privilege("VirtualMachine.Inventory.Create")
   @task
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "DuplicateName", "InvalidName", "InvalidDatastore",
         "InsufficientResourcesFault", "AlreadyExists", "InvalidState"})
   void createVm(@name("config") @versionClass(version1.class) ConfigSpec config,
         @name("pool") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
         @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Direct form: pass null for host to leave it unset. The returned reference is the Task; the
    * new VM is not returned here.
    */
   @wsdlName("CreateVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVm(ConfigSpec config, ManagedObjectReference pool, ManagedObjectReference host)
         throws VmConfigFault, FileFault, OutOfBounds, DuplicateName, InvalidName, InvalidDatastore,
         InsufficientResourcesFault, AlreadyExists, InvalidState;

   /**
    * Registers an existing VM from path as a task. name, pool and host are optional, but
    * asTemplate is a primitive boolean and so is always sent. Ten fault names are listed, one more
    * than createVm: NotFound.
    */
   @versionClass(version1.class)
   @wsdlName("RegisterVM_Task")
   @privilege("VirtualMachine.Inventory.Register")
   @task
   @faults({"OutOfBounds", "DuplicateName", "AlreadyExists", "InvalidDatastore", "NotFound", "InvalidName",
         "VmConfigFault", "InsufficientResourcesFault", "FileFault", "InvalidState"})
   void registerVm(@name("path") @versionClass(version1.class) String path,
         @name("name") @versionClass(version1.class) @optional String name,
         @name("asTemplate") @versionClass(version1.class) boolean asTemplate,
         @name("pool") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
         @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("RegisterVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerVm(String path, String name, boolean asTemplate, ManagedObjectReference pool,
         ManagedObjectReference host) throws OutOfBounds, DuplicateName, AlreadyExists, InvalidDatastore, NotFound,
         InvalidName, VmConfigFault, InsufficientResourcesFault, FileFault, InvalidState;

   /**
    * Internal v7_0_2_0 counterpart of registerVm with the same ten fault names and the same
    * privileges, but with no asTemplate parameter, so the call has four inputs instead of five.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("RegisterVmForFailover_Task")
   @privilege("VirtualMachine.Inventory.Register")
   @task
   @internal
   @faults({"OutOfBounds", "DuplicateName", "AlreadyExists", "InvalidDatastore", "NotFound", "InvalidName",
         "VmConfigFault", "InsufficientResourcesFault", "FileFault", "InvalidState"})
   void registerVmForFailover(@name("path") @versionClass(v7_0_2_0.class) String path,
         @name("name") @versionClass(v7_0_2_0.class) @optional String name,
         @name("pool") @versionClass(v7_0_2_0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") @privilege("Resource.AssignVMToPool") ManagedObjectReference pool,
         @name("host") @versionClass(v7_0_2_0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") ManagedObjectReference host,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Direct form: path is the only non-optional input; name, pool and host may be null.
    */
   @wsdlName("RegisterVmForFailover_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerVmForFailover(String path, String name, ManagedObjectReference pool,
         ManagedObjectReference host) throws OutOfBounds, DuplicateName, AlreadyExists, InvalidDatastore, NotFound,
         InvalidName, VmConfigFault, InsufficientResourcesFault, FileFault, InvalidState;

   /**
    * Deprecated cluster creation taking the cluster.ConfigSpec type, which is imported by full
    * name because ConfigSpec in this interface's imports means vm.ConfigSpec. Returns the
    * ClusterComputeResource reference directly, not a task.
    */
   @versionClass(version1.class)
   @wsdlName("CreateCluster")
   @privilege("Host.Inventory.CreateCluster")
   @faults({"DuplicateName", "InvalidName"})
   @Deprecated
   void createCluster(@name("name") @versionClass(version1.class) String name,
         @name("spec") @versionClass(version1.class) com.vmware.vim.binding.vim.cluster.ConfigSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> result);

   /**
    * Same Deprecated mark on the direct form; both forms must stay in step if either is removed.
    */
   @wsdlName("CreateCluster")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference createCluster(String name, com.vmware.vim.binding.vim.cluster.ConfigSpec spec)
         throws DuplicateName, InvalidName;

   /**
    * Version2 cluster creation taking ConfigSpecEx; privilege and faults are the same as
    * createCluster, only the spec type differs.
    */
   @versionClass(version2.class)
   @wsdlName("CreateClusterEx")
   @privilege("Host.Inventory.CreateCluster")
   @faults({"DuplicateName", "InvalidName"})
   void createClusterEx(@name("name") @versionClass(version2.class) String name,
         @name("spec") @versionClass(version2.class) ConfigSpecEx spec,
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") Future<ManagedObjectReference> result);

   @wsdlName("CreateClusterEx")
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference createClusterEx(String name, ConfigSpecEx spec) throws DuplicateName, InvalidName;

   /**
    * Adds a host as a task. Parameters carry their own version classes: spec and addConnected are
    * version1, compResSpec version2 and license version5, so an older server knows fewer
    * parameters than the method declares. compResSpec and license are optional.
    */
   @versionClass(version1.class)
   @wsdlName("AddStandaloneHost_Task")
   @privilege("Host.Inventory.AddStandaloneHost")
   @task
   @faults({"InvalidLogin", "HostConnectFault", "DuplicateName"})
   void addStandaloneHost(@name("spec") @versionClass(version1.class) ConnectSpec spec,
         @name("compResSpec") @versionClass(version2.class) @optional ComputeResource.ConfigSpec compResSpec,
         @name("addConnected") @versionClass(version1.class) boolean addConnected,
         @name("license") @versionClass(version5.class) @optional String license,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Direct form; null compResSpec and license leave them unset, while addConnected must always be
    * given.
    */
   @wsdlName("AddStandaloneHost_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addStandaloneHost(ConnectSpec spec, ComputeResource.ConfigSpec compResSpec,
         boolean addConnected, String license) throws InvalidLogin, HostConnectFault, DuplicateName;

   /**
    * Internal, deprecated twin of addStandaloneHost with the same parameters, all at version2
    * except license at version5, plus HostConfigFault among its four faults.
    */
   @versionClass(version2.class)
   @wsdlName("AddStandaloneHostWithAdminDisabled_Task")
   @privilege("Host.Inventory.AddStandaloneHost")
   @task
   @internal
   @faults({"InvalidLogin", "HostConnectFault", "HostConfigFault", "DuplicateName"})
   @Deprecated
   void addStandaloneHostWithAdminDisabled(@name("spec") @versionClass(version2.class) ConnectSpec spec,
         @name("compResSpec") @versionClass(version2.class) @optional ComputeResource.ConfigSpec compResSpec,
         @name("addConnected") @versionClass(version2.class) boolean addConnected,
         @name("license") @versionClass(version5.class) @optional String license,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("AddStandaloneHostWithAdminDisabled_Task")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference addStandaloneHostWithAdminDisabled(ConnectSpec spec, ComputeResource.ConfigSpec compResSpec,
         boolean addConnected, String license) throws InvalidLogin, HostConnectFault, HostConfigFault, DuplicateName;

   /**
    * Creates a datacenter under this folder and returns its reference directly; needs
    * Datacenter.Create and may fail with DuplicateName or InvalidName.
    */
   @versionClass(version1.class)
   @wsdlName("CreateDatacenter")
   @privilege("Datacenter.Create")
   @faults({"DuplicateName", "InvalidName"})
   void createDatacenter(@name("name") @versionClass(version1.class) String name,
         @managedObjectType("com.vmware.vim.binding.vim.Datacenter") Future<ManagedObjectReference> result);

   @wsdlName("CreateDatacenter")
   @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
   ManagedObjectReference createDatacenter(String name) throws DuplicateName, InvalidName;

   /**
    * Takes no inputs: it acts on this folder itself, as a task needing Folder.Delete.
    * ConcurrentAccess and InvalidState are its faults.
    */
   @versionClass(version1.class)
   @wsdlName("UnregisterAndDestroy_Task")
   @privilege("Folder.Delete")
   @task
   @faults({"ConcurrentAccess", "InvalidState"})
   void unregisterAndDestroy(@managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("UnregisterAndDestroy_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unregisterAndDestroy() throws ConcurrentAccess, InvalidState;

   /**
    * Creates a distributed virtual switch from a CreateSpec as a task needing DVSwitch.Create. It
    * lists five faults, the only operation here to include DvsFault and DvsNotAuthorized.
    */
   @versionClass(version5.class)
   @wsdlName("CreateDVS_Task")
   @privilege("DVSwitch.Create")
   @task
   @faults({"DvsFault", "DuplicateName", "InvalidName", "NotFound", "DvsNotAuthorized"})
   void createDistributedVirtualSwitch(@name("spec") @versionClass(version5.class) DistributedVirtualSwitch.CreateSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("CreateDVS_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createDistributedVirtualSwitch(DistributedVirtualSwitch.CreateSpec spec) throws DvsFault,
         DuplicateName, InvalidName, NotFound, DvsNotAuthorized;

   /**
    * Version7 operation that returns a StoragePod reference directly; it reuses the Folder.Create
    * privilege of createFolder rather than a storage-specific one.
    */
   @versionClass(version7.class)
   @wsdlName("CreateStoragePod")
   @privilege("Folder.Create")
   @faults({"DuplicateName", "InvalidName"})
   void createStoragePod(@name("name") @versionClass(version7.class) String name,
         @managedObjectType("com.vmware.vim.binding.vim.StoragePod") Future<ManagedObjectReference> result);

   @wsdlName("CreateStoragePod")
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   ManagedObjectReference createStoragePod(String name) throws DuplicateName, InvalidName;

   @versionClass(version13.class)
   @wsdlName("BatchAddStandaloneHosts_Task")
   @privilege("Host.Inventory.AddStandaloneHost")
   @task
   void batchAddStandaloneHosts(@name("newHosts") @versionClass(version13.class) @optional @list NewHostSpec[] newHosts,
         @name("compResSpec") @versionClass(version13.class) @optional ComputeResource.ConfigSpec compResSpec,
         @name("addConnected") @versionClass(version13.class) boolean addConnected,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Returns only the Task reference; per-host outcomes are not in the return type.
    */
   @wsdlName("BatchAddStandaloneHosts_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference batchAddStandaloneHosts(NewHostSpec[] newHosts, ComputeResource.ConfigSpec compResSpec,
         boolean addConnected);

   /**
    * Batch task aimed at a given cluster. Hosts may be new, given as NewHostSpec entries, or
    * existing, given as HostSystem references; both arrays, compResSpec and desiredState are
    * optional. desiredState is typed as a plain String.
    */
   @versionClass(version13.class)
   @wsdlName("BatchAddHostsToCluster_Task")
   @privilege("dynamic")
   @task
   void batchAddHostsToCluster(@name("cluster") @versionClass(version13.class) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster,
         @name("newHosts") @versionClass(version13.class) @optional @list NewHostSpec[] newHosts,
         @name("existingHosts") @versionClass(version13.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] existingHosts,
         @name("compResSpec") @versionClass(version13.class) @optional ComputeResource.ConfigSpec compResSpec,
         @name("desiredState") @versionClass(version13.class) @optional String desiredState,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   /**
    * Like batchAddStandaloneHosts, declares no checked exceptions. Only cluster is required; any
    * of the other four may be null.
    */
   @wsdlName("BatchAddHostsToCluster_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference batchAddHostsToCluster(ManagedObjectReference cluster, NewHostSpec[] newHosts,
         ManagedObjectReference[] existingHosts, ComputeResource.ConfigSpec compResSpec, String desiredState);

   /**
    * Internal, not a task: the result comes back directly as a LifecycleOperationResult. Inventory
    * hosts are references, non-inventory hosts are ConnectSpec entries, and only computeResource
    * is required.
    */
   @versionClass(v7_0.class)
   @wsdlName("VerifyLifecycleCompatibility")
   @privilege("System.View")
   @internal
   void verifyLifecycleCompatibility(@name("computeResource") @versionClass(v7_0.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") ManagedObjectReference computeResource,
         @name("inventoryHosts") @versionClass(v7_0.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @map ManagedObjectReference[] inventoryHosts,
         @name("nonInventoryHosts") @versionClass(v7_0.class) @optional @list ConnectSpec[] nonInventoryHosts,
         @optional Future<LifecycleOperationResult> result);

   @wsdlName("VerifyLifecycleCompatibility")
   @optional
   LifecycleOperationResult verifyLifecycleCompatibility(ManagedObjectReference computeResource,
         ManagedObjectReference[] inventoryHosts, ConnectSpec[] nonInventoryHosts);

   /**
    * Version13 enum with two constants; no member in this interface takes it as a parameter type.
    */
   @versionClass(version13.class)
   @wsdlName("FolderDesiredHostState")
   enum DesiredHostState {
      maintenance,
      /**
       * Spelled with an underscore, so code that builds wire strings from constant names must
       * handle this form.
       */
      non_maintenance
   }

   @versionClass(version13.class)
   @wsdlName("FolderNewHostSpec")
   @data
   @propertyOrder({"hostCnxSpec", "esxLicense"})
   interface NewHostSpec extends DynamicData {
      // Not marked @optional, unlike esxLicense, so a spec is expected to carry connection
      // details.
      @versionClass(version13.class)
      ConnectSpec getHostCnxSpec();

      @versionClass(version13.class)
      void setHostCnxSpec(ConnectSpec hostCnxSpec);

      // Optional; a null license leaves the property unset.
      @optional
      @versionClass(version13.class)
      String getEsxLicense();

      @optional
      @versionClass(version13.class)
      void setEsxLicense(String esxLicense);
   }

   /**
    * One failed host in a batch result. Property order is hostName, host, context, fault; the
    * first two are optional because a host that never reached inventory may have a name but no
    * HostSystem reference.
    */
   @versionClass(version13.class)
   @wsdlName("FolderFailedHostResult")
   @data
   @propertyOrder({"hostName", "host", "context", "fault"})
   interface FailedHostResult extends DynamicData {
      @optional
      @versionClass(version13.class)
      String getHostName();

      @optional
      @versionClass(version13.class)
      void setHostName(String hostName);

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version13.class)
      ManagedObjectReference getHost();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version13.class)
      void setHost(ManagedObjectReference host);

      // Not optional: each failure carries a LocalizableMessage.
      @versionClass(version13.class)
      LocalizableMessage getContext();

      @versionClass(version13.class)
      void setContext(LocalizableMessage context);

      // Typed as a plain Exception, so any fault type can be stored here; callers must check its
      // runtime class.
      @versionClass(version13.class)
      Exception getFault();

      @versionClass(version13.class)
      void setFault(Exception fault);
   }

   /**
    * Batch result with two optional arrays: HostSystem references for added hosts, and
    * FailedHostResult entries for hosts that could not be added to inventory. Either may be null
    * when empty.
    */
   @versionClass(version13.class)
   @wsdlName("FolderBatchAddStandaloneHostsResult")
   @data
   @propertyOrder({"addedHosts", "hostsFailedInventoryAdd"})
   interface BatchAddStandaloneHostsResult extends DynamicData {
      // Marked @map like the other HostSystem reference arrays, while the failure array is @list.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      ManagedObjectReference[] getAddedHosts();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      void setAddedHosts(ManagedObjectReference[] addedHosts);

      @list
      @optional
      @versionClass(version13.class)
      FailedHostResult[] getHostsFailedInventoryAdd();

      @list
      @optional
      @versionClass(version13.class)
      void setHostsFailedInventoryAdd(FailedHostResult[] hostsFailedInventoryAdd);
   }

   /**
    * Result for adding hosts to a cluster, with failures split into two arrays by stage: adding to
    * inventory, then moving into the cluster. All three arrays are optional.
    */
   @versionClass(version13.class)
   @wsdlName("FolderBatchAddHostsToClusterResult")
   @data
   @propertyOrder({"hostsAddedToCluster", "hostsFailedInventoryAdd", "hostsFailedMoveToCluster"})
   interface BatchAddHostsToClusterResult extends DynamicData {
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      ManagedObjectReference[] getHostsAddedToCluster();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(version13.class)
      void setHostsAddedToCluster(ManagedObjectReference[] hostsAddedToCluster);

      @list
      @optional
      @versionClass(version13.class)
      FailedHostResult[] getHostsFailedInventoryAdd();

      @list
      @optional
      @versionClass(version13.class)
      void setHostsFailedInventoryAdd(FailedHostResult[] hostsFailedInventoryAdd);

      // Holds hosts that failed the move into the cluster, kept apart from inventory-add failures
      // so a caller can tell which stage failed.
      @list
      @optional
      @versionClass(version13.class)
      FailedHostResult[] getHostsFailedMoveToCluster();

      @list
      @optional
      @versionClass(version13.class)
      void setHostsFailedMoveToCluster(FailedHostResult[] hostsFailedMoveToCluster);
   }
}
