/*
 * Declares an event type under DVPortgroupEvent that adds no properties; only its type and WSDL
 * name set it apart.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version8.class)
@wsdlName("DvpgRestoreEvent")
@data
public interface DvpgRestoreEvent extends DVPortgroupEvent {
}
