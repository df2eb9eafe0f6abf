/*
 * Lists route changes as IpRouteOp arrays, with separate arrays for IPv4 and IPv6;
 * IpRouteTableInfo holds plain entries instead.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"ipRoute", "ipv6Route"})
public interface IpRouteTableConfig extends DynamicData {

   IpRouteOp[] getIpRoute();

   void setIpRoute(IpRouteOp[] ipRoute);

   IpRouteOp[] getIpv6Route();

   void setIpv6Route(IpRouteOp[] ipv6Route);
}
