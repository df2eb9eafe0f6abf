/*
 * Declares a field-less HostEvent data subtype, tagged version1 and given the WSDL name
 * HostCnxFailedAccountFailedEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostCnxFailedAccountFailedEvent")
@data
@versionClass(version1.class)
public interface HostCnxFailedAccountFailedEvent extends HostEvent {
}
