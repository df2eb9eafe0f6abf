package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records the creation of a resource pool.
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolCreatedEvent")
@data
@propertyOrder({ "parent", })
public interface ResourcePoolCreatedEvent extends ResourcePoolEvent
{
   /**
    *  The parent of this resource pool. Can be a resource pool or a compute
    *  resource.
    */
   @versionClass(version1.class)
   public ResourcePoolEventArgument getParent();

   /**
    *  The parent of this resource pool. Can be a resource pool or a compute
    *  resource.
    */
   @versionClass(version1.class)
   public void setParent(
      ResourcePoolEventArgument _argval0);

};
