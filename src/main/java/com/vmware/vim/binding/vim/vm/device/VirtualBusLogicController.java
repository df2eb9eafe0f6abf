package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualBusLogicController data object defines the virtual controller for a BusLogic SCSI controller.
 */
@versionClass(version1.class)
@wsdlName("VirtualBusLogicController") @data
public interface VirtualBusLogicController extends VirtualSCSIController {

}
