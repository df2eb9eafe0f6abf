package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event records that DRS did not make a recommendation to move a virtual
 * machine off a host that is entering Maintenance Mode.
 */
@versionClass(version1.class)
@wsdlName("NoMaintenanceModeDrsRecommendationForVM")
@data
public interface NoMaintenanceModeDrsRecommendationForVM extends VmEvent
{
}
