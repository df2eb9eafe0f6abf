/*
 * Identifies a hub by a type string and an id string. Placement results, subject assignments and
 * PropertyMismatchFault all refer to hubs through this type.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"hubType", "hubId"})
public interface PlacementHub extends DynamicData {

   String getHubType();

   void setHubType(String hubType);

   String getHubId();

   void setHubId(String hubId);
}
