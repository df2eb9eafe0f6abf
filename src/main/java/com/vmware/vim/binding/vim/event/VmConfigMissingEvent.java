package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmConfigMissingEvent</code> This event records a virtual machine
 * configuration file is missing.
 */
@versionClass(version1.class)
@wsdlName("VmConfigMissingEvent")
@data
public interface VmConfigMissingEvent extends VmEvent {}
