/*
 * Declares a marker data event type under HostEvent, tagged version5 and its wire name, with no
 * extra properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("HostNonCompliantEvent")
@data
public interface HostNonCompliantEvent extends HostEvent {
}
