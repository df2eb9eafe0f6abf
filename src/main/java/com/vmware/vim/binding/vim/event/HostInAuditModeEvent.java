/*
 * Declares a field-less HostEvent data subtype tagged version7, the highest version tag among
 * these types.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostInAuditModeEvent")
@data
@versionClass(version7.class)
public interface HostInAuditModeEvent extends HostEvent {
}
