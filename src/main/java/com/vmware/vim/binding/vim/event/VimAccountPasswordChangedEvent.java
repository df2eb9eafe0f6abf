package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VimAccountPasswordChangedEvent</code> This event records that vCenter
 * Server password has been changed on a host to allow vCenter Server to access
 * this host.
 */
@versionClass(version2.class)
@wsdlName("VimAccountPasswordChangedEvent")
@data
public interface VimAccountPasswordChangedEvent extends HostEvent {}
