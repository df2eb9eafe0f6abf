package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Lost connection to vCenter Server while updating DAS status.
 */
@data
@wsdlName("VmDasUpdateErrorEvent")
@versionClass(version1.class)
public interface VmDasUpdateErrorEvent extends VmEvent {
}
