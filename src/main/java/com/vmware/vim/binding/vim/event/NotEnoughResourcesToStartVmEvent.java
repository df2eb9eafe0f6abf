package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An attempt to start a VirtualMachine failed because of unavailable
 * resources.
 */
@versionClass(version1.class)
@wsdlName("NotEnoughResourcesToStartVmEvent")
@data
@propertyOrder({ "reason" })
public interface NotEnoughResourcesToStartVmEvent extends VmEvent
{
   /**
    * Additional information about the reason.
    */
   @optional
   @versionClass(version10.class)
   public String getReason();

   /**
    * Additional information about the reason.
    * @param reason additional information about the reason.
    */
   @optional
   @versionClass(version10.class)
   public void setReason(String reason);
}
