package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that a host is entering standby mode.
 */
@versionClass(version2.class)
@wsdlName("EnteringStandbyModeEvent")
@data
public interface EnteringStandbyModeEvent extends HostEvent {

}
