package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The IpRouteConfigInfo data object contains a container of multiple IP
 * (Internet Protocol) routing information of the host system.
 */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigInfo")
@data
@propertyOrder("ipRoute")
public interface IpRouteConfigInfo extends DynamicData {
   /**
    * IP Route table configuration
    */
   @list
   @optional
   @versionClass(version6.class)
   IpRouteConfigInfo.IpRoute[] getIpRoute();

   /**
    * Optional, so this is null when no routes are reported.
    */
   @list
   @optional
   @versionClass(version6.class)
   void setIpRoute(IpRouteConfigInfo.IpRoute[] ipRoute);

   /**
    * Both fields are optional, so a gateway may give only an address, only a device, or neither.
    */
   @versionClass(version6.class)
   @wsdlName("NetIpRouteConfigInfoGateway")
   @data
   @propertyOrder({ "ipAddress", "device" })
   public static interface Gateway extends DynamicData {
      /**
       * IP address of the network gateway to be used to get to this node.
       */
      @optional
      @versionClass(version6.class)
      String getIpAddress();

      @optional
      @versionClass(version6.class)
      void setIpAddress(String ipAddress);

      // This is the name of the output device for the route.
      @optional
      @versionClass(version6.class)
      String getDevice();

      @optional
      @versionClass(version6.class)
      void setDevice(String device);

   }

   /**
    * Each route is a network, a prefix length and a gateway, and all three are required.
    */
   @versionClass(version6.class)
   @wsdlName("NetIpRouteConfigInfoIpRoute")
   @data
   @propertyOrder({ "network", "prefixLength", "gateway" })
   public static interface IpRoute extends DynamicData {
      /**
       * Network address of the destination node.
       */
      @versionClass(version6.class)
      String getNetwork();

      @versionClass(version6.class)
      void setNetwork(String network);

      /**
       * Prefix length.
       */
      @versionClass(version6.class)
      int getPrefixLength();

      // An int, so it is always present. For example, a prefix of 24 on an IPv4 network covers 256
      // addresses.
      @versionClass(version6.class)
      void setPrefixLength(int prefixLength);

      /**
       * Gateway used to reach the end destination node.
       */
      @versionClass(version6.class)
      IpRouteConfigInfo.Gateway getGateway();

      // The gateway itself is required, although both of its fields are optional.
      @versionClass(version6.class)
      void setGateway(IpRouteConfigInfo.Gateway gateway);

   }

}
