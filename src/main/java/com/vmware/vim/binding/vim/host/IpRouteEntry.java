/*
 * Holds one host IP route as vmodl data, and propertyOrder fixes its properties in the order
 * network, prefixLength, gateway, deviceName.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"network", "prefixLength", "gateway", "deviceName"})
public interface IpRouteEntry extends DynamicData {

   String getNetwork();

   void setNetwork(String network);

   // Prefix length is an int, so unlike the three String properties it cannot be null.
   int getPrefixLength();

   void setPrefixLength(int prefixLength);

   String getGateway();

   void setGateway(String gateway);

   String getDeviceName();

   void setDeviceName(String deviceName);
}
