package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmClonedEvent</code> This event records that this virtual machine has
 * been cloned to a new virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmClonedEvent")
@data
@propertyOrder(value = { "sourceVm" })
public interface VmClonedEvent extends VmCloneEvent {

   /**
    * Returns the value associated with the property <code>sourceVm</code><p>
    * The original source virtual machine.
    * @return the <code>VmEventArgument</code> property value
    */
   @versionClass(version1.class)
   public VmEventArgument getSourceVm();

   /**
    * Sets the value associated with the property <code>sourceVm</code><p>
    * The original source virtual machine.
    * @param sourceVm the property value to set
    */
   @versionClass(version1.class)
   public void setSourceVm(VmEventArgument sourceVm);
}
