/*
 * Declares a custom field definition event type that adds nothing to CustomFieldDefEvent and
 * inherits its fieldKey and name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CustomFieldDefRemovedEvent")
@data
@versionClass(version1.class)
public interface CustomFieldDefRemovedEvent extends CustomFieldDefEvent {
}
