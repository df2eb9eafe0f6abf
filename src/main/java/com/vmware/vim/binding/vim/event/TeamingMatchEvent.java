package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records information about teaming match status on an
 * uplinkPort which had reported teaming mismatch previously.
 */
@versionClass(
   version8.class
)
@wsdlName("TeamingMatchEvent")
@data
public interface TeamingMatchEvent extends DvsHealthStatusChangeEvent {
}
