package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a host exits Maintenance Mode.
 */
@versionClass(version1.class)
@wsdlName("ExitMaintenanceModeEvent")
@data
public interface ExitMaintenanceModeEvent extends HostEvent {
}
