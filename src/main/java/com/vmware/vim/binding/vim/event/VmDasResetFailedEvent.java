package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that an attempt to reset the virtual machine
 * after Symon detected the VM failure has failed.
 */
@data
@wsdlName("VmDasResetFailedEvent")
@versionClass(version5.class)
public interface VmDasResetFailedEvent extends VmEvent {
}
