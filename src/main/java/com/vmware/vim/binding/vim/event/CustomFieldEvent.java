/*
 * Declares the root custom field event data type, which extends Event without adding properties,
 * and both the definition and value-change events build on it.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@wsdlName("CustomFieldEvent")
@data
@versionClass(version1.class)
public interface CustomFieldEvent extends Event {
}
