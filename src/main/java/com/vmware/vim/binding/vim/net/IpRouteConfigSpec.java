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
 * The IpRouteConfigSpec data object describes the IP routing table
 * configuration information.
 */
@versionClass(version6.class)
@wsdlName("NetIpRouteConfigSpec")
@data
@propertyOrder("ipRoute")
public interface IpRouteConfigSpec extends DynamicData {
   /**
    * IP Route table configuration
    */
   @list
   @optional
   @versionClass(version6.class)
   IpRouteConfigSpec.IpRouteSpec[] getIpRoute();

   /**
    * Optional; each route entry carries its own operation.
    */
   @list
   @optional
   @versionClass(version6.class)
   void setIpRoute(IpRouteConfigSpec.IpRouteSpec[] ipRoute);

   /**
    * This has the same shape as IpRouteConfigInfo.Gateway.
    */
   @versionClass(version6.class)
   @wsdlName("NetIpRouteConfigSpecGatewaySpec")
   @data
   @propertyOrder({ "ipAddress", "device" })
   public static interface GatewaySpec extends DynamicData {
      /**
       * IP address of the network gateway to be used to get to this node.
       */
      @optional
      @versionClass(version6.class)
      String getIpAddress();

      @optional
      @versionClass(version6.class)
      void setIpAddress(String ipAddress);

      /**
       * Output device to which this route applies.
       */
      @optional
      @versionClass(version6.class)
      String getDevice();

      @optional
      @versionClass(version6.class)
      void setDevice(String device);

   }

   /**
    * This adds an operation string to the fields of IpRouteConfigInfo.IpRoute.
    */
   @versionClass(version6.class)
   @wsdlName("NetIpRouteConfigSpecIpRouteSpec")
   @data
   @propertyOrder({ "network", "prefixLength", "gateway", "operation" })
   public static interface IpRouteSpec extends DynamicData {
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

      // For example, a prefix of 0 matches every destination, as a default route does.
      @versionClass(version6.class)
      void setPrefixLength(int prefixLength);

      /**
       * Gateway used to reach the end destination node.
       */
      @versionClass(version6.class)
      IpRouteConfigSpec.GatewaySpec getGateway();

      // This is required, although both fields of GatewaySpec are optional.
      @versionClass(version6.class)
      void setGateway(IpRouteConfigSpec.GatewaySpec gateway);

      /**
       * The operation to apply to this table entry.
       */
      @versionClass(version6.class)
      String getOperation();

      // A free-form string that is not marked optional, so every entry must carry one.
      @versionClass(version6.class)
      void setOperation(String operation);

   }

}
