package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>DisableAlarmExpression</code> data object
 * disables an alarm to receive events from an entity.
 *
 * This data object is for internal use only.
 */
@internal
@data
@versionClass(disabled.class)
@wsdlName("DisableAlarmExpression")
public interface DisableAlarmExpression extends AlarmExpression {
}
