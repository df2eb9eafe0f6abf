package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmBeingDeployedEvent</code> This event records that a virtual machine is
 * being deployed into a new virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmBeingDeployedEvent")
@data
@propertyOrder(value = { "srcTemplate" })
public interface VmBeingDeployedEvent extends VmEvent {

   /**
    * Returns the value associated with the property
    * <code>srcTemplate</code><p>
    * Source template
    * @return the <code>VmEventArgument</code> property value
    */
   @versionClass(version1.class)
   public VmEventArgument getSrcTemplate();

   /**
    * Sets the value associated with the property
    * <code>srcTemplate</code><p>
    * Source template
    * @param srcTemplate the property value to set
    */
   @versionClass(version1.class)
   public void setSrcTemplate(VmEventArgument srcTemplate);
}
