package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualLsiLogicController data object represents an Lsi Logic SCSI
 * controller.
 */
@versionClass(version1.class)
@wsdlName("VirtualLsiLogicController")
@data
public interface VirtualLsiLogicController extends VirtualSCSIController {
}
