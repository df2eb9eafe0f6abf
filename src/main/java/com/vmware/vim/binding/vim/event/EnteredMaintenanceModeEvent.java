package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>EnteredMaintenanceModeEvent</code> event records
 * that a host entered maintenance mode.
 */
@versionClass(version1.class)
@wsdlName("EnteredMaintenanceModeEvent")
@data
public interface EnteredMaintenanceModeEvent extends HostEvent {

}
