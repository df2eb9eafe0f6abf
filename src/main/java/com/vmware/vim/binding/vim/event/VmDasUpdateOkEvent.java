package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Successfully updated DAS state.
 */
@data
@wsdlName("VmDasUpdateOkEvent")
@versionClass(version1.class)
public interface VmDasUpdateOkEvent extends VmEvent {
}
