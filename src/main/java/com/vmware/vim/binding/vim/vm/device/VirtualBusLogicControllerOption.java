/*
 * Marker subtype of VirtualSCSIControllerOption adding no members; only its type and wsdlName set
 * it apart from other SCSI controller option types.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualBusLogicControllerOption") @data
public interface VirtualBusLogicControllerOption extends VirtualSCSIControllerOption {

}
