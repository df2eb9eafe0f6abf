/*
 * License data object that ties a limit to the cost unit it applies to.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;

@data
public interface CostUnitLimit extends DynamicData {

   CostUnit getUnit();

   void setUnit(CostUnit unit);
}
