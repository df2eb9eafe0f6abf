/*
 * Declares a deprecated, field-less version1 HostEvent data subtype, given the WSDL name
 * HostDasDisablingEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostDasDisablingEvent")
@data
@Deprecated
@versionClass(version1.class)
public interface HostDasDisablingEvent extends HostEvent {
}
