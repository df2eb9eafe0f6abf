package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VcAgentUninstallFailedEvent</code> Thrown when an error occurred during
 * the uninstallation of vCenter Server agent.
 */
@versionClass(version5.class)
@wsdlName("VcAgentUninstallFailedEvent")
@data
@propertyOrder(value = { "reason" })
public interface VcAgentUninstallFailedEvent extends HostEvent {

   /**
    * Returns the value associated with the property <code>reason</code><p>
    * Error cause
    * @return the <code>String</code> property value
    */
   @optional
   @versionClass(version5.class)
   public String getReason();

   /**
    * Sets the value associated with the property <code>reason</code><p>
    * Error cause
    * @param reason the property value to set
    */
   @optional
   @versionClass(version5.class)
   public void setReason(String reason);
}
