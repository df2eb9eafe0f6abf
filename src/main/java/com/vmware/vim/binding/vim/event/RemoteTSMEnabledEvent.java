package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the fact that the Tech Support Mode for remote access
 * has been enabled.
 */
@versionClass(version6.class)
@wsdlName("RemoteTSMEnabledEvent")
@data
public interface RemoteTSMEnabledEvent extends HostEvent
{
};
