package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records creation of a host local port object.
 */
@versionClass(version8.class)
@wsdlName("HostLocalPortCreatedEvent")
@data
@propertyOrder({ "hostLocalPort" })
public interface HostLocalPortCreatedEvent extends DvsEvent {
   /**
    * The local host port that was created.
    */
   @versionClass(version8.class)
   public DistributedVirtualPort.HostLocalPortInfo getHostLocalPort();
   /**
    * The local host port that was created.
    */
   @versionClass(version8.class)
   public void setHostLocalPort(DistributedVirtualPort.HostLocalPortInfo hostLocalPort);
}
