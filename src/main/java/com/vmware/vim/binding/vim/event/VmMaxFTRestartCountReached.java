/*
 * Marker data type for the WSDL name VmMaxFTRestartCountReached; it extends VmEvent without adding
 * properties and is tagged version5.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmMaxFTRestartCountReached")
@versionClass(value = version5.class)
@data
public interface VmMaxFTRestartCountReached extends VmEvent {

}
