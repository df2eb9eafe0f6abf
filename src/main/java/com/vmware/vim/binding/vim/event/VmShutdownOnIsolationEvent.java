/*
 * Declares the data contract for an event that records a virtual machine shutdown on an isolated
 * host. It is a subtype of VmPoweredOffEvent. It adds a required isolated host and an optional
 * result string, both tagged version5. It also nests a two-constant Operation enum with its own
 * wire name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@wsdlName("VmShutdownOnIsolationEvent")
@versionClass(version5.class)
@propertyOrder(value = {
    "isolatedHost","shutdownResult"
})
public interface VmShutdownOnIsolationEvent
  extends VmPoweredOffEvent {
   @versionClass(version5.class)
   HostEventArgument getIsolatedHost();

   @versionClass(version5.class)
   void setIsolatedHost(HostEventArgument isolatedHost);

   // Optional result text typed as a plain String; no shown code ties its values to the Operation
   // constants.
   @optional
   @versionClass(version5.class)
   String getShutdownResult();

   @optional
   @versionClass(version5.class)
   void setShutdownResult(String shutdownResult);

   // The wsdlName gives this nested enum the wire name VmShutdownOnIsolationEventOperation, which
   // is separate from the outer type's name.
   @versionClass(version5.class)
   @wsdlName("VmShutdownOnIsolationEventOperation")
   public static enum Operation {
      shutdown,
      poweredOff;
   }

} /* end of interface VmShutdownOnIsolationEvent */
