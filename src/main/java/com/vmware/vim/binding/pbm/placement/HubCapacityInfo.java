/*
 * Reports, for each capacity category string, how much of a hub remains, as a percentage.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"capacityCategory", "percentageRemaining"})
public interface HubCapacityInfo extends DynamicData {

   String getCapacityCategory();

   void setCapacityCategory(String capacityCategory);

   // A primitive long with no range check in this type, so values outside 0 to 100 are not
   // rejected here.
   long getPercentageRemaining();

   void setPercentageRemaining(long percentageRemaining);
}
