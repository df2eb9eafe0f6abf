package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Which entities to fetch the health status of.
 */
@wsdlName("PbmFetchEntityHealthStatusSpec")
@data
public interface FetchEntityHealthStatusSpec extends DynamicData {
}
