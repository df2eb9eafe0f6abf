/*
 * Holds a list of IP routes as plain data. Each IpRouteImpl has a network, a prefix length and a
 * GatewayImpl, and each GatewayImpl holds an address and a device name. Values are stored as
 * passed, without validation or copying. Printing runs three levels deep: the outer toString
 * prints each route through IpRouteImpl.toString, which in turn prints its gateway through
 * GatewayImpl.toString, each level passed through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.IpRouteConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * list of IP routes.
 */
public class IpRouteConfigInfoImpl extends DynamicDataImpl implements IpRouteConfigInfo {
   private static final long serialVersionUID = 1L;

   /**
    * List of ip routes.
    */
   private IpRouteConfigInfo.IpRoute[] ipRoute;

   /** Default constructor */
   public IpRouteConfigInfoImpl() {
      // ipRoute starts null, and toString then prints "ipRoute = null".
      super();
   }

   /** All-args constructor */
   public IpRouteConfigInfoImpl(IpRouteConfigInfo.IpRoute[] ipRoute) {
      super();
      // The route array is kept by reference, so the caller's later changes to it are visible
      // here.
      this.ipRoute = ipRoute;
   }

   /**
    * Gateway data object.
    */
   public static class GatewayImpl extends DynamicDataImpl implements IpRouteConfigInfo.Gateway {
      private static final long serialVersionUID = 1L;

      /**
       * Internet protocol address of the gateway.
       */
      private String ipAddress;
      /**
       * Network interface for the specified gateway.
       */
      private String device;

      /** Default constructor */
      public GatewayImpl() {
         // Both fields start null.
         super();
      }

      /** All-args constructor */
      public GatewayImpl(String ipAddress, String device) {
         super();
         // Address and device are stored as given, with no format check.
         this.ipAddress = ipAddress;
         this.device = device;
      }

      /**
       * Getter for the ipAddress property.
       */
      @Override
      public String getIpAddress() {
         // May be null if never set.
         return this.ipAddress;
      }

      /** @see #getIpAddress */
      @Override
      public void setIpAddress(String val) {
         this.ipAddress = val;
      }

      /**
       * Getter for the device property.
       */
      @Override
      public String getDevice() {
         return this.device;
      }

      /** @see #getDevice */
      @Override
      public void setDevice(String val) {
         this.device = val;
      }

      /** String representation */
      @Override
      public String toString() {
         // The initial capacity of 160 characters is only a hint; the builder grows as needed.
         StringBuilder objString = new StringBuilder(160);
         // Start
         objString.append("(vim.net.Gateway) {").append("\n");
         objString.append("   ").append("dynamicType = ")
                  .append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int p1=0;p1<this.getDynamicProperty().length;p1++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[p1], true));
               if (p1<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         // A null address prints "null" through append(Object).
         objString.append("   ").append("ipAddress = ")
                  .append(this.getIpAddress()).append(",").append("\n");
         // device is the last field, so it ends with a bare newline and no comma.
         objString.append("   ").append("device = ")
                  .append(this.getDevice()).append("\n");
         // End
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * IpRoute data object.
    */
   public static class IpRouteImpl extends DynamicDataImpl implements IpRouteConfigInfo.IpRoute {
      private static final long serialVersionUID = 1L;

      /**
       * Network address of this route.
       */
      private String network;
      /**
       * Length (in number of bits) of the subnet mask.
       */
      private int prefixLength;
      /**
       * Gateway for this route.
       */
      private IpRouteConfigInfo.Gateway gateway;

      /** Default constructor */
      public IpRouteImpl() {
         // network and gateway start null, and prefixLength starts at 0, which is the same value
         // as an explicit zero.
         super();
      }

      /** All-args constructor */
      public IpRouteImpl(String network, int prefixLength, IpRouteConfigInfo.Gateway gateway) {
         super();
         this.network = network;
         // No range check is applied to the length here.
         this.prefixLength = prefixLength;
         // The gateway object is shared with the caller, not copied, so changes made through the
         // caller's reference show up here.
         this.gateway = gateway;
      }

      /**
       * Getter for the network property.
       */
      @Override
      public String getNetwork() {
         return this.network;
      }

      /** @see #getNetwork */
      @Override
      public void setNetwork(String val) {
         this.network = val;
      }

      /**
       * Getter for the prefixLength property.
       */
      @Override
      public int getPrefixLength() {
         // Returns 0 when never set.
         return this.prefixLength;
      }

      /** @see #getPrefixLength */
      @Override
      public void setPrefixLength(int val) {
         this.prefixLength = val;
      }

      /**
       * Getter for the gateway property.
       */
      @Override
      public IpRouteConfigInfo.Gateway getGateway() {
         // May be null; toString then prints "gateway = null".
         return this.gateway;
      }

      /** @see #getGateway */
      @Override
      public void setGateway(IpRouteConfigInfo.Gateway val) {
         this.gateway = val;
      }

      /** String representation */
      @Override
      public String toString() {
         // The initial capacity of 200 characters is a hint only.
         StringBuilder objString = new StringBuilder(200);
         // Start
         objString.append("(vim.net.IpRoute) {").append("\n");
         objString.append("   ").append("dynamicType = ")
                  .append(getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int p1=0;p1<this.getDynamicProperty().length;p1++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[p1], true));
               if (p1<this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("network = ")
                  .append(this.getNetwork()).append(",").append("\n");
         objString.append("   ").append("prefixLength = ")
                  .append(this.getPrefixLength()).append(",").append("\n");
         objString.append("   ").append("gateway = ");
         // A missing gateway prints "null" instead of a nested block.
         if (this.getGateway() == null) {
            objString.append("null");
         } else {
            // A single nested object goes through StringUtil.indent with false and gets no type
            // header or brackets, unlike array entries.
            objString.append(StringUtil.indent("" + this.getGateway(), false));
         }
         // gateway is the last field, so a bare newline comes before the closing brace.
         objString.append("\n");
         // End
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Getter for the ipRoute property.
    */
   @Override
   public IpRouteConfigInfo.IpRoute[] getIpRoute() {
      // Returns the stored array itself, not a copy.
      return this.ipRoute;
   }

   /** @see #getIpRoute */
   @Override
   public void setIpRoute(IpRouteConfigInfo.IpRoute[] val) {
      this.ipRoute = val;
   }

   /** String representation */
   @Override
   public String toString() {
      // The initial capacity of 120 characters is small for nested routes; the builder simply
      // grows.
      StringBuilder objString = new StringBuilder(120);
      // Start
      objString.append("(vim.net.IpRouteConfigInfo) {").append("\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int p1=0;p1<this.getDynamicProperty().length;p1++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[p1], true));
            if (p1<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("ipRoute = ");
      // A null array prints "null", while an empty one prints the "(vim.net.IpRoute) [" header and
      // then "   ]" on the next line.
      if (this.getIpRoute() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.net.IpRoute) [\n");
         for (int p1=0;p1<this.getIpRoute().length;p1++) {
            // Each route is printed through its own toString, so one route with no gateway yields
            // a "(vim.net.IpRoute) {" block ending in "gateway = null", passed through
            // StringUtil.indent with true; a null route prints "null".
            objString.append("      ").append(StringUtil.indent("" + this.getIpRoute()[p1], true));
            if (p1<this.getIpRoute().length-1) {
               // Every route except the last gets a trailing comma.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // ipRoute is the only field here, so no comma follows it before the closing brace.
      objString.append("\n");
      // End
      objString.append("}");
      return objString.toString();
   }
}
