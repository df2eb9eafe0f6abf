package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base type of all actions associated with an alarm.
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmAction")
public interface AlarmAction extends DynamicData {
}
