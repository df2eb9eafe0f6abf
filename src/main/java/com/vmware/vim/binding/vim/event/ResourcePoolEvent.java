package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The base event data object type for resource pool events.
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolEvent")
@data
@propertyOrder({ "resourcePool", })
public interface ResourcePoolEvent extends Event
{
   /**
    *  The resource pool that generated the event.
    */
   @versionClass(version1.class)
   public ResourcePoolEventArgument getResourcePool();

   /**
    *  The resource pool that generated the event.
    */
   @versionClass(version1.class)
   public void setResourcePool(
      ResourcePoolEventArgument _argval0);

};
