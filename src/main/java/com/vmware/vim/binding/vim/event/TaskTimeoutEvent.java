package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The TaskTimeoutEvent indicates that the task has been running for a long
 * time.
 */
@versionClass(
   version2.class
)
@wsdlName("TaskTimeoutEvent")
@data
public interface TaskTimeoutEvent extends TaskEvent {
}
