/*
 * Holds a host's IPv4 and IPv6 default gateway addresses, each paired with a gateway device name,
 * as four independent nullable strings. Getters and setters read and write the fields directly
 * with no validation. toString dumps the base-class dynamic fields followed by the four values in
 * a fixed order.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpRouteConfigImpl extends DynamicDataImpl implements
      IpRouteConfig {

   private static final long serialVersionUID = 1L;

   /**
    * The IPv4 and IPv6 pairs are independent: setting one gateway does not clear or check the
    * other, nor the matching device.
    */
   private String defaultGateway;
   private String gatewayDevice;
   private String ipV6DefaultGateway;
   private String ipV6GatewayDevice;

   /**
    * Leaves all four strings null.
    */
   public IpRouteConfigImpl() {
   }

   public IpRouteConfigImpl(
      String defaultGateway,
      String gatewayDevice,
      String ipV6DefaultGateway,
      String ipV6GatewayDevice
   ) {
      this.defaultGateway = defaultGateway;
      this.gatewayDevice = gatewayDevice;
      this.ipV6DefaultGateway = ipV6DefaultGateway;
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   @Override
   public String getDefaultGateway() {
      return this.defaultGateway;
   }

   @Override
   public void setDefaultGateway(String defaultGateway) {
      this.defaultGateway = defaultGateway;
   }

   @Override
   public String getGatewayDevice() {
      return this.gatewayDevice;
   }

   @Override
   public void setGatewayDevice(String gatewayDevice) {
      this.gatewayDevice = gatewayDevice;
   }

   @Override
   public String getIpV6DefaultGateway() {
      return this.ipV6DefaultGateway;
   }

   @Override
   public void setIpV6DefaultGateway(String ipV6DefaultGateway) {
      this.ipV6DefaultGateway = ipV6DefaultGateway;
   }

   @Override
   public String getIpV6GatewayDevice() {
      return this.ipV6GatewayDevice;
   }

   @Override
   public void setIpV6GatewayDevice(String ipV6GatewayDevice) {
      this.ipV6GatewayDevice = ipV6GatewayDevice;
   }

   /**
    * The subclass IpRouteConfigSpecImpl does not call this method but repeats these lines, so
    * field changes here need matching edits there.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.IpRouteConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints null, and an empty one prints an empty bracket pair over two
      // lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each property except the last, so with one property no comma is
         // written.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultGateway = ").append(getDefaultGateway()).append(",\n");
      objString.append("   ").append("gatewayDevice = ").append(getGatewayDevice()).append(",\n");
      objString.append("   ").append("ipV6DefaultGateway = ").append(getIpV6DefaultGateway()).append(",\n");
      // A null string is printed as the text null, and as the last field it gets no trailing
      // comma.
      objString.append("   ").append("ipV6GatewayDevice = ").append(getIpV6GatewayDevice()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
