/*
 * Declares a field-less version1 data subtype of HostEvent, given the WSDL name
 * HostCnxFailedNoConnectionEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostCnxFailedNoConnectionEvent")
@data
@versionClass(version1.class)
public interface HostCnxFailedNoConnectionEvent extends HostEvent {
}
