package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records warning conditions for a host.
 * <p><b>Note:</b> The general Warning event will be replaced with
 * a more specific warning event types.
 */
@versionClass(version1.class)
@wsdlName("GeneralHostWarningEvent")
@data
public interface GeneralHostWarningEvent extends GeneralEvent {
}
