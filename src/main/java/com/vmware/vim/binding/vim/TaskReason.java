package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Defines the start of the task. Base type.
 */
@data
@wsdlName("TaskReason")
@versionClass(version1.class)
public interface TaskReason extends DynamicData {
}
