/*
 * Pairs a PlacementHub with its HubCapacityInfo entries, one per capacity category.
 * PlacementSolution holds an array of these under the name cost.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"hub", "capacityInfo"})
public interface HubSelectionInfo extends DynamicData {

   PlacementHub getHub();

   void setHub(PlacementHub hub);

   HubCapacityInfo[] getCapacityInfo();

   void setCapacityInfo(HubCapacityInfo[] capacityInfo);
}
