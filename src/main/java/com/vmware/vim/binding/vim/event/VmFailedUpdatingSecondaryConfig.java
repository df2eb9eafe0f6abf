package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the attempt to update the secondary VM configuration failed.
 * Failure to update the configuration of the Secondary(s) would result in
 * a disabled state of Fault Tolerance to protect the Primary VM.
 */
@data
@wsdlName("VmFailedUpdatingSecondaryConfig")
@versionClass(version5.class)
public interface VmFailedUpdatingSecondaryConfig extends VmEvent {
}
