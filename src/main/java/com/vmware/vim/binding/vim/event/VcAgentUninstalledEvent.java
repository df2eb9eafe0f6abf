package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VcAgentUninstalledEvent</code> Thrown when the vCenter Server agent was
 * uninstalled on the host.
 */
@versionClass(version5.class)
@wsdlName("VcAgentUninstalledEvent")
@data
public interface VcAgentUninstalledEvent extends HostEvent {}
