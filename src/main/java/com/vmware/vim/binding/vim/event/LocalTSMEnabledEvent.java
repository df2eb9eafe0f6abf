package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The event records that local Tech Support Mode has been enabled on the host.
 */
@versionClass(version6.class)
@wsdlName("LocalTSMEnabledEvent")
@data
public interface LocalTSMEnabledEvent extends HostEvent
{
}
