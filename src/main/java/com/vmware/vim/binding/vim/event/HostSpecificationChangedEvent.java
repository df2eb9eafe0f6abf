/*
 * Declares a marker data event type under HostEvent, tagged version11 and its wire name, with no
 * extra properties.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version11.class)
@wsdlName("HostSpecificationChangedEvent")
@data
public interface HostSpecificationChangedEvent extends HostEvent {
}
