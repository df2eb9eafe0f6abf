/*
 * Holds one routing table entry: a destination network with a prefix length, a gateway address and
 * a device name. Fields are set through the constructor or setters and read back unchanged.
 * toString lists them after the base-class dynamic fields.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpRouteEntry;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpRouteEntryImpl extends DynamicDataImpl implements
      IpRouteEntry {

   private static final long serialVersionUID = 1L;

   private String network;
   /**
    * A primitive int, so 0 after the no-arg constructor. There is no range check, and any value is
    * stored and printed as given.
    */
   private int prefixLength;
   private String gateway;
   private String deviceName;

   /**
    * Leaves the strings null and prefixLength 0.
    */
   public IpRouteEntryImpl() {
   }

   /**
    * All four values are stored without checking that network and prefixLength agree.
    */
   public IpRouteEntryImpl(
      String network,
      int prefixLength,
      String gateway,
      String deviceName
   ) {
      this.network = network;
      this.prefixLength = prefixLength;
      this.gateway = gateway;
      this.deviceName = deviceName;
   }

   @Override
   public String getNetwork() {
      return this.network;
   }

   @Override
   public void setNetwork(String network) {
      this.network = network;
   }

   @Override
   public int getPrefixLength() {
      return this.prefixLength;
   }

   @Override
   public void setPrefixLength(int prefixLength) {
      this.prefixLength = prefixLength;
   }

   @Override
   public String getGateway() {
      return this.gateway;
   }

   @Override
   public void setGateway(String gateway) {
      this.gateway = gateway;
   }

   @Override
   public String getDeviceName() {
      return this.deviceName;
   }

   @Override
   public void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows for longer output.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.IpRouteEntry) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints null, and an empty one prints an empty bracket pair.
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
      objString.append("   ").append("network = ").append(getNetwork()).append(",\n");
      // Printed as a decimal number, so an unset length shows as 0 rather than null.
      objString.append("   ").append("prefixLength = ").append(getPrefixLength()).append(",\n");
      objString.append("   ").append("gateway = ").append(getGateway()).append(",\n");
      // A null device name is printed as the text null, with no trailing comma since it is the
      // last field.
      objString.append("   ").append("deviceName = ").append(getDeviceName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
