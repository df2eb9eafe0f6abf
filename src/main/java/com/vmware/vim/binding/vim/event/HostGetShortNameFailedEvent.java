/*
 * Declares a deprecated, field-less HostEvent data subtype tagged version2, given the WSDL name
 * HostGetShortNameFailedEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostGetShortNameFailedEvent")
@Deprecated
@data
@versionClass(version2.class)
public interface HostGetShortNameFailedEvent extends HostEvent {
}
