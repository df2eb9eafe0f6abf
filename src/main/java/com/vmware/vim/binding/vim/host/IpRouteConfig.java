/*
 * Declares default gateway settings for IPv4 and IPv6. Each is a gateway address string paired
 * with a gateway device name string.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"defaultGateway", "gatewayDevice", "ipV6DefaultGateway", "ipV6GatewayDevice"})
public interface IpRouteConfig extends DynamicData {

   String getDefaultGateway();

   void setDefaultGateway(String defaultGateway);

   String getGatewayDevice();

   void setGatewayDevice(String gatewayDevice);

   String getIpV6DefaultGateway();

   void setIpV6DefaultGateway(String ipV6DefaultGateway);

   String getIpV6GatewayDevice();

   void setIpV6GatewayDevice(String ipV6GatewayDevice);
}
