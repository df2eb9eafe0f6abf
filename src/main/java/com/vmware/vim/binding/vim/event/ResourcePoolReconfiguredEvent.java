package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records a resource pool reconfiguration.
 */
@versionClass(version1.class)
@wsdlName("ResourcePoolReconfiguredEvent")
@data
@propertyOrder({ "configChanges", })
public interface ResourcePoolReconfiguredEvent extends ResourcePoolEvent
{
   /**
    *  The changes in the configuration of the resource pool.
    */
   @optional 
   @versionClass(version11.class)
   public ChangesInfoEventArgument getConfigChanges();

   /**
    *  The changes in the configuration of the resource pool.
    */
   @optional 
   @versionClass(version11.class)
   public void setConfigChanges(
      ChangesInfoEventArgument _argval0);

};
