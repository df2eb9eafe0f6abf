package com.vmware.vim.binding.pbm.compliance;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Whether an entity is operating as its policy requires.
 */
@wsdlName("PbmComplianceOperationalStatus")
@data
public interface OperationalStatus extends DynamicData {
}
