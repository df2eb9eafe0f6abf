package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data object type of the type base AlarmExpression specifies the alarm
 * expression base type.
 */
@versionClass(version1.class)
@data
@wsdlName("AlarmExpression")
public interface AlarmExpression extends DynamicData {
}
