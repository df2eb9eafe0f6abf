package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The host agent is being restarted because the agent has been
 * upgraded.
 */
@versionClass(
   version2.class
)
@wsdlName("UpdatedAgentBeingRestartedEvent")
@data
public interface UpdatedAgentBeingRestartedEvent extends HostEvent {
}
