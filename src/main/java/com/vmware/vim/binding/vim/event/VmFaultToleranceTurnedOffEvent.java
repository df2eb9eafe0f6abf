package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that Fault Tolerance was turned off for this
 * virtual machine.
 */
@data
@wsdlName("VmFaultToleranceTurnedOffEvent")
@versionClass(version5.class)
public interface VmFaultToleranceTurnedOffEvent extends VmEvent {
}
