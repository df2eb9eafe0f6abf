package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Action that places a VM on a target host and, optionally, in a resource pool.
 * 
 */
@versionClass(version2.class)
@wsdlName("ClusterInitialPlacementAction")
@data
@propertyOrder({ 
   "targetHost",
   "pool",
})
public interface InitialPlacementAction extends
      Action
{
   /**
    * Host where a VM would have to be placed.
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   ManagedObjectReference
   getTargetHost();

   // Required target, which must reference a HostSystem.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   public void
   setTargetHost(ManagedObjectReference targetHost);

   /**
    * Resource pool to which the VM would have to be added.
    * 
    */
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version2.class)
   ManagedObjectReference
   getPool();

   // Optional. Null means only the host is chosen, with no resource pool named. When set, it must
   // reference a ResourcePool.
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version2.class)
   public void
   setPool(ManagedObjectReference pool);
}
