/*
 * Extends the gateway record with two connection objects, one for the IPv4 gateway device and one
 * for the IPv6 one. The four gateway strings stay in the parent and are passed up through the
 * constructor. The connections are only stored and returned here. toString writes its own complete
 * dump of all six values under its own type label rather than reusing the parent's output.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.IpRouteConfigSpec;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Callers typed as IpRouteConfig can receive this subclass. Its extra connection fields then
 * appear only through this class's getters and toString.
 */
public class IpRouteConfigSpecImpl extends IpRouteConfigImpl implements
      IpRouteConfigSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Either connection may be null, and nothing ties it to the gatewayDevice string held in the
    * parent.
    */
   private VirtualNicConnection gatewayDeviceConnection;
   private VirtualNicConnection ipV6GatewayDeviceConnection;

   /**
    * Leaves all six fields null, including those held by the parent.
    */
   public IpRouteConfigSpecImpl() {
   }

   public IpRouteConfigSpecImpl(
      String defaultGateway,
      String gatewayDevice,
      String ipV6DefaultGateway,
      String ipV6GatewayDevice,
      VirtualNicConnection gatewayDeviceConnection,
      VirtualNicConnection ipV6GatewayDeviceConnection
   ) {
      // The four route strings are stored by the parent constructor, so only the two connection
      // fields are assigned here.
      super(
         defaultGateway,
         gatewayDevice,
         ipV6DefaultGateway,
         ipV6GatewayDevice
      );
      this.gatewayDeviceConnection = gatewayDeviceConnection;
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   @Override
   public VirtualNicConnection getGatewayDeviceConnection() {
      return this.gatewayDeviceConnection;
   }

   @Override
   public void setGatewayDeviceConnection(VirtualNicConnection gatewayDeviceConnection) {
      this.gatewayDeviceConnection = gatewayDeviceConnection;
   }

   @Override
   public VirtualNicConnection getIpV6GatewayDeviceConnection() {
      return this.ipV6GatewayDeviceConnection;
   }

   @Override
   public void setIpV6GatewayDeviceConnection(VirtualNicConnection ipV6GatewayDeviceConnection) {
      this.ipV6GatewayDeviceConnection = ipV6GatewayDeviceConnection;
   }

   /**
    * All parent fields are listed again by hand instead of calling super.toString, which keeps the
    * IpRouteConfigSpec label. Fields added to the parent must be added here too.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.IpRouteConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      // Unlike the parent's version, this line ends with ",\n" because the two connection fields
      // follow.
      objString.append("   ").append("ipV6GatewayDevice = ").append(getIpV6GatewayDevice()).append(",\n");
      objString.append("   ").append("gatewayDeviceConnection = ");
      // Each connection is printed through its own toString, indented with the flag false and
      // placed after its label on the same line; a null connection prints null.
      if (getGatewayDeviceConnection() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getGatewayDeviceConnection(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ipV6GatewayDeviceConnection = ");
      if (getIpV6GatewayDeviceConnection() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getIpV6GatewayDeviceConnection(), false));
      }
      // Only the last field gets a bare newline, with no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
