/*
 * Data object tying one Product to its cost-unit limits and capability list, and LicenseInfo holds
 * an array of these as its restrictions.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface LicenseProductRestriction extends DynamicData {

   Product getProduct();

   void setProduct(Product product);

   CostUnitLimit[] getCostUnitsLimit();

   void setCostUnitsLimit(CostUnitLimit[] costUnitsLimit);

   LicenseProductCapability[] getCapability();

   void setCapability(LicenseProductCapability[] capability);
}
