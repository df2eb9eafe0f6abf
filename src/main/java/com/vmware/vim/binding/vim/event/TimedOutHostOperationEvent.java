package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that an operation on a host has timed out.
 */
@versionClass(
   version1.class
)
@wsdlName("TimedOutHostOperationEvent")
@data
public interface TimedOutHostOperationEvent extends HostEvent {
}
