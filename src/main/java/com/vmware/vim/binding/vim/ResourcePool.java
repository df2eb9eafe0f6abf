package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InsufficientResourcesFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.OutOfBounds;
import com.vmware.vim.binding.vim.fault.VmConfigFault;
import com.vmware.vim.binding.vim.vApp.VAppConfigSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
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
import com.vmware.vim.binding.vmodl.silent;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * 
 * Managed Object that represents a resource pool or a vApp.
 * 
 * A resource pool represents a set of resources (memory, CPU) that can be
 * shared amongst a group of virtual machines.
 * 
 */
@fullyQualifiedVmodlName("vim.ResourcePool")
@versionClass(version1.class)
@wsdlName("ResourcePool")
@managed public interface ResourcePool extends ManagedEntity {

   /**
    * 
    * Current state of this resource pool.
    * 
    */
   @readonly
   @name("summary")
   @versionClass(version1.class)
   void getSummary(Future<Summary> fpSummary);

   /**
    * 
    * Current state of this resource pool.
    * 
    */
   @name("summary")
   Summary getSummary();

   /**
    * 
    * Runtime state of this resource pool.
    * 
    */
   @readonly
   @name("runtime")
   @versionClass(version1.class)
   void getRuntime(Future<RuntimeInfo> fpRuntime);

   /**
    * 
    * Runtime state of this resource pool.
    * 
    */
   @name("runtime")
   RuntimeInfo getRuntime();

   /**
    * 
    * The compute resource to which this resource pool belongs to.
    * 
    */
   @readonly
   @name("owner")
   @privilege("System.View")
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
   void getOwner(
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") Future<ManagedObjectReference> fpOwner);

   /**
    * 
    * The compute resource to which this resource pool belongs to.
    * 
    */
   @name("owner")
   ManagedObjectReference getOwner();

   /**
    * 
    * Resource pools nested immediately under this one.
    * 
    */
   @readonly
   @name("resourcePool")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @map
   void getResourcePool(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") Future<ManagedObjectReference[]> fpResourcePool);

   /**
    * 
    * Resource pools nested immediately under this one.
    * 
    */
   @name("resourcePool")
   ManagedObjectReference[] getResourcePool();

   /**
    * 
    * Virtual machines belonging to this resource pool.
    * 
    */
   @readonly
   @name("vm")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   void getVm(
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") Future<ManagedObjectReference[]> fpVm);

   /**
    * 
    * Virtual machines belonging to this resource pool.
    * 
    */
   @name("vm")
   ManagedObjectReference[] getVm();

   /**
    * 
    * Resource configuration for this resource pool.
    */
   @readonly
   @name("config")
   @versionClass(version1.class)
   void getConfig(Future<ResourceConfigSpec> fpConfig);

   /**
    * 
    * Resource configuration for this resource pool.
    */
   @name("config")
   ResourceConfigSpec getConfig();

   /**
    * 
    * kubernetes namespace that this resource pool is for. This field is only set if this resource pool is a child of the Namespaces resource pool.
    */
   @readonly
   @name("namespace")
   @privilege("System.View")
   @versionClass(v7_0.class)
   @optional
   void getNamespace(@optional Future<String> fpNamespace);

   /**
    * 
    * kubernetes namespace that this resource pool is for. This field is only set if this resource pool is a child of the Namespaces resource pool.
    */
   @name("namespace")
   String getNamespace();

   /**
    * 
    * Aggregate resource configuration of all resource pools and VMs contained in this resource pool.
    */
   @readonly
   @name("childConfiguration")
   @versionClass(version1.class)
   @optional
   @list
   void getChildConfiguration(@optional Future<ResourceConfigSpec[]> fpChildConfiguration);

   /**
    * 
    * Aggregate resource configuration of all resource pools and VMs contained in this resource pool.
    */
   @name("childConfiguration")
   ResourceConfigSpec[] getChildConfiguration();

   /**
    * 
    * Updates the configuration for a resource pool.
    * 
    * @param fpName Name of the resource pool.
    * @param fpConfig Resource pool configuration specification.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @privilege("dynamic")
   @versionClass(version1.class)
   @wsdlName("UpdateConfig")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault", "ConcurrentAccess"})
   void updateConfig(
      @name("name")
      @versionClass(version1.class)
      @optional
      String fpName, 
      @name("config")
      @versionClass(version1.class)
      @optional
      ResourceConfigSpec fpConfig, 
      Future<Void> _returnval);

   /**
    * 
    * Updates the configuration for a resource pool.
    * 
    * @param fpName Name of the resource pool.
    * @param fpConfig Resource pool configuration specification.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @wsdlName("UpdateConfig")
   void updateConfig(String fpName, ResourceConfigSpec fpConfig)
         throws InvalidName, DuplicateName, InsufficientResourcesFault,
         ConcurrentAccess;

   /**
    * 
    * Move entities into this resource pool. All or none semantics is followed
    * when moving multiple entities. The list of entities to move need not be
    * homogeneous. Note that a host is a valid entity to move into a resource
    * pool only if the resource pool is owned by a ComputeResource that is not
    * standalone.
    * 
    * 
    * @param fpList List of entities to move into the resource pool.
    * 
    * This method may throw the following faults:
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    */
   @privilege("dynamic")
   @versionClass(version1.class)
   @wsdlName("MoveIntoResourcePool")
   @faults({"DuplicateName", "InsufficientResourcesFault"})
   void moveInto(
      @name("list")
      @versionClass(version1.class)
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      ManagedObjectReference[] fpList, 
      Future<Void> _returnval);

   /**
    * 
    * Move entities into this resource pool. All or none semantics is followed
    * when moving multiple entities. The list of entities to move need not be
    * homogeneous. Note that a host is a valid entity to move into a resource
    * pool only if the resource pool is owned by a ComputeResource that is not
    * standalone.
    * 
    * 
    * @param fpList List of entities to move into the resource pool.
    * 
    * This method may throw the following faults:
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    */
   @wsdlName("MoveIntoResourcePool")
   void moveInto(ManagedObjectReference[] fpList)
         throws DuplicateName, InsufficientResourcesFault;

   /**
    * 
    * Updates resource configurations of the children of this resource
    * pool.
    * 
    * @param fpSpec List of children with updated resource configuration spec.
    * 
    * This method may throw the following faults:
    *     InvalidState This is thrown when the resource container is in an invalid state, for
    *     example if a resource pool is deleted or if the resource pool is in the
    * process of being deleted.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @privilege("dynamic")
   @versionClass(version1.class)
   @wsdlName("UpdateChildResourceConfiguration")
   @faults({"InvalidState", "InsufficientResourcesFault"})
   void updateChildResourceConfiguration(
      @name("spec")
      @versionClass(version1.class)
      @list
      ResourceConfigSpec[] fpSpec, 
      Future<Void> _returnval);

   /**
    * 
    * Updates resource configurations of the children of this resource
    * pool.
    * 
    * @param fpSpec List of children with updated resource configuration spec.
    * 
    * This method may throw the following faults:
    *     InvalidState This is thrown when the resource container is in an invalid state, for
    *     example if a resource pool is deleted or if the resource pool is in the
    * process of being deleted.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @wsdlName("UpdateChildResourceConfiguration")
   void updateChildResourceConfiguration(ResourceConfigSpec[] fpSpec)
         throws InvalidState, InsufficientResourcesFault;

   /**
    * 
    * Create a child resource pool.
    * 
    * @param fpName Name of the resource pool.
    * @param fpSpec Resource configuration specification.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @privilege("Resource.CreatePool")
   @versionClass(version1.class)
   @wsdlName("CreateResourcePool")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault"})
   void createResourcePool(
      @name("name")
      @versionClass(version1.class)
      String fpName, 
      @name("spec")
      @versionClass(version1.class)
      ResourceConfigSpec fpSpec, 
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") Future<ManagedObjectReference> _returnval);

   /**
    * 
    * Create a child resource pool.
    * 
    * @param fpName Name of the resource pool.
    * @param fpSpec Resource configuration specification.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @wsdlName("CreateResourcePool")
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference createResourcePool(String fpName, ResourceConfigSpec fpSpec)
         throws InvalidName, DuplicateName, InsufficientResourcesFault;

   /**
    * 
    * Create a namespace child resource pool. The child returned is not persisted
    * to the vCenter inventory. The parent of the returned ResourcePool is a
    * dynamically created namespace management resource pool.
    * 
    * @param fpName Name of the resource pool.
    * @param fpSpec Resource configuration specification.
    * @param fpNamespaceId Identifier of the namespace that this resource pool is for.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @privilege("dynamic")
   @internal
   @versionClass(v7_0.class)
   @wsdlName("CreateNamespaceResourcePool")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault"})
   void createNamespaceResourcePool(
      @name("name")
      @versionClass(v7_0.class)
      String fpName, 
      @name("spec")
      @versionClass(v7_0.class)
      ResourceConfigSpec fpSpec, 
      @name("namespaceId")
      @versionClass(v7_0.class)
      String fpNamespaceId, 
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool") Future<ManagedObjectReference> _returnval);

   /**
    * 
    * Create a namespace child resource pool. The child returned is not persisted
    * to the vCenter inventory. The parent of the returned ResourcePool is a
    * dynamically created namespace management resource pool.
    * 
    * @param fpName Name of the resource pool.
    * @param fpSpec Resource configuration specification.
    * @param fpNamespaceId Identifier of the namespace that this resource pool is for.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is
    *     unavailable.
    */
   @wsdlName("CreateNamespaceResourcePool")
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference createNamespaceResourcePool(String fpName,
         ResourceConfigSpec fpSpec, String fpNamespaceId) throws InvalidName, DuplicateName, InsufficientResourcesFault;

   /**
    * 
    * Deletes all resource pools and virtual apps in this resource pool.
    * 
    */
   @privilege("dynamic")
   @versionClass(version1.class)
   @wsdlName("DestroyChildren")
   void destroyChildren(Future<Void> _returnval);

   /**
    * 
    * Deletes all resource pools and virtual apps in this resource pool.
    * 
    */
   @wsdlName("DestroyChildren")
   void destroyChildren();

   /**
    * 
    * Create a virtual app. A vapp is a special purpose resource pool that
    * can contain virtual machines and vapp resources.
    * 
    * @param fpName Name of the vapp.
    * @param fpResSpec Resource configuration specification for this vapp. Depending on
    *           resources available in the target, full reservation may not be met.
    * @param fpConfigSpec Configuration specification for a vApp.
    * @param fpVmFolder Manged object reference for the folder which should contain
    * this vApp's virtual machines. If a folder is not specified, the vApp will use
    * the value defined at
    * {@link vim.vApp.VAppConfigInfo#vmFolder VAppConfigInfo.vmFolder}.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     InvalidState This is thrown when the resource container is in an invalid state, for example if a resource pool is deleted or if the resource pool is in the process of being deleted.
    */
   @privilege("VApp.Create")
   @versionClass(version5.class)
   @wsdlName("CreateVApp")
   @faults({"InvalidName", "DuplicateName", "InsufficientResourcesFault", "InvalidState", "VmConfigFault"})
   void createVApp(
      @name("name")
      @versionClass(version5.class)
      String fpName, 
      @name("resSpec")
      @versionClass(version5.class)
      ResourceConfigSpec fpResSpec, 
      @name("configSpec")
      @versionClass(version5.class)
      VAppConfigSpec fpConfigSpec, 
      @name("vmFolder")
      @versionClass(version5.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      ManagedObjectReference fpVmFolder, 
      @managedObjectType("com.vmware.vim.binding.vim.VirtualApp") Future<ManagedObjectReference> _returnval);

   /**
    * 
    * Create a virtual app. A vapp is a special purpose resource pool that
    * can contain virtual machines and vapp resources.
    * 
    * @param fpName Name of the vapp.
    * @param fpResSpec Resource configuration specification for this vapp. Depending on
    *           resources available in the target, full reservation may not be met.
    * @param fpConfigSpec Configuration specification for a vApp.
    * @param fpVmFolder Manged object reference for the folder which should contain
    * this vApp's virtual machines. If a folder is not specified, the vApp will use
    * the value defined at
    * {@link vim.vApp.VAppConfigInfo#vmFolder VAppConfigInfo.vmFolder}.
    * 
    * This method may throw the following faults:
    *     InvalidName Thrown if the resource pool name is invalid; for example,
    *      name has too many characters.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     InvalidState This is thrown when the resource container is in an invalid state, for example if a resource pool is deleted or if the resource pool is in the process of being deleted.
    */
   @wsdlName("CreateVApp")
   @managedObjectType("com.vmware.vim.binding.vim.VirtualApp")
   ManagedObjectReference createVApp(String fpName,
         ResourceConfigSpec fpResSpec, VAppConfigSpec fpConfigSpec,
         ManagedObjectReference fpVmFolder) throws InvalidName, DuplicateName, InsufficientResourcesFault, InvalidState, VmConfigFault;

   /**
    * 
    * Create a virtual machine in this resource pool.
    * 
    * @param fpConfig Configuration specification for the virtual machine.
    * @param fpHost Host that the virtual machine will be placed on. Default is to
    *           pick an appropriate host. Higher-level management agents such as the
    * vSphere Client pick appropriate defaults for this parameter.
    * 
    * This method may throw the following faults:
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     FileFault Thrown if any type of file-related fault is thrown that is not covered by the other faults;  for example, specified disk does not exist.
    *     OutOfBounds Thrown if an invalid XML ID is specified; for instance, specifying ids for hardware devices.
    *     InvalidName Thrown if a data object name contains invalid characters;   for example, virtual machine name contains forward slash.
    *     InvalidDatastore Thrown if an invalid datastore path is specified; for example, adding a disk  to the path of a virtual machine when that path does not reference a  virtual machine.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    */
   @privilege("VirtualMachine.Inventory.Create")
   @versionClass(version5.class)
   @wsdlName("CreateChildVM_Task")
   @task
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "InvalidName", "InvalidDatastore", "InsufficientResourcesFault"})
   void createVm(
      @name("config")
      @versionClass(version5.class)
      ConfigSpec fpConfig, 
      @name("host")
      @versionClass(version5.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference fpHost, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * 
    * Create a virtual machine in this resource pool.
    * 
    * @param fpConfig Configuration specification for the virtual machine.
    * @param fpHost Host that the virtual machine will be placed on. Default is to
    *           pick an appropriate host. Higher-level management agents such as the
    * vSphere Client pick appropriate defaults for this parameter.
    * 
    * This method may throw the following faults:
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     FileFault Thrown if any type of file-related fault is thrown that is not covered by the other faults;  for example, specified disk does not exist.
    *     OutOfBounds Thrown if an invalid XML ID is specified; for instance, specifying ids for hardware devices.
    *     InvalidName Thrown if a data object name contains invalid characters;   for example, virtual machine name contains forward slash.
    *     InvalidDatastore Thrown if an invalid datastore path is specified; for example, adding a disk  to the path of a virtual machine when that path does not reference a  virtual machine.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    */
   @wsdlName("CreateChildVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference createVm(ConfigSpec fpConfig,
         ManagedObjectReference fpHost) throws VmConfigFault, FileFault, OutOfBounds, InvalidName, InvalidDatastore, InsufficientResourcesFault;

   /**
    * 
    * Register a virtual machine in this resource pool.
    * 
    * @param fpPath Path of the virtual machine's configuration file such as a .vmx file.
    * @param fpName Optional name for the virtual machine.
    * @param fpHost Host that the virtual machine will be placed on. Default is to
    *           pick an appropriate host. Higher-level management agents such as the
    * vSphere Client pick appropriate defaults for this parameter.
    * 
    * This method may throw the following faults:
    *     OutOfBounds Thrown if an invalid XML ID is specified; for instance, specifying ids for hardware devices.
    *     AlreadyExists Thrown if the new object has the same name of an exisiting object.
    *     InvalidDatastore Thrown if an invalid datastore path is specified; for example, adding a disk  to the path of a virtual machine when that path does not reference a  virtual machine.
    *     NotFound Thrown if the requested entity does not exist.
    *     InvalidName Thrown if a data object name contains invalid characters;   for example, virtual machine name contains forward slash.
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    *     FileFault Thrown if any type of file-related fault is thrown that is not covered by the other faults;  for example, specified disk does not exist.
    */
   @privilege("VirtualMachine.Inventory.Register")
   @versionClass(version5.class)
   @wsdlName("RegisterChildVM_Task")
   @task
   @faults({"OutOfBounds", "AlreadyExists", "InvalidDatastore", "NotFound", "InvalidName", "VmConfigFault", "InsufficientResourcesFault", "FileFault"})
   void registerVm(
      @name("path")
      @versionClass(version5.class)
      String fpPath, 
      @name("name")
      @versionClass(version5.class)
      @optional
      String fpName, 
      @name("host")
      @versionClass(version5.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference fpHost, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * 
    * Register a virtual machine in this resource pool.
    * 
    * @param fpPath Path of the virtual machine's configuration file such as a .vmx file.
    * @param fpName Optional name for the virtual machine.
    * @param fpHost Host that the virtual machine will be placed on. Default is to
    *           pick an appropriate host. Higher-level management agents such as the
    * vSphere Client pick appropriate defaults for this parameter.
    * 
    * This method may throw the following faults:
    *     OutOfBounds Thrown if an invalid XML ID is specified; for instance, specifying ids for hardware devices.
    *     AlreadyExists Thrown if the new object has the same name of an exisiting object.
    *     InvalidDatastore Thrown if an invalid datastore path is specified; for example, adding a disk  to the path of a virtual machine when that path does not reference a  virtual machine.
    *     NotFound Thrown if the requested entity does not exist.
    *     InvalidName Thrown if a data object name contains invalid characters;   for example, virtual machine name contains forward slash.
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    *     FileFault Thrown if any type of file-related fault is thrown that is not covered by the other faults;  for example, specified disk does not exist.
    */
   @wsdlName("RegisterChildVM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference registerVm(String fpPath, String fpName,
         ManagedObjectReference fpHost) throws OutOfBounds, AlreadyExists, InvalidDatastore, NotFound, InvalidName, VmConfigFault, InsufficientResourcesFault, FileFault;

   /**
    * 
    * Import a virtual app or virtual machine from an OVF descriptor.
    * 
    * @param fpSpec An ImportSpec describing an OVF descriptor and selected properties.
    * @param fpFolder Destination virtual machine folder or datacenter for the imported
    * virtual app or virtual machine.
    * @param fpHost Destination host. The default is to pick an appropriate host.
    * Higher-level management agents such as the vSphere Client pick appropriate
    * defaults for this parameter.
    * 
    * This method may throw the following faults:
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     FileFault Thrown if any type of file-related fault is thrown that is not covered by the other faults;  for example, specified disk does not exist.
    *     OutOfBounds Thrown if an invalid XML ID is specified; for instance, specifying ids for hardware devices.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InvalidName Thrown if a data object name contains invalid characters;   for example, virtual machine name contains forward slash.
    *     InvalidDatastore Thrown if an invalid datastore path is specified; for example, adding a disk  to the path of a virtual machine when that path does not reference a  virtual machine.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    */
   @privilege("VApp.Import")
   @versionClass(version5.class)
   @wsdlName("ImportVApp")
   @faults({"VmConfigFault", "FileFault", "OutOfBounds", "DuplicateName", "InvalidName", "InvalidDatastore", "InsufficientResourcesFault"})
   void importVApp(
      @name("spec")
      @versionClass(version5.class)
      ImportSpec fpSpec, 
      @name("folder")
      @versionClass(version5.class)
      @optional
      @privilege("VApp.Import")
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      ManagedObjectReference fpFolder, 
      @name("host")
      @versionClass(version5.class)
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      ManagedObjectReference fpHost, 
      @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease") Future<ManagedObjectReference> _returnval);

   /**
    * 
    * Import a virtual app or virtual machine from an OVF descriptor.
    * 
    * @param fpSpec An ImportSpec describing an OVF descriptor and selected properties.
    * @param fpFolder Destination virtual machine folder or datacenter for the imported
    * virtual app or virtual machine.
    * @param fpHost Destination host. The default is to pick an appropriate host.
    * Higher-level management agents such as the vSphere Client pick appropriate
    * defaults for this parameter.
    * 
    * This method may throw the following faults:
    *     VmConfigFault Thrown if a virtual machine configuration is not valid.
    *     FileFault Thrown if any type of file-related fault is thrown that is not covered by the other faults;  for example, specified disk does not exist.
    *     OutOfBounds Thrown if an invalid XML ID is specified; for instance, specifying ids for hardware devices.
    *     DuplicateName Thrown if there is already a resource pool with the specified name under the same parent resource pool.
    *     InvalidName Thrown if a data object name contains invalid characters;   for example, virtual machine name contains forward slash.
    *     InvalidDatastore Thrown if an invalid datastore path is specified; for example, adding a disk  to the path of a virtual machine when that path does not reference a  virtual machine.
    *     InsufficientResourcesFault Thrown if a specified resource in a reservation is unavailable.
    */
   @wsdlName("ImportVApp")
   @managedObjectType("com.vmware.vim.binding.vim.HttpNfcLease")
   ManagedObjectReference importVApp(ImportSpec fpSpec,
         ManagedObjectReference fpFolder, ManagedObjectReference fpHost) throws VmConfigFault, FileFault, OutOfBounds, DuplicateName, InvalidName, InvalidDatastore, InsufficientResourcesFault;

   /**
    * 
    * Retrieves the cloned resource configuration options for a virtual app
    *  or virtual machine.
    * 
    * @deprecated
    */
   @privilege("Resource.EditPool")
   @versionClass(version6.class)
   @wsdlName("QueryResourceConfigOption")
   @Deprecated
   void queryResourceConfigOption(Future<ResourceConfigOption> _returnval);

   /**
    * 
    * Retrieves the cloned resource configuration options for a virtual app
    *  or virtual machine.
    * 
    * @deprecated
    */
   @wsdlName("QueryResourceConfigOption")
   @Deprecated
   ResourceConfigOption queryResourceConfigOption();

   /**
    * 
    * Refreshes the runtime information for this resource pool.
    * 
    */
   @privilege("System.View")
   @versionClass(version6.class)
   @wsdlName("RefreshRuntime")
   void refreshRuntime(Future<Void> _returnval);

   /**
    * 
    * Refreshes the runtime information for this resource pool.
    * 
    */
   @wsdlName("RefreshRuntime")
   void refreshRuntime();

   /**
    * 
    * Resource usage information of a resource pool that aggregates over the
    * children and descendants of a resource pool. A resource pool can have multiple
    * children comprised of virtual machines and other resource pools. During
    * its lifecycle, the virtual machines can be powered on and off. The virtual
    * machines can also migrate from one vSphere DRS resource pool to another.
    * Also, new resource pools can be added to a parent or removed from it.
    * 
    * The values of the computed fields vary based on this state change or
    * migration of VMs and addition or deletion of resource pools. When such an
    * event occurs, the vSphere DRS recomputes these fields.
    */
   @data
   @versionClass(version1.class)
   @wsdlName("ResourcePoolResourceUsage")
   @propertyOrder({"reservationUsed", "reservationUsedForVm", "unreservedForPool", "unreservedForVm", "overallUsage", "maxUsage"})
   public interface ResourceUsage extends DynamicData {

      /**
       * 
       * Reservation used by this resource pool and all its children (in MHz for
       * CPU and MB for memory).
       * 
       */
      @versionClass(version1.class)
      long getReservationUsed();

      /**
       * 
       * Reservation used by this resource pool and all its children (in MHz for
       * CPU and MB for memory).
       * 
       */
      @versionClass(version1.class)
      void setReservationUsed(long reservationUsed);

      /**
       * 
       * Reservation used by virtual machines directly in this pool.
       * 
       */
      @versionClass(version1.class)
      long getReservationUsedForVm();

      /**
       * 
       * Reservation used by virtual machines directly in this pool.
       * 
       */
      @versionClass(version1.class)
      void setReservationUsedForVm(long reservationUsedForVm);

      /**
       * 
       * Amount of resource unreserved in the pool in MHz and MB for CPU
       * and memory respectively.
       * 
       */
      @versionClass(version1.class)
      long getUnreservedForPool();

      /**
       * 
       * Amount of resource unreserved in the pool in MHz and MB for CPU
       * and memory respectively.
       * 
       */
      @versionClass(version1.class)
      void setUnreservedForPool(long unreservedForPool);

      /**
       * 
       * Amount of resource that remains unreserved on this pool for a virtual
       * machine powered on immediately under this pool.
       * 
       */
      @versionClass(version1.class)
      long getUnreservedForVm();

      /**
       * 
       * Amount of resource that remains unreserved on this pool for a virtual
       * machine powered on immediately under this pool.
       * 
       */
      @versionClass(version1.class)
      void setUnreservedForVm(long unreservedForVm);

      /**
       * 
       * 
       * <code>ResourcePool.ResourceUsage.overallUsage</code> has been deprecated.
       * 
       * Please use {@link vim.ResourcePool.ResourceUsage#reservationUsedForVm ResourceUsage.reservationUsedForVm} instead.
       * 
       * Overall usage of the resource pool by the host agent (in MHz for
       * CPU and MB for memory).
       * 
       * <p/>This is a sum of all overheads and reservations of the virtual machines in
       * this resource pool.
       * 
       */
      @versionClass(version1.class)
      @Deprecated
      long getOverallUsage();

      /**
       * 
       * 
       * <code>ResourcePool.ResourceUsage.overallUsage</code> has been deprecated.
       * 
       * Please use {@link vim.ResourcePool.ResourceUsage#reservationUsedForVm ResourceUsage.reservationUsedForVm} instead.
       * 
       * Overall usage of the resource pool by the host agent (in MHz for
       * CPU and MB for memory).
       * 
       * <p/>This is a sum of all overheads and reservations of the virtual machines in
       * this resource pool.
       * 
       */
      @versionClass(version1.class)
      @Deprecated
      void setOverallUsage(long overallUsage);

      /**
       * 
       * Maximum usage that this resource pool can reach (in MHz for
       * CPU and MB for memory). This is limited by the parent's maximum
       * usage and the this resource pool's limit.
       * 
       */
      @versionClass(version1.class)
      long getMaxUsage();

      /**
       * 
       * Maximum usage that this resource pool can reach (in MHz for
       * CPU and MB for memory). This is limited by the parent's maximum
       * usage and the this resource pool's limit.
       * 
       */
      @versionClass(version1.class)
      void setMaxUsage(long maxUsage);
   }

   /**
    * 
    * Runtime information about a resource pool.
    * 
    */
   @data
   @versionClass(version1.class)
   @wsdlName("ResourcePoolRuntimeInfo")
   @propertyOrder({"memory", "cpu", "overallStatus", "sharesScalable"})
   public interface RuntimeInfo extends DynamicData {

      /**
       * 
       * Additional memory resource information about this resource pool
       * such as reservation usage and unreserved capacity.
       * 
       */
      @silent
      @versionClass(version1.class)
      ResourceUsage getMemory();

      /**
       * 
       * Additional memory resource information about this resource pool
       * such as reservation usage and unreserved capacity.
       * 
       */
      @silent
      @versionClass(version1.class)
      void setMemory(ResourceUsage memory);

      /**
       * 
       * Additional CPU resource information about this resource pool.
       * 
       */
      @silent
      @versionClass(version1.class)
      ResourceUsage getCpu();

      /**
       * 
       * Additional CPU resource information about this resource pool.
       * 
       */
      @silent
      @versionClass(version1.class)
      void setCpu(ResourceUsage cpu);

      /**
       * 
       * 
       * <code>ResourcePool.ResourcePoolRuntimeInfo.overallStatus</code> has been deprecated.
       * 
       * Please use {@link vim.ManagedEntity#overallStatus ManagedEntity.overallStatus} instead.
       * 
       * Global alarm status for the resource pool.
       * 
       */
      @versionClass(version1.class)
      @Deprecated
      Status getOverallStatus();

      /**
       * 
       * 
       * <code>ResourcePool.ResourcePoolRuntimeInfo.overallStatus</code> has been deprecated.
       * 
       * Please use {@link vim.ManagedEntity#overallStatus ManagedEntity.overallStatus} instead.
       * 
       * Global alarm status for the resource pool.
       * 
       */
      @versionClass(version1.class)
      @Deprecated
      void setOverallStatus(Status overallStatus);

      /**
       * 
       * Indicates whether CPU and memory shares values associated with VMs in
       * this resource pool and its descendants can be scaled up or down.
       * 
       */
      @optional
      @versionClass(v7_0.class)
      String getSharesScalable();

      /**
       * 
       * Indicates whether CPU and memory shares values associated with VMs in
       * this resource pool and its descendants can be scaled up or down.
       * 
       */
      @optional
      @versionClass(v7_0.class)
      void setSharesScalable(String sharesScalable);
   }

   /**
    * 
    * Summary of the resource pool.
    * 
    */
   @data
   @versionClass(version1.class)
   @wsdlName("ResourcePoolSummary")
   @propertyOrder({"name", "config", "runtime", "quickStats", "configuredMemoryMB"})
   public interface Summary extends DynamicData {

      /**
       * 
       * Name of the resource pool.
       * 
       */
      @versionClass(version1.class)
      String getName();

      /**
       * 
       * Name of the resource pool.
       * 
       */
      @versionClass(version1.class)
      void setName(String name);

      /**
       * 
       * Configuration of the resource pool.
       * 
       */
      @versionClass(version1.class)
      ResourceConfigSpec getConfig();

      /**
       * 
       * Configuration of the resource pool.
       * 
       */
      @versionClass(version1.class)
      void setConfig(ResourceConfigSpec config);

      /**
       * 
       * Runtime configuration of the resource pool.
       * 
       */
      @versionClass(version1.class)
      RuntimeInfo getRuntime();

      /**
       * 
       * Runtime configuration of the resource pool.
       * 
       */
      @versionClass(version1.class)
      void setRuntime(RuntimeInfo runtime);

      /**
       * 
       * Statistics for the resource pool.
       * 
       */
      @silent
      @optional
      @versionClass(version5.class)
      QuickStats getQuickStats();

      /**
       * 
       * Statistics for the resource pool.
       * 
       */
      @silent
      @optional
      @versionClass(version5.class)
      void setQuickStats(QuickStats quickStats);

      /**
       * 
       * Configured memory limit on the VirtualApp.
       * 
       */
      @silent
      @optional
      @versionClass(version5.class)
      Integer getConfiguredMemoryMB();

      /**
       * 
       * Configured memory limit on the VirtualApp.
       * 
       */
      @silent
      @optional
      @versionClass(version5.class)
      void setConfiguredMemoryMB(Integer configuredMemoryMB);

      /**
       * 
       * Aggregate resource statistics of a resource pool. The hierarchical
       * clubbing of virtual machine statistics and resource pool statistics
       * poses several rollup problems. We leave the following information in
       * the computed value fields:
       * <br/>Entitlement
       * <br/>Overall cpu usage
       * <br/>Overall cpu demand
       * <br/>Memory usage
       * <br/>Shadow content share savings (memory saved by sharing amongst
       * the shadow physical memory pages of different virtual machines)
       * 
       */
      @data
      @versionClass(version5.class)
      @wsdlName("ResourcePoolQuickStats")
      @propertyOrder({"overallCpuUsage", "overallCpuDemand", "guestMemoryUsage", "hostMemoryUsage", "distributedCpuEntitlement", "distributedMemoryEntitlement", "staticCpuEntitlement", "staticMemoryEntitlement", "privateMemory", "sharedMemory", "swappedMemory", "balloonedMemory", "overheadMemory", "consumedOverheadMemory", "compressedMemory"})
      public interface QuickStats extends DynamicData {

         /**
          * 
          * Current CPU usage (in MHz). Equals the sum of the overallCpuUsage
          * of all the virtual machines that are powered on in this VirtualApp.
          * <code>vim.vm.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         Long getOverallCpuUsage();

         /**
          * 
          * Current CPU usage (in MHz). Equals the sum of the overallCpuUsage
          * of all the virtual machines that are powered on in this VirtualApp.
          * <code>vim.vm.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         void setOverallCpuUsage(Long overallCpuUsage);

         /**
          * 
          * CPU demand (in MHz). Equals the sum of the overallCpuDemand
          * of all the virtual machines that are powered on in this
          * VirtualApp.
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         Long getOverallCpuDemand();

         /**
          * 
          * CPU demand (in MHz). Equals the sum of the overallCpuDemand
          * of all the virtual machines that are powered on in this
          * VirtualApp.
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         void setOverallCpuDemand(Long overallCpuDemand);

         /**
          * 
          * Guest-level memory usage (in MB).
          * Equals the sum of the guestMemoryUsage of all powered on virtual machines in the pool.
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * <br/><code>vim.host.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         Long getGuestMemoryUsage();

         /**
          * 
          * Guest-level memory usage (in MB).
          * Equals the sum of the guestMemoryUsage of all powered on virtual machines in the pool.
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * <br/><code>vim.host.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         void setGuestMemoryUsage(Long guestMemoryUsage);

         /**
          * 
          * Host-level memory usage (in MB).
          * Equals the sum of the hostMemoryUsage of all powered on virtual machines in the pool.
          * <code>vim.host.Summary.QuickStats</code>
          * 
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * <br/><code>vim.host.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         Long getHostMemoryUsage();

         /**
          * 
          * Host-level memory usage (in MB).
          * Equals the sum of the hostMemoryUsage of all powered on virtual machines in the pool.
          * <code>vim.host.Summary.QuickStats</code>
          * 
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * <br/><code>vim.host.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         void setHostMemoryUsage(Long hostMemoryUsage);

         /**
          * 
          * Distributed CPU entitlement (in MHz). Equals the sum of the
          * corresponding entitlements of virtual machines and resource pools (if
          * any) that are powered on in this resource pool.
          *
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * 
          */
         @optional
         @versionClass(version5.class)
         Long getDistributedCpuEntitlement();

         /**
          * 
          * Distributed CPU entitlement (in MHz). Equals the sum of the
          * corresponding entitlements of virtual machines and resource pools (if
          * any) that are powered on in this resource pool.
          *
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * 
          */
         @optional
         @versionClass(version5.class)
         void setDistributedCpuEntitlement(Long distributedCpuEntitlement);

         /**
          * 
          * Distributed memory entitlement (in MB). Equals the sum of the
          * corresponding entitlements of virtual machines and resource pools (if
          * any) that are powered on in this resource pool.
          *
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * 
          */
         @optional
         @versionClass(version5.class)
         Long getDistributedMemoryEntitlement();

         /**
          * 
          * Distributed memory entitlement (in MB). Equals the sum of the
          * corresponding entitlements of virtual machines and resource pools (if
          * any) that are powered on in this resource pool.
          *
          * <br/><code>vim.vm.Summary.QuickStats</code><br/>
          * 
          */
         @optional
         @versionClass(version5.class)
         void setDistributedMemoryEntitlement(Long distributedMemoryEntitlement);

         /**
          * 
          * Static CPU entitlement (in MHz). Equals the sum of static vCPU
          * entitlements computed for virtual machines and resource pools. A VM's
          * static vCPU entitlement is equivalent to
          * {@link vim.vm.ConfigInfo#cpuAllocation cpuAllocation} reserve,
          * if specified, or to the virtual CPU speed multiplied by the number of
          * virtual CPUs.
          * 
          */
         @optional
         @versionClass(version5.class)
         Integer getStaticCpuEntitlement();

         /**
          * 
          * Static CPU entitlement (in MHz). Equals the sum of static vCPU
          * entitlements computed for virtual machines and resource pools. A VM's
          * static vCPU entitlement is equivalent to
          * {@link vim.vm.ConfigInfo#cpuAllocation cpuAllocation} reserve,
          * if specified, or to the virtual CPU speed multiplied by the number of
          * virtual CPUs.
          * 
          */
         @optional
         @versionClass(version5.class)
         void setStaticCpuEntitlement(Integer staticCpuEntitlement);

         /**
          * 
          * Static memory entitlement (in MB). Equals the sum of the
          * memoryAllocation reserve of all the virtual machines and resource pools (if any)
          * that are powered on in this resource pool.
          * 
          * <p/>If the corresponding
          * {@link vim.vm.ConfigInfo#memoryAllocation memoryAllocation} reserve is
          * not specified, then the configured memory size (plus memory overhead)
          * is used instead.
          * 
          */
         @optional
         @versionClass(version5.class)
         Integer getStaticMemoryEntitlement();

         /**
          * 
          * Static memory entitlement (in MB). Equals the sum of the
          * memoryAllocation reserve of all the virtual machines and resource pools (if any)
          * that are powered on in this resource pool.
          * 
          * <p/>If the corresponding
          * {@link vim.vm.ConfigInfo#memoryAllocation memoryAllocation} reserve is
          * not specified, then the configured memory size (plus memory overhead)
          * is used instead.
          * 
          */
         @optional
         @versionClass(version5.class)
         void setStaticMemoryEntitlement(Integer staticMemoryEntitlement);

         /**
          * 
          * Sum of the private (consumed) memory for all the virtual machines
          * that are powered on in this resource pool. Value is in MB.
          * <br/>Computed value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         Long getPrivateMemory();

         /**
          * 
          * Sum of the private (consumed) memory for all the virtual machines
          * that are powered on in this resource pool. Value is in MB.
          * <br/>Computed value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         void setPrivateMemory(Long privateMemory);

         /**
          * 
          * Sum of the shared (shared and not saved) memory for all the virtual
          * machines that are powered on in this resource pool. Value is in MB.
          * Shared memory for each VM includes memory shared between that VM with different VMs (each memory page of the shared memory is counted multiple times for all the VMs that share the memory page, regardless 
          * of whether the memory pages are shared with other VMs that are part of the resource pool) and also includes memory shared between that VM with itself (each map of a single memory page by multiple address deltas of the same VM is counted multiple times).
          * 
          * 
          * <br/>Computed
          * value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/><code>vim.host.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         Long getSharedMemory();

         /**
          * 
          * Sum of the shared (shared and not saved) memory for all the virtual
          * machines that are powered on in this resource pool. Value is in MB.
          * Shared memory for each VM includes memory shared between that VM with different VMs (each memory page of the shared memory is counted multiple times for all the VMs that share the memory page, regardless 
          * of whether the memory pages are shared with other VMs that are part of the resource pool) and also includes memory shared between that VM with itself (each map of a single memory page by multiple address deltas of the same VM is counted multiple times).
          * 
          * 
          * <br/>Computed
          * value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/><code>vim.host.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         void setSharedMemory(Long sharedMemory);

         /**
          * 
          * Sum of the swapped memory for all the virtual machines that are
          * powered on in this resource pool. Value is in MB.
          * <br/>Computed value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         Long getSwappedMemory();

         /**
          * 
          * Sum of the swapped memory for all the virtual machines that are
          * powered on in this resource pool. Value is in MB.
          * <br/>Computed value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         void setSwappedMemory(Long swappedMemory);

         /**
          * 
          * Sum of the memory that has been reclaimed from all the virtual
          * machines that are powered on in this resource pool. The guest memory
          * reclamation mechanism (balloon driver, for example) gets triggered when
          * host is overcommitted. Value is in MB.
          * <br/>Computed value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         Long getBalloonedMemory();

         /**
          * 
          * Sum of the memory that has been reclaimed from all the virtual
          * machines that are powered on in this resource pool. The guest memory
          * reclamation mechanism (balloon driver, for example) gets triggered when
          * host is overcommitted. Value is in MB.
          * <br/>Computed value
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/>
          */
         @optional
         @versionClass(version5.class)
         void setBalloonedMemory(Long balloonedMemory);

         /**
          * 
          * Consumed overhead memory of all virtual machines which are directly 
          * in the resource pool.
          * Unit in MB.
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/><code>vim.host.Summary.QuickStats</code>
          * 
          */
         @optional
         @versionClass(version5.class)
         Long getOverheadMemory();

         /**
          * 
          * Consumed overhead memory of all virtual machines which are directly 
          * in the resource pool.
          * Unit in MB.
          * <br/><code>vim.vm.Summary.QuickStats</code>
          * <br/><code>vim.host.Summary.QuickStats</code>
          * 
          */
         @optional
         @versionClass(version5.class)
         void setOverheadMemory(Long overheadMemory);

         /**
          * 
          *             Total overhead memory (CPU + Memory) consumed by all VMs 
          *             which are directly in the resource pool.
          * 
          *             <br/><code>vim.vm.Summary.QuickStats</code>
          *             <br/><code>vim.host.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         Long getConsumedOverheadMemory();

         /**
          * 
          *             Total overhead memory (CPU + Memory) consumed by all VMs 
          *             which are directly in the resource pool.
          * 
          *             <br/><code>vim.vm.Summary.QuickStats</code>
          *             <br/><code>vim.host.Summary.QuickStats</code><br/>
          */
         @optional
         @versionClass(version5.class)
         void setConsumedOverheadMemory(Long consumedOverheadMemory);

         /**
          * 
          * Sum of compressed memory for all the virtual machines that are powered 
          * on in this resource pool.
          *         Unit is in MB.
          *         <br/>Computed value
          *         <br/><code>vim.vm.Summary.QuickStats</code>
          *         <br/>
          */
         @optional
         @versionClass(version6.class)
         Long getCompressedMemory();

         /**
          * 
          * Sum of compressed memory for all the virtual machines that are powered 
          * on in this resource pool.
          *         Unit is in MB.
          *         <br/>Computed value
          *         <br/><code>vim.vm.Summary.QuickStats</code>
          *         <br/>
          */
         @optional
         @versionClass(version6.class)
         void setCompressedMemory(Long compressedMemory);
      }
   }
}
