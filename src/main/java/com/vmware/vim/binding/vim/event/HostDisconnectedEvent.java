/*
 * Declares a version1 HostEvent data subtype with one optional String property, reason, and a
 * nested ReasonCode enum. The property and the enum are both tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostDisconnectedEvent")
@data
@propertyOrder(value={
   "reason",
})
@versionClass(version1.class)
public interface HostDisconnectedEvent extends HostEvent {
   // reason carries a later version tag than the type and is marked optional, so it can be unset;
   // its type is String, not ReasonCode.
   @optional
   @versionClass(version5.class)
   public String getReason();
   
   @optional
   @versionClass(version5.class)
   public void setReason(String reason);

   // The ordinal() values of ReasonCode follow this declaration order, so reordering or inserting
   // constants changes them.
   @wsdlName("HostDisconnectedEventReasonCode")
   @versionClass(version5.class)
   public enum ReasonCode {
      sslThumbprintVerifyFailed,
      licenseExpired,
      agentUpgrade,
      userRequest,
      insufficientLicenses,
      agentOutOfDate,
      passwordDecryptFailure,
      unknown,
      vcVRAMCapacityExceeded,
   };
}
