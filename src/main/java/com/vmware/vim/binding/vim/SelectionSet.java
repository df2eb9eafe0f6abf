/*
 * Declares a data type with no properties of its own beyond DynamicData, exchanged under the WSDL
 * name SelectionSet from version7.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version7.class)
@wsdlName("SelectionSet")
@data
public interface SelectionSet extends DynamicData {
}
