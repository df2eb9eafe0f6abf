package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Host event posted when host administration is disabled.
 */
@versionClass(version2.class)
@wsdlName("HostAdminDisableEvent")
@data
public interface HostAdminDisableEvent extends HostEvent {
}
