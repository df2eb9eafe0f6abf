/*
 * Holds one IP configuration record: an IPv4 part (a DHCP flag, an address and a mask) plus an
 * optional IPv6 part, which in turn holds an array of IPv6 address entries and two nullable flags.
 * All three classes are plain mutable holders. Constructors and setters store the given references
 * unchecked, and getters hand them back. Each toString builds an indented, multi-line dump: a
 * parenthesised type label, then the base class's dynamicType and dynamicProperty, then its own
 * fields in declaration order. When the nested objects are these classes, printing an IpConfigImpl
 * walks down into the IPv6 configuration and each of its addresses.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.IpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The IPv4 values live directly on this class, while all IPv6 data is reached only through
 * ipV6Config, so code reading IPv6 state must handle ipV6Config being null.
 */
public class IpConfigImpl extends DynamicDataImpl implements
      IpConfig {

   /**
    * Kept at 1 so that Java serialization accepts streams written with the same value; changing it
    * makes instances serialized earlier fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so it is false after the no-arg constructor and cannot tell "not set" from
    * "off", unlike the Boolean flags of IpV6AddressConfigurationImpl.
    */
   private boolean dhcp;
   private String ipAddress;
   private String subnetMask;
   private IpConfig.IpV6AddressConfiguration ipV6Config;

   /**
    * Leaves dhcp false and every reference field null until setters fill them in.
    */
   public IpConfigImpl() {
   }

   /**
    * Stores each argument as given, with no null or format check on the address or mask strings.
    */
   public IpConfigImpl(
      boolean dhcp,
      String ipAddress,
      String subnetMask,
      IpConfig.IpV6AddressConfiguration ipV6Config
   ) {
      this.dhcp = dhcp;
      this.ipAddress = ipAddress;
      this.subnetMask = subnetMask;
      this.ipV6Config = ipV6Config;
   }

   /**
    * Describes one IPv6 address entry. Because the class is static nested, it can be created
    * without an enclosing IpConfigImpl instance.
    */
   public static class IpV6AddressImpl extends DynamicDataImpl implements IpConfig.IpV6Address {

      private static final long serialVersionUID = 1L;

      private String ipAddress;
      /**
       * Zero after the no-arg constructor, and never range-checked, so any int, including a
       * negative one, is stored and printed as given.
       */
      private int prefixLength;
      private String origin;
      private String dadState;
      /**
       * Stored by reference, and Calendar is mutable, so later changes the caller makes to that
       * Calendar show through getLifetime and toString.
       */
      private java.util.Calendar lifetime;
      private String operation;

      public IpV6AddressImpl() {
      }

      public IpV6AddressImpl(
         String ipAddress,
         int prefixLength,
         String origin,
         String dadState,
         java.util.Calendar lifetime,
         String operation
      ) {
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         this.origin = origin;
         this.dadState = dadState;
         this.lifetime = lifetime;
         this.operation = operation;
      }

      @Override
      public String getIpAddress() {
         return this.ipAddress;
      }

      @Override
      public void setIpAddress(String ipAddress) {
         this.ipAddress = ipAddress;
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
      public String getOrigin() {
         return this.origin;
      }

      @Override
      public void setOrigin(String origin) {
         this.origin = origin;
      }

      @Override
      public String getDadState() {
         return this.dadState;
      }

      @Override
      public void setDadState(String dadState) {
         this.dadState = dadState;
      }

      @Override
      public java.util.Calendar getLifetime() {
         return this.lifetime;
      }

      @Override
      public void setLifetime(java.util.Calendar lifetime) {
         this.lifetime = lifetime;
      }

      @Override
      public String getOperation() {
         return this.operation;
      }

      @Override
      public void setOperation(String operation) {
         this.operation = operation;
      }

      /**
       * The lifetime is appended through Calendar.toString, which gives the calendar's internal
       * field dump rather than a formatted date.
       */
      @Override
      public String toString() {
         // 320 is only the builder's starting capacity; it grows if the text is longer.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.host.IpV6Address) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null, while an empty array still prints the opening "["
         // line followed directly by "   ]", with no entries.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma goes after every element except the last, so two properties give "<p0>,\n"
            // then "<p1>\n". getDynamicProperty() is called again on each pass and at each check.
            for (int i=0; i<getDynamicProperty().length; i++) {
               // Concatenating with "" turns a null element into the text null instead of
               // throwing, before it is handed to StringUtil.indent.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("ipAddress = ").append(getIpAddress()).append(",\n");
         objString.append("   ").append("prefixLength = ").append(getPrefixLength()).append(",\n");
         objString.append("   ").append("origin = ").append(getOrigin()).append(",\n");
         objString.append("   ").append("dadState = ").append(getDadState()).append(",\n");
         objString.append("   ").append("lifetime = ").append(getLifetime()).append(",\n");
         // The last field ends with "\n" and no comma, so a field added after operation means
         // changing this line to ",\n".
         objString.append("   ").append("operation = ").append(getOperation()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Groups the IPv6 addresses with two Boolean flags, each of which can be null, true or false.
    */
   public static class IpV6AddressConfigurationImpl extends DynamicDataImpl implements IpConfig.IpV6AddressConfiguration {

      private static final long serialVersionUID = 1L;

      /**
       * The array is stored and returned by reference, not copied, so changes a caller makes to
       * its elements are seen here.
       */
      private IpConfig.IpV6Address[] ipV6Address;
      private Boolean autoConfigurationEnabled;
      private Boolean dhcpV6Enabled;

      public IpV6AddressConfigurationImpl() {
      }

      public IpV6AddressConfigurationImpl(
         IpConfig.IpV6Address[] ipV6Address,
         Boolean autoConfigurationEnabled,
         Boolean dhcpV6Enabled
      ) {
         this.ipV6Address = ipV6Address;
         this.autoConfigurationEnabled = autoConfigurationEnabled;
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public IpConfig.IpV6Address[] getIpV6Address() {
         return this.ipV6Address;
      }

      @Override
      public void setIpV6Address(IpConfig.IpV6Address[] ipV6Address) {
         this.ipV6Address = ipV6Address;
      }

      /**
       * isX and getX read the same field and can both return null. A caller that unboxes the
       * result to boolean gets a NullPointerException when the flag was never set.
       */
      @Override
      public Boolean isAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      @Override
      public Boolean getAutoConfigurationEnabled() {
         return this.autoConfigurationEnabled;
      }

      @Override
      public void setAutoConfigurationEnabled(Boolean autoConfigurationEnabled) {
         this.autoConfigurationEnabled = autoConfigurationEnabled;
      }

      /**
       * Same behaviour as isAutoConfigurationEnabled: it shares its field with getDhcpV6Enabled
       * and may return null.
       */
      @Override
      public Boolean isDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      @Override
      public Boolean getDhcpV6Enabled() {
         return this.dhcpV6Enabled;
      }

      @Override
      public void setDhcpV6Enabled(Boolean dhcpV6Enabled) {
         this.dhcpV6Enabled = dhcpV6Enabled;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.IpV6AddressConfiguration) {\n");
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
         objString.append("   ").append("ipV6Address = ");
         // The same null-versus-empty rule as dynamicProperty applies. Each address is printed
         // through its own toString, so IpV6AddressImpl entries appear as nested blocks.
         if (getIpV6Address() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.IpV6Address) [\n");
            for (int i=0; i<getIpV6Address().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getIpV6Address()[i], true));
               if (i < getIpV6Address().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null Boolean is appended as the text null, because StringBuilder.append(Object)
         // writes that for null.
         objString.append("   ").append("autoConfigurationEnabled = ").append(isAutoConfigurationEnabled()).append(",\n");
         objString.append("   ").append("dhcpV6Enabled = ").append(isDhcpV6Enabled()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @Override
   public boolean isDhcp() {
      return this.dhcp;
   }

   @Override
   public void setDhcp(boolean dhcp) {
      this.dhcp = dhcp;
   }

   @Override
   public String getIpAddress() {
      return this.ipAddress;
   }

   @Override
   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   @Override
   public String getSubnetMask() {
      return this.subnetMask;
   }

   @Override
   public void setSubnetMask(String subnetMask) {
      this.subnetMask = subnetMask;
   }

   @Override
   public IpConfig.IpV6AddressConfiguration getIpV6Config() {
      return this.ipV6Config;
   }

   @Override
   public void setIpV6Config(IpConfig.IpV6AddressConfiguration ipV6Config) {
      this.ipV6Config = ipV6Config;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.IpConfig) {\n");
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
      // dhcp is primitive, so this always prints true or false, never null.
      objString.append("   ").append("dhcp = ").append(isDhcp()).append(",\n");
      objString.append("   ").append("ipAddress = ").append(getIpAddress()).append(",\n");
      objString.append("   ").append("subnetMask = ").append(getSubnetMask()).append(",\n");
      objString.append("   ").append("ipV6Config = ");
      // The nested configuration is rendered by its own toString and indented with the flag false.
      // It starts on the same line, right after "ipV6Config = ".
      if (getIpV6Config() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getIpV6Config(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
