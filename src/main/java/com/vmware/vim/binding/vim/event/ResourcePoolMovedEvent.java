package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the move of a resource pool.
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolMovedEvent")
@data
@propertyOrder({ "oldParent", "newParent", })
public interface ResourcePoolMovedEvent extends ResourcePoolEvent
{
   /**
    *  The old parent of this resource pool. Can be a resource pool or a compute
    *  resource.
    */
   @versionClass(version1.class)
   public ResourcePoolEventArgument getOldParent();

   /**
    *  The old parent of this resource pool. Can be a resource pool or a compute
    *  resource.
    */
   @versionClass(version1.class)
   public void setOldParent(
      ResourcePoolEventArgument _argval0);

   /**
    *  The new parent of this resource pool. Can be a resource pool or a compute
    *  resource.
    */
   @versionClass(version1.class)
   public ResourcePoolEventArgument getNewParent();

   /**
    *  The new parent of this resource pool. Can be a resource pool or a compute
    *  resource.
    */
   @versionClass(version1.class)
   public void setNewParent(
      ResourcePoolEventArgument _argval0);

};
