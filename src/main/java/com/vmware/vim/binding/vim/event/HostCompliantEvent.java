/*
 * Declares a field-less HostEvent data subtype, tagged version5 and given the WSDL name
 * HostCompliantEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("HostCompliantEvent")
@data
@versionClass(version5.class)
public interface HostCompliantEvent extends HostEvent {
}
