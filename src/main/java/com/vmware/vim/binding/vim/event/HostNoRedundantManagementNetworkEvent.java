/*
 * Declares a marker data event type under HostDasEvent, tagged version2 with its wire name, that
 * adds no properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version2.class)
@wsdlName("HostNoRedundantManagementNetworkEvent")
@data
public interface HostNoRedundantManagementNetworkEvent extends HostDasEvent {
}
