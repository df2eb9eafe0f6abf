/*
 * Declares a deprecated version1 HostEvent data subtype with two optional String properties,
 * message and reason, and a nested enum, HostDasErrorReason. Both properties carry later version
 * tags than the type itself.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostDasErrorEvent")
@data
@Deprecated
@propertyOrder(value={
   "message",
   "reason",
})
@versionClass(version1.class)
public interface HostDasErrorEvent extends HostEvent {
   // message is tagged version2 while the type is version1, and it is marked optional, so it can
   // be left unset.
   @optional
   @Deprecated
   @versionClass(version2.class)
   public String getMessage();
   
   @optional
   @Deprecated
   @versionClass(version2.class)
   public void setMessage(String message);

   // reason is a plain String, not the enum below; nothing here converts between the two.
   @optional
   @Deprecated
   @versionClass(version5.class)
   public String getReason();
   
   @optional
   @Deprecated
   @versionClass(version5.class)
   public void setReason(String reason);

   // The enum's WSDL name is the outer type's name followed by HostDasErrorReason, and the enum
   // shares the version5 tag of reason.
   @wsdlName("HostDasErrorEventHostDasErrorReason")
   @versionClass(version5.class)
   public enum HostDasErrorReason {
      configFailed,
      timeout,
      communicationInitFailed,
      healthCheckScriptFailed,
      agentFailed,
      agentShutdown,
      isolationAddressUnpingable,
      other,
   };
}
