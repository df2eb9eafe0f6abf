/*
 * Declares a field-less version1 HostEvent subtype; the other HostCnxFailed types here extend
 * HostEvent directly, not this one.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostCnxFailedEvent")
@data
@versionClass(version1.class)
public interface HostCnxFailedEvent extends HostEvent {
}
