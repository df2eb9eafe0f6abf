/*
 * License data object recording a usage amount, as a long, against a cost unit.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface CostUnitUsage extends DynamicData {

   CostUnit getCostUnit();

   void setCostUnit(CostUnit costUnit);

   long getUsage();

   void setUsage(long usage);
}
