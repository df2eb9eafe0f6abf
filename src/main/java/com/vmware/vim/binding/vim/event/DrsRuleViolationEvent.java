/*
 * Adds no properties to VmEvent and shares the version6 tag with DrsRuleComplianceEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version6.class)
@wsdlName("DrsRuleViolationEvent")
@data
public interface DrsRuleViolationEvent extends VmEvent {
}
