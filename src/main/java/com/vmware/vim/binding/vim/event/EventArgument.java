package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This is the base data object type for various event arguments.
 */
@versionClass(version1.class)
@wsdlName("EventArgument")
@data
public interface EventArgument extends DynamicData {

}
