/*
 * Marker data type for the WSDL name VmGuestOSCrashedEvent; it extends VmEvent, adds no properties
 * and is tagged version10.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmGuestOSCrashedEvent")
@versionClass(value = version10.class)
@data
public interface VmGuestOSCrashedEvent extends VmEvent {

}
