/*
 * Declares a field-less version1 HostEvent data subtype, given the WSDL name HostConnectedEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostConnectedEvent")
@data
@versionClass(version1.class)
public interface HostConnectedEvent extends HostEvent {
}
