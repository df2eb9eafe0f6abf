package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * @deprecated No longer supported.
 */
@Deprecated
@versionClass(version5.class)
@wsdlName("HostUserWorldSwapNotEnabledEvent")
@data
public interface HostUserWorldSwapNotEnabledEvent extends HostEvent {
}
