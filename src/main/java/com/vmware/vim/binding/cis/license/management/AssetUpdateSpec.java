/*
 * Input to AssetManagementService.updateAsset, carrying the asset's cost-unit usage entries as a
 * single array that the setter replaces whole.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface AssetUpdateSpec extends DynamicData {

   CostUnitUsage[] getCostUnitsUsage();

   void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage);
}
