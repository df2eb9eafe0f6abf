/*
 * Describes a requested change to DHCP settings for each IP family. The outer object holds an IPv6
 * and an IPv4 DhcpOptionsSpec, and the nested DhcpOptionsSpecImpl holds a nullable enable flag,
 * KeyValue entries and an operation string. It has the same shape as the info variant in the same
 * package, except that enable is a Boolean and there is an extra operation field. No field is
 * checked, and toString nests each option-spec block inside the outer one through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.net.DhcpConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class DhcpConfigSpecImpl extends DynamicDataImpl implements DhcpConfigSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Static, so it can be built on its own. The outer class stores it only through the
    * DhcpOptionsSpec interface.
    */
   public static class DhcpOptionsSpecImpl extends DynamicDataImpl implements DhcpOptionsSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Boxed Boolean, so it is null after the no-arg constructor, unlike the primitive flag in
       * DhcpOptionsImpl.
       */
      private Boolean enable;

      private KeyValue[] config;

      /**
       * Any string is accepted here; nothing in this class compares it against a set of allowed
       * values.
       */
      private String operation;

      public DhcpOptionsSpecImpl() {
      }

      /**
       * Values are stored as given, including null and the caller's array reference.
       */
      public DhcpOptionsSpecImpl(final Boolean enable,
               final KeyValue[] config,
               final String operation) {
         this.enable = enable;
         this.config = config;
         this.operation = operation;
      }

      /**
       * isEnable and getEnable read the same field. Both return Boolean, so an unset flag comes
       * back as null instead of failing on unboxing.
       */
      public Boolean isEnable() {
         return this.enable;
      }

      public Boolean getEnable() {
         return this.enable;
      }

      /**
       * One setter serves both getters, so setting the flag changes what isEnable and getEnable
       * return.
       */
      public void setEnable(final Boolean enable) {
         this.enable = enable;
      }

      public KeyValue[] getConfig() {
         return this.config;
      }

      public void setConfig(final KeyValue[] config) {
         this.config = config;
      }

      public String getOperation() {
         return this.operation;
      }

      public void setOperation(final String operation) {
         this.operation = operation;
      }


      @Override
      public String toString() {
         // Fields print in the order dynamicType, dynamicProperty, enable, config, operation; 200
         // is only the starting capacity.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.net.DhcpOptionsSpec) {\n");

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
         // A null Boolean is appended as "null" through StringBuilder.append(Object).
         objString.append(isEnable());
         objString.append(",\n");
         objString.append("   ");
         objString.append("config = ");
         if (getConfig() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.KeyValue) [\n");
            // Each entry is converted with "" + element and indented on its own line, with a comma
            // after every entry but the last; an empty array gives only the header and "   ]".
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
         objString.append(",\n");
         objString.append("   ");
         objString.append("operation = ");
         // operation is printed last, and a null operation appears as "null".
         objString.append(getOperation());

         objString.append("\n}");

         return objString.toString();
      }
   }

   /**
    * ipv6 and ipv4 are independent, and either may be null.
    */
   private DhcpOptionsSpec ipv6;

   private DhcpOptionsSpec ipv4;

   public DhcpConfigSpecImpl() {
   }

   /**
    * The given spec objects are kept as they are, not copied.
    */
   public DhcpConfigSpecImpl(final DhcpOptionsSpec ipv6,
            final DhcpOptionsSpec ipv4) {
      this.ipv6 = ipv6;
      this.ipv4 = ipv4;
   }

   public DhcpOptionsSpec getIpv6() {
      return this.ipv6;
   }

   public void setIpv6(final DhcpOptionsSpec ipv6) {
      this.ipv6 = ipv6;
   }

   public DhcpOptionsSpec getIpv4() {
      return this.ipv4;
   }

   public void setIpv4(final DhcpOptionsSpec ipv4) {
      this.ipv4 = ipv4;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.net.DhcpConfigSpec) {\n");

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
      // A null spec prints "null". Otherwise the nested DhcpOptionsSpecImpl block from its own
      // toString is passed through StringUtil.indent.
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
