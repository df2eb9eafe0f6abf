package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains information about a resource pool.
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolEventArgument")
@data
@propertyOrder({ "resourcePool", })
public interface ResourcePoolEventArgument extends EntityEventArgument
{
   /**
    *  The reference to the resource pool.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   public ManagedObjectReference getResourcePool();

   /**
    *  The reference to the resource pool.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   public void setResourcePool(
      ManagedObjectReference _argval0);

};
