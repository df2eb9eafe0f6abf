/*
 * Declares a field-less version5 data type that extends Event directly rather than HostEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostInventoryUnreadableEvent")
@data
@versionClass(version5.class)
public interface HostInventoryUnreadableEvent extends Event {
}
