/*
 * Describes DHCP settings split by IP family. The outer object holds one DhcpOptions for IPv6 and
 * one for IPv4, and the nested DhcpOptionsImpl holds an on/off flag and an array of KeyValue
 * entries. Both classes are mutable beans with no checks and no defensive copies. The outer
 * toString renders each option set by calling that set's toString and passing the result through
 * StringUtil.indent, so the nested block appears inside the outer one.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class DhcpConfigInfoImpl extends DynamicDataImpl implements DhcpConfigInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Static, so it can be created without an outer instance. The outer class stores it only
    * through the DhcpOptions interface, so any implementation of that interface can be set there.
    */
   public static class DhcpOptionsImpl extends DynamicDataImpl implements DhcpOptions {
      private static final long serialVersionUID = 1L;

      /**
       * Primitive, so it is false after the no-arg constructor and can never be null.
       */
      private boolean enable;

      /**
       * Kept by reference. A null array and an empty array print differently in toString: "null"
       * versus an empty bracket pair.
       */
      private KeyValue[] config;

      public DhcpOptionsImpl() {
      }

      public DhcpOptionsImpl(final boolean enable,
               final KeyValue[] config) {
         this.enable = enable;
         this.config = config;
      }

      public boolean isEnable() {
         return this.enable;
      }

      public void setEnable(final boolean enable) {
         this.enable = enable;
      }

      public KeyValue[] getConfig() {
         return this.config;
      }

      public void setConfig(final KeyValue[] config) {
         this.config = config;
      }


      @Override
      public String toString() {
         // Same layout as the outer toString (dynamicType, dynamicProperty, enable, config); 160
         // is only the starting capacity.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.net.DhcpOptions) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1 ) {
                    objString.append(",");
                }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("enable = ");
         // Reads through isEnable rather than the field, so a subclass that overrides the getter
         // changes what is printed.
         objString.append(isEnable());
         objString.append(",\n");
         objString.append("   ");
         objString.append("config = ");
         if (getConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            // Each KeyValue is converted with "" + element and indented. With two entries, only
            // the first entry's line ends with a comma.
            for (int i = 0; i < getConfig().length; i++) {
               objString.append("      ");
               objString.append(
                        StringUtil.indent("" + getConfig()[i], true));
                if (i < getConfig().length - 1 ) {
                    objString.append(",");
                }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }

         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * ipv6 and ipv4 are independent, and either may be null.
    */
   private DhcpOptions ipv6;

   private DhcpOptions ipv4;

   /**
    * Both option sets start null.
    */
   public DhcpConfigInfoImpl() {
   }

   /**
    * The given objects are stored as they are, so later changes to them show through the getters.
    */
   public DhcpConfigInfoImpl(final DhcpOptions ipv6,
            final DhcpOptions ipv4) {
      this.ipv6 = ipv6;
      this.ipv4 = ipv4;
   }

   public DhcpOptions getIpv6() {
      return this.ipv6;
   }

   public void setIpv6(final DhcpOptions ipv6) {
      this.ipv6 = ipv6;
   }

   public DhcpOptions getIpv4() {
      return this.ipv4;
   }

   public void setIpv4(final DhcpOptions ipv4) {
      this.ipv4 = ipv4;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.net.DhcpConfigInfo) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1 ) {
                 objString.append(",");
             }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipv6 = ");
      // The null check comes before StringUtil.indent. A set value is rendered by its own
      // toString, so a DhcpOptionsImpl contributes its whole "(vim.net.DhcpOptions) {...}" block
      // here.
      if (getIpv6() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent("" + getIpv6(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipv4 = ");
      if (getIpv4() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent("" + getIpv4(), false));
      }

      // ipv4 is printed last, so only the closing "\n}" follows it.
      objString.append("\n}");

      return objString.toString();
   }
}
