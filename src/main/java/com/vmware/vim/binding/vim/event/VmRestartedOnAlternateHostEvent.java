package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a virtual machine is started on a host other than the
 * one on which it was previously registered.
 * 
 * This event is deprecated.
 */
@data
@wsdlName("VmRestartedOnAlternateHostEvent")
@versionClass(version1.class)
@propertyOrder(value = "sourceHost")
@Deprecated
public interface VmRestartedOnAlternateHostEvent
  extends VmPoweredOnEvent {
   /**
    * The host on which the virtual machine was previously registered.
    */
   @versionClass(version1.class)
   @Deprecated
   HostEventArgument getSourceHost();

   /**
    * The host on which the virtual machine was previously registered.
    */
   @versionClass(version1.class)
   @Deprecated
   void setSourceHost(HostEventArgument sourceHost);
} /* end of interface VmRestartedOnAlternateHostEvent */
