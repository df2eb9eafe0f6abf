package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a host entered standby mode.
 */
@versionClass(version2.class)
@wsdlName("EnteredStandbyModeEvent")
@data
public interface EnteredStandbyModeEvent extends HostEvent {

}
