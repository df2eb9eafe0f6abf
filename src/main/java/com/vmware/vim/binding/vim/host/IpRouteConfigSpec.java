/*
 * Extends IpRouteConfig with a VirtualNicConnection for each gateway device, so a spec carries
 * both the inherited device names and these connection objects.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"gatewayDeviceConnection", "ipV6GatewayDeviceConnection"})
public interface IpRouteConfigSpec extends IpRouteConfig {

   VirtualNicConnection getGatewayDeviceConnection();

   void setGatewayDeviceConnection(VirtualNicConnection gatewayDeviceConnection);

   VirtualNicConnection getIpV6GatewayDeviceConnection();

   void setIpV6GatewayDeviceConnection(VirtualNicConnection ipV6GatewayDeviceConnection);
}
