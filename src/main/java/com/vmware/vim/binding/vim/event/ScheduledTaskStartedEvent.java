package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records the starting of a scheduled task.
 */
@versionClass(
   version1.class
)
@wsdlName("ScheduledTaskStartedEvent")
@data
public interface ScheduledTaskStartedEvent extends ScheduledTaskEvent {
}
