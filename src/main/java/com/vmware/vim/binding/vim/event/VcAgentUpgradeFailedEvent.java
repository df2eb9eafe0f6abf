package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VcAgentUpgradeFailedEvent</code> Thrown when an error occurred during
 * the upgrade of vCenter Server Agent
 */
@versionClass(version1.class)
@wsdlName("VcAgentUpgradeFailedEvent")
@data
@propertyOrder(value = { "reason" })
public interface VcAgentUpgradeFailedEvent extends HostEvent {

   /**
    * Returns the value associated with the property <code>reason</code><p>
    * Reason for the failure
    * @return the <code>String</code> property value
    */
   @optional
   @versionClass(version5.class)
   public String getReason();

   /**
    * Sets the value associated with the property <code>reason</code><p>
    * Reason for the failure
    * @param reason the property value to set
    */
   @optional
   @versionClass(version5.class)
   public void setReason(String reason);
}
