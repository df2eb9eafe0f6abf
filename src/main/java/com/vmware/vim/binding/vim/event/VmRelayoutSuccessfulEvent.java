/*
 * Marker data type for the WSDL name VmRelayoutSuccessfulEvent; it extends VmEvent without adding
 * any properties and is tagged version1.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName(value = "VmRelayoutSuccessfulEvent")
@versionClass(value = version1.class)
@data
public interface VmRelayoutSuccessfulEvent extends VmEvent {

}
