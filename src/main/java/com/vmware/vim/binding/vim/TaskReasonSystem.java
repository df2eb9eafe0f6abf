package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Reason was a system action.
 */
@data
@wsdlName("TaskReasonSystem")
@versionClass(version1.class)
public interface TaskReasonSystem extends TaskReason {
}
