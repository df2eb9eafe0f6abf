/*
 * Pairs one IpRouteEntry with a changeOperation string, so IpRouteTableConfig can list changes
 * route by route.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"changeOperation", "route"})
public interface IpRouteOp extends DynamicData {

   String getChangeOperation();

   void setChangeOperation(String changeOperation);

   IpRouteEntry getRoute();

   void setRoute(IpRouteEntry route);
}
