package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a remote console connection is established to a virtual
 * machine.
 */
@data
@wsdlName("VmRemoteConsoleConnectedEvent")
@versionClass(version5.class)
public interface VmRemoteConsoleConnectedEvent
  extends VmEvent {
} /* end of interface VmRemoteConsoleConnectedEvent */
