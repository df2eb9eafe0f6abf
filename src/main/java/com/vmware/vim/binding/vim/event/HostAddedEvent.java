package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records when a host is added to vCenter Server.
 */
@versionClass(version1.class)
@wsdlName("HostAddedEvent")
@data
public interface HostAddedEvent extends HostEvent {
}
