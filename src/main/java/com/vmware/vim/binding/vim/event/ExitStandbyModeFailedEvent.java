package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a host attempted to exit Standby Mode,
 * but the exit operation failed.
 */
@versionClass(version5.class)
@wsdlName("ExitStandbyModeFailedEvent")
@data
public interface ExitStandbyModeFailedEvent extends HostEvent {
}
