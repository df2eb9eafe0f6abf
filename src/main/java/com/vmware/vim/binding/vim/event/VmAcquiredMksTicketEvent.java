package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmAcquiredMksTicketEvent</code> This events records that the VMware VIX
 * API acquired an MKS ticket on the computer that the virtual machine resides
 * on.
 */
@versionClass(version2.class)
@wsdlName("VmAcquiredMksTicketEvent")
@data
public interface VmAcquiredMksTicketEvent extends VmEvent {}
