package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmConnectedEvent</code> This event records that an administrator
 * connects to a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VmConnectedEvent")
@data
public interface VmConnectedEvent extends VmEvent {}
