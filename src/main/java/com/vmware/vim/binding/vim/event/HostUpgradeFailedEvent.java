/*
 * Declares a marker data event type under HostEvent, tagged version1 and its wire name, with no
 * extra properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("HostUpgradeFailedEvent")
@data
public interface HostUpgradeFailedEvent extends HostEvent {
}
