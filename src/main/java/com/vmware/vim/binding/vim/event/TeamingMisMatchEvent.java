package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records information about teaming mismatch from connected
 * uplinkPort on switch.
 */
@versionClass(
   version8.class
)
@wsdlName("TeamingMisMatchEvent")
@data
public interface TeamingMisMatchEvent extends DvsHealthStatusChangeEvent {
}
