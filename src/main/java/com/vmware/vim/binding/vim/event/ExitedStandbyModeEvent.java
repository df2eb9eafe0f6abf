package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records a host that exited Standby Mode.
 */
@versionClass(version2.class)
@wsdlName("ExitedStandbyModeEvent")
@data
public interface ExitedStandbyModeEvent extends HostEvent {
}
