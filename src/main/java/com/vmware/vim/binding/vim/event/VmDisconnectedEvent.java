package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the virtual machine was marked as disconnected.
 * <p>
 * If connection state was changed by disconnecting the host, the event contains
 * <ul>
 * <li>an event of type <code>DisconnectedHostEvent</code>
 * <li>an event chainId the same as for <code>HostRemovedFromVcEvent</code>
 * <li>a <code>HostEventArgument</code> for "parent host" entity
 * </ul>
 */
@data
@wsdlName("VmDisconnectedEvent")
@versionClass(version1.class)
public interface VmDisconnectedEvent extends VmEvent {
}
