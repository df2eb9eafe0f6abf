package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualLsiLogicSASController data object represents a virtual SAS
 * Controller.
 */
@versionClass(version4.class)
@wsdlName("VirtualLsiLogicSASController")
@data
public interface VirtualLsiLogicSASController extends VirtualSCSIController {
}
