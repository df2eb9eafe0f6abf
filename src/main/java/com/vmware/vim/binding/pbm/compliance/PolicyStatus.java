package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The compliance status of one policy applied to an entity.
 */
@wsdlName("PbmCompliancePolicyStatus")
@data
public interface PolicyStatus extends DynamicData {
}
