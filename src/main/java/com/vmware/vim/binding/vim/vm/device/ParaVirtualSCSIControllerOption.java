/*
 * Marker subtype of VirtualSCSIControllerOption with no members of its own, tagged version4 as
 * ParaVirtualSCSIController is.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version4.class)
@wsdlName("ParaVirtualSCSIControllerOption") @data
public interface ParaVirtualSCSIControllerOption extends VirtualSCSIControllerOption {

}
