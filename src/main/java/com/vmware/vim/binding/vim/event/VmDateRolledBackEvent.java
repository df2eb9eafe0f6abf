package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that the virtual machine date was rolled back.
 */
@data
@wsdlName("VmDateRolledBackEvent")
@versionClass(version1.class)
public interface VmDateRolledBackEvent extends VmEvent {
}
