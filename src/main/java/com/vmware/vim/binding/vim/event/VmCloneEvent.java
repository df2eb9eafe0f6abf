package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmCloneEvent</code> This is the base event for VM cloning.
 */
@versionClass(version1.class)
@wsdlName("VmCloneEvent")
@data
public interface VmCloneEvent extends VmEvent {}
