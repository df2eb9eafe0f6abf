package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the host is entering maintenance mode.
 */
@versionClass(version1.class)
@wsdlName("EnteringMaintenanceModeEvent")
@data
public interface EnteringMaintenanceModeEvent extends HostEvent {

}
