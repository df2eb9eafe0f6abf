package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VcAgentUpgradedEvent</code> Thrown when the vCenter Server agent was
 * upgraded on the host.
 */
@versionClass(version1.class)
@wsdlName("VcAgentUpgradedEvent")
@data
public interface VcAgentUpgradedEvent extends HostEvent {}
