package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a host is exiting Standby Mode.
 */
@versionClass(version5.class)
@wsdlName("ExitingStandbyModeEvent")
@data
public interface ExitingStandbyModeEvent extends HostEvent {
}
