package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The health of one entity as the profile service sees it.
 */
@wsdlName("PbmComplianceEntityHealthStatus")
@data
public interface EntityHealthStatus extends DynamicData {
}
