package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The ParaVirtualSCSIController data object defines a paravirtualized SCSI controller.
 */
@versionClass(version4.class)
@wsdlName("ParaVirtualSCSIController") @data
public interface ParaVirtualSCSIController extends VirtualSCSIController {

}
