package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Base data object for site information.
 */
@versionClass(v7_0.class)
@wsdlName("SiteInfo")
@data
public interface SiteInfo extends DynamicData {
}
