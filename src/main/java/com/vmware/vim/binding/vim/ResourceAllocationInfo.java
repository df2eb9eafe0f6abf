/*
 * Resource allocation settings. reservation, limit and overheadLimit are boxed Long, so each may
 * be null when unset. expandableReservation is a nullable Boolean readable through either
 * isExpandableReservation or getExpandableReservation, and shares is a SharesInfo value.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"reservation", "expandableReservation", "limit", "shares", "overheadLimit"})
public interface ResourceAllocationInfo extends DynamicData {

   Long getReservation();

   void setReservation(Long reservation);

   Boolean isExpandableReservation();

   Boolean getExpandableReservation();

   void setExpandableReservation(Boolean expandableReservation);

   Long getLimit();

   void setLimit(Long limit);

   SharesInfo getShares();

   void setShares(SharesInfo shares);

   Long getOverheadLimit();

   void setOverheadLimit(Long overheadLimit);
}
