/*
 * Declares a marker data event type under HostDasEvent, tagged version5, that adds no properties
 * of its own.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostNoHAEnabledPortGroupsEvent")
@data
public interface HostNoHAEnabledPortGroupsEvent extends HostDasEvent {
}
