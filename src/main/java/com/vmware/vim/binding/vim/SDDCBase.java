package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * 
 * This is a base class for data object to describe an SDDC base Cluster configuration.
 * 
 */
@versionClass(version10.class)
@wsdlName("SDDCBase")
@data public interface SDDCBase extends DynamicData {
};
