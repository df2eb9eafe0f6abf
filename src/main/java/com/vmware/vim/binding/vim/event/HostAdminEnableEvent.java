/*
 * Declares HostAdminEnableEvent as a version2 data type that extends HostEvent and adds no
 * properties of its own.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostAdminEnableEvent")
@data
@versionClass(version2.class)
public interface HostAdminEnableEvent extends HostEvent {
}
