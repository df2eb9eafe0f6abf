package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a remote console connection to a virtual machine is
 * closed.
 */
@data
@wsdlName("VmRemoteConsoleDisconnectedEvent")
@versionClass(version5.class)
public interface VmRemoteConsoleDisconnectedEvent
  extends VmEvent {
} /* end of interface VmRemoteConsoleDisconnectedEvent */
