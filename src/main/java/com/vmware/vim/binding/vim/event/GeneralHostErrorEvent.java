package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records general error conditions on a host.
 * <p><b>Note:</b> The general error messages should eventually be replaced
 * with more specific messages.
 */
@versionClass(version1.class)
@wsdlName("GeneralHostErrorEvent")
@data
public interface GeneralHostErrorEvent extends GeneralEvent {
}
