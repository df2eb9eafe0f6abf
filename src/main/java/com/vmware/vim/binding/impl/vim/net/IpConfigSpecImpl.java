/*
 * Holds requested IP settings as plain data: an array of address specs, a DHCP settings object and
 * an autoconfiguration flag. The nested IpAddressSpecImpl pairs one address and prefix length with
 * an operation string. Values pass through constructors and setters unchanged and unchecked, and
 * arrays are shared rather than copied. The outer toString renders each address spec and the DHCP
 * object through their own toString, so the nested blocks appear inside the outer one.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DhcpConfigSpec;
import com.vmware.vim.binding.vim.net.IpConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IP configuration settings.
 */
public class IpConfigSpecImpl extends DynamicDataImpl implements IpConfigSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Each element represents an internet address and its operation.
    */
   private IpConfigSpec.IpAddressSpec[] ipAddress;
   /**
    * DHCP configuration settings.
    */
   private DhcpConfigSpec dhcp;
   /**
    * Flag to specify whether or not auto configuration is enabled.
    */
   private Boolean autoConfigurationEnabled;

   /** Default constructor */
   public IpConfigSpecImpl() {
      // All fields start null, and each prints as "null" until set.
      super();
   }

   /** All-args constructor */
   public IpConfigSpecImpl(IpConfigSpec.IpAddressSpec[] ipAddress,
                           DhcpConfigSpec dhcp,
                           Boolean autoConfigurationEnabled) {
      super();
      // The array is kept by reference, not copied.
      this.ipAddress = ipAddress;
      this.dhcp = dhcp;
      this.autoConfigurationEnabled = autoConfigurationEnabled;
   }

   /**
    * IpAddressSpec data object.
    */
   public static class IpAddressSpecImpl extends DynamicDataImpl implements IpConfigSpec.IpAddressSpec {
      private static final long serialVersionUID = 1L;

      /**
       * Internet protocol address.
       */
      private String ipAddress;
      /**
       * Length (in number of bits) of the subnet mask.
       */
      private int prefixLength;
      /**
       * IP operation for the address.
       */
      private String operation;

      /** Default constructor */
      public IpAddressSpecImpl() {
         // The strings start null and prefixLength starts at 0, which cannot be told apart from an
         // explicit zero length.
         super();
      }

      /** All-args constructor */
      public IpAddressSpecImpl(String ipAddress, int prefixLength, String operation) {
         super();
         this.ipAddress = ipAddress;
         this.prefixLength = prefixLength;
         // operation is kept as any string; no allowed set of values is enforced here.
         this.operation = operation;
      }

      /**
       * Getter for the ipAddress property.
       */
      @Override
      public String getIpAddress() {
         return this.ipAddress;
      }

      /** @see #getIpAddress */
      @Override
      public void setIpAddress(String val) {
         this.ipAddress = val;
      }

      /**
       * Getter for the prefixLength property.
       */
      @Override
      public int getPrefixLength() {
         // Returns 0 if never set, since the field is a primitive int.
         return this.prefixLength;
      }

      /** @see #getPrefixLength */
      @Override
      public void setPrefixLength(int val) {
         this.prefixLength = val;
      }

      /**
       * Getter for the operation property.
       */
      @Override
      public String getOperation() {
         // May be null when no operation was given.
         return this.operation;
      }

      /** @see #getOperation */
      @Override
      public void setOperation(String val) {
         this.operation = val;
      }

      /** String representation */
      @Override
      public String toString() {
         // The initial capacity of 200 characters is only a hint; the builder grows as needed.
         StringBuilder objString = new StringBuilder(200);
         // Start
         objString.append("(vim.net.IpAddressSpec) {").append("\n");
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
         // Strings are appended directly, so a null address or operation prints "null".
         objString.append("   ").append("ipAddress = ")
                  .append(this.getIpAddress()).append(",").append("\n");
         objString.append("   ").append("prefixLength = ")
                  .append(this.getPrefixLength()).append(",").append("\n");
         // operation is the last field, so it ends with a bare newline before the closing brace.
         objString.append("   ").append("operation = ")
                  .append(this.getOperation()).append("\n");
         // End
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Getter for the ipAddress property.
    */
   @Override
   public IpConfigSpec.IpAddressSpec[] getIpAddress() {
      // Returns the stored array itself; writes into it change this object.
      return this.ipAddress;
   }

   /** @see #getIpAddress */
   @Override
   public void setIpAddress(IpConfigSpec.IpAddressSpec[] val) {
      this.ipAddress = val;
   }

   /**
    * Getter for the dhcp property.
    */
   @Override
   public DhcpConfigSpec getDhcp() {
      return this.dhcp;
   }

   /** @see #getDhcp */
   @Override
   public void setDhcp(DhcpConfigSpec val) {
      this.dhcp = val;
   }

   /**
    * Getter for the autoConfigurationEnabled property.
    */
   @Override
   public Boolean isAutoConfigurationEnabled() {
      // isAutoConfigurationEnabled and getAutoConfigurationEnabled read the same Boolean field,
      // and both may return null.
      return this.autoConfigurationEnabled;
   }

   /**
    * Getter for the autoConfigurationEnabled property.
    */
   @Override
   public Boolean getAutoConfigurationEnabled() {
      return this.autoConfigurationEnabled;
   }

   /** @see #getAutoConfigurationEnabled */
   @Override
   public void setAutoConfigurationEnabled(Boolean val) {
      this.autoConfigurationEnabled = val;
   }

   /** String representation */
   @Override
   public String toString() {
      // Fields print in declaration order after dynamicType and dynamicProperty, each followed by
      // a comma except the last.
      StringBuilder objString = new StringBuilder(200);
      // Start
      objString.append("(vim.net.IpConfigSpec) {").append("\n");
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
      objString.append("   ").append("ipAddress = ");
      if (this.getIpAddress() == null) {
         objString.append("null");
      } else {
         // Each spec prints through its own toString and StringUtil.indent with true. Two entries
         // give two blocks, separated by a comma after the first; a null entry prints "null"
         // because of the "" concatenation.
         objString.append("(vim.net.IpAddressSpec) [\n");
         for (int p1=0;p1<this.getIpAddress().length;p1++) {
            objString.append("      ").append(StringUtil.indent("" + this.getIpAddress()[p1], true));
            if (p1<this.getIpAddress().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dhcp = ");
      // The single nested DHCP object gets no header or brackets and goes through
      // StringUtil.indent with false.
      if (this.getDhcp() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDhcp(), false));
      }
      objString.append(",").append("\n");
      // A null flag prints "null"; no comma follows this last field.
      objString.append("   ").append("autoConfigurationEnabled = ")
               .append(this.isAutoConfigurationEnabled()).append("\n");
      // End
      objString.append("}");
      return objString.toString();
   }
}
