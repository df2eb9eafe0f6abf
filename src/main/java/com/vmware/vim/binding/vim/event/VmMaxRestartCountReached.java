/*
 * Marker data type for the WSDL name VmMaxRestartCountReached; it extends VmEvent, adds no
 * properties and is tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMaxRestartCountReached")
@versionClass(value = version5.class)
@data
public interface VmMaxRestartCountReached extends VmEvent {

}
