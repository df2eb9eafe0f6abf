package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The data object type specifies virtual HBA creation parameters for adapters.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("HostHbaCreateSpec")
@data
public interface HbaCreateSpec extends DynamicData {
}
