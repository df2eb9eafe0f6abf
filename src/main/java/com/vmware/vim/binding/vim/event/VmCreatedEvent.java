package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmCreatedEvent</code> This event records that a virtual machine has
 * been created.
 */
@versionClass(version1.class)
@wsdlName("VmCreatedEvent")
@data
public interface VmCreatedEvent extends VmEvent {}
