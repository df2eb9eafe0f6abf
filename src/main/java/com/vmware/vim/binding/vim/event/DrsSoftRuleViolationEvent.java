/*
 * Adds no properties to VmEvent; the soft-rule case has its own wsdl name and a version10 tag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version10.class)
@wsdlName("DrsSoftRuleViolationEvent")
@data
public interface DrsSoftRuleViolationEvent extends VmEvent {
}
