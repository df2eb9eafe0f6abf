/*
 * Host event with no added properties, unlike DrsResourceConfigureFailedEvent, which carries a
 * reason.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("DrsResourceConfigureSyncedEvent")
@data
public interface DrsResourceConfigureSyncedEvent extends HostEvent {
}
