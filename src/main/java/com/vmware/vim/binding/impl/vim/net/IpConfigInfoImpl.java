/*
 * Holds reported IP settings as plain data: an array of address entries, a DHCP info object and an
 * autoconfiguration flag. The nested IpAddressImpl holds one address with its prefix length,
 * origin, state and lifetime. Constructors and setters store values unchanged and getters return
 * them, with no validation or copying. Printing nests: the outer toString renders each address
 * entry and the DHCP object through their own toString, so an IpAddressImpl block appears indented
 * inside the outer block.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DhcpConfigInfo;
import com.vmware.vim.binding.vim.net.IpConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * IP configuration settings.
 */
public class IpConfigInfoImpl extends DynamicDataImpl implements IpConfigInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Each element represents an internet address and its properties.
    */
   private IpConfigInfo.IpAddress[] ipAddress;
   /**
    * DHCP configuration information.
    */
   private DhcpConfigInfo dhcp;
   /**
    * Flag to specify whether or not auto configuration is enabled.
    */
   private Boolean autoConfigurationEnabled;

   /** Default constructor */
   public IpConfigInfoImpl() {
      // All three fields start null, so an absent address list, DHCP block or flag each print as
      // "null".
      super();
   }

   /** All-args constructor */
   public IpConfigInfoImpl(IpConfigInfo.IpAddress[] ipAddress,
                           DhcpConfigInfo dhcp,
                           Boolean autoConfigurationEnabled) {
      super();
      // The array is kept by reference; entries changed later through the caller's array are seen
      // here too.
      this.ipAddress = ipAddress;
      this.dhcp = dhcp;
      this.autoConfigurationEnabled = autoConfigurationEnabled;
   }

   /**
    * IpAddress data object.
    */
   public static class IpAddressImpl extends DynamicDataImpl implements IpConfigInfo.IpAddress {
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
       * Origin of the IP address.
       */
      private String origin;
      /**
       * State of the IP address.
       */
      private String state;
      /**
       * Length of time that this address is valid.
       */
      private Calendar lifetime;

      /** Default constructor */
      public IpAddressImpl() {
         // The strings and lifetime start null, but prefixLength starts at 0 because an int cannot
         // be null, so an unset length cannot be told apart from an explicit 0.
         super();
      }

      /** All-args constructor */
      public IpAddressImpl(String ipAddress,
                           int prefixLength,
                           String origin,
                           String state,
                           Calendar lifetime) {
         super();
         this.ipAddress = ipAddress;
         // The length is stored as given; no range check is made here.
         this.prefixLength = prefixLength;
         this.origin = origin;
         this.state = state;
         // The Calendar is kept by reference, so changing the caller's Calendar afterwards changes
         // this entry's lifetime.
         this.lifetime = lifetime;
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
         // Returns 0 when the length was never set.
         return this.prefixLength;
      }

      /** @see #getPrefixLength */
      @Override
      public void setPrefixLength(int val) {
         this.prefixLength = val;
      }

      /**
       * Getter for the origin property.
       */
      @Override
      public String getOrigin() {
         return this.origin;
      }

      /** @see #getOrigin */
      @Override
      public void setOrigin(String val) {
         this.origin = val;
      }

      /**
       * Getter for the state property.
       */
      @Override
      public String getState() {
         return this.state;
      }

      /** @see #getState */
      @Override
      public void setState(String val) {
         this.state = val;
      }

      /**
       * Getter for the lifetime property.
       */
      @Override
      public Calendar getLifetime() {
         // May be null when no lifetime was given.
         return this.lifetime;
      }

      /** @see #getLifetime */
      @Override
      public void setLifetime(Calendar val) {
         this.lifetime = val;
      }

      /** String representation */
      @Override
      public String toString() {
         // The initial capacity of 280 characters is only a hint; the builder grows as needed.
         StringBuilder objString = new StringBuilder(7 * 40);
         // Start
         objString.append("(vim.net.IpAddress) {").append("\n");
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
         // ipAddress, origin and state are appended directly, so any that are null print as
         // "null".
         objString.append("   ").append("ipAddress = ")
                  .append(this.getIpAddress()).append(",").append("\n");
         objString.append("   ").append("prefixLength = ")
                  .append(this.getPrefixLength()).append(",").append("\n");
         objString.append("   ").append("origin = ")
                  .append(this.getOrigin()).append(",").append("\n");
         objString.append("   ").append("state = ")
                  .append(this.getState()).append(",").append("\n");
         // The Calendar is printed through its own toString, which gives a field dump rather than
         // a formatted date; lifetime is the last field, so no comma follows it.
         objString.append("   ").append("lifetime = ")
                  .append(this.getLifetime()).append("\n");
         // End
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Getter for the ipAddress property.
    */
   @Override
   public IpConfigInfo.IpAddress[] getIpAddress() {
      // The stored array is returned as is, not copied.
      return this.ipAddress;
   }

   /** @see #getIpAddress */
   @Override
   public void setIpAddress(IpConfigInfo.IpAddress[] val) {
      this.ipAddress = val;
   }

   /**
    * Getter for the dhcp property.
    */
   @Override
   public DhcpConfigInfo getDhcp() {
      return this.dhcp;
   }

   /** @see #getDhcp */
   @Override
   public void setDhcp(DhcpConfigInfo val) {
      this.dhcp = val;
   }

   /**
    * Getter for the autoConfigurationEnabled property.
    */
   @Override
   public Boolean isAutoConfigurationEnabled() {
      // isAutoConfigurationEnabled and getAutoConfigurationEnabled read the same field, and both
      // can return null.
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
      // Fields are printed in declaration order after the two inherited entries, with a comma
      // after every field but the last.
      StringBuilder objString = new StringBuilder(200);
      // Start
      objString.append("(vim.net.IpConfigInfo) {").append("\n");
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
         // Each entry prints through its own toString and then StringUtil.indent with true. With
         // one IpAddressImpl entry, the result is this header, six spaces, that entry's whole
         // "(vim.net.IpAddress) {" block, a newline, then "   ]". A null entry prints "null".
         objString.append("(vim.net.IpAddress) [\n");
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
      // dhcp is a single nested object, so it gets no type header or brackets and goes through
      // StringUtil.indent with false, unlike the array entries, which use true.
      if (this.getDhcp() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDhcp(), false));
      }
      objString.append(",").append("\n");
      // The last field has no comma after it; a null flag prints "null".
      objString.append("   ").append("autoConfigurationEnabled = ")
               .append(this.isAutoConfigurationEnabled()).append("\n");
      // End
      objString.append("}");
      return objString.toString();
   }
}
