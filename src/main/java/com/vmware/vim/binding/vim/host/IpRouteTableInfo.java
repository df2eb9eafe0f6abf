/*
 * Holds the route table as IpRouteEntry arrays, one for IPv4 and one for IPv6, without the change
 * operations that IpRouteTableConfig carries.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"ipRoute", "ipv6Route"})
public interface IpRouteTableInfo extends DynamicData {

   IpRouteEntry[] getIpRoute();

   void setIpRoute(IpRouteEntry[] ipRoute);

   IpRouteEntry[] getIpv6Route();

   void setIpv6Route(IpRouteEntry[] ipv6Route);
}
