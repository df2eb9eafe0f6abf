/*
 * Describes a request to place several virtual machines at once. It holds an array of VM
 * ConfigSpec values together with references to a resource pool, a target folder, and arrays of
 * candidate hosts and datastores. Each property has a matching getter and setter, and the type and
 * every accessor are bound to the v7_0 version class. The property order annotation fixes
 * serialization as configSpecs, resourcePool, vmFolder, hosts, datastores, so a new property
 * changes the wire layout depending on where it is added to that list.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The resource pool is the only property without an optional marker, so it is the one reference
 * the annotations require. configSpecs is flagged as a list, while hosts and datastores carry the
 * map flag instead. Each reference is limited by its managed object type annotation to a single
 * kind: ResourcePool, Folder, HostSystem or Datastore.
 */
@internal
@versionClass(v7_0.class)
@wsdlName("PlaceMultiVmsSpec")
@data
@propertyOrder({"configSpecs", "resourcePool", "vmFolder", "hosts", "datastores"})
public interface PlaceMultiVmsSpec extends DynamicData {
   /**
    * Place VMs described by given configSpecs.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   ConfigSpec[] getConfigSpecs();

   /**
    * Place VMs described by given configSpecs.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   void setConfigSpecs(ConfigSpec[] configSpecs);

   /**
    * @see com.vmware.vim.binding.vim.ResourcePool
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(v7_0.class)
   ManagedObjectReference getResourcePool();

   /**
    * @see com.vmware.vim.binding.vim.ResourcePool
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(v7_0.class)
   void setResourcePool(ManagedObjectReference resourcePool);

   /**
    * Folder in which the virtual machines are to be placed.
    * 
    * @see com.vmware.vim.binding.vim.Folder
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(v7_0.class)
   ManagedObjectReference getVmFolder();

   /**
    * Folder in which the virtual machines are to be placed.
    * 
    * @see com.vmware.vim.binding.vim.Folder
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @optional
   @versionClass(v7_0.class)
   void setVmFolder(ManagedObjectReference vmFolder);

   /**
    * @see com.vmware.vim.binding.vim.HostSystem
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(v7_0.class)
   ManagedObjectReference[] getHosts();

   /**
    * @see com.vmware.vim.binding.vim.HostSystem
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(v7_0.class)
   void setHosts(ManagedObjectReference[] hosts);

   /**
    * @see com.vmware.vim.binding.vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(v7_0.class)
   ManagedObjectReference[] getDatastores();

   /**
    * @see com.vmware.vim.binding.vim.Datastore
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @map
   @optional
   @versionClass(v7_0.class)
   void setDatastores(ManagedObjectReference[] datastores);
}
