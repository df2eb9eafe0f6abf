/*
 * Declares a version1 HostEvent data subtype with no properties, given the WSDL name
 * HostCnxFailedBadVersionEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostCnxFailedBadVersionEvent")
@data
@versionClass(version1.class)
public interface HostCnxFailedBadVersionEvent extends HostEvent {
}
