/*
 * Holds a DNS setting as a mutable data object: a DHCP flag, host and domain names, and arrays of
 * server addresses and search domains. Values come in through the all-args constructor or the
 * setters and go out through the getters, with no checks and no copying, so the arrays stay shared
 * with the caller. toString prints the inherited dynamicType and dynamicProperty first, then each
 * field in declaration order, as a brace-wrapped block with one field per line.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DnsConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DNS configuration settings.
 */
public class DnsConfigSpecImpl extends DynamicDataImpl implements DnsConfigSpec {
   private static final long serialVersionUID = 1L;

   /**
    * Flag to specify whether or not the host is configured to
    * use DHCP.
    */
   private Boolean dhcp;
   /**
    * Host name of this virtual host or device.
    */
   private String hostName;
   /**
    * DNS domain name of this virtual host or device.
    */
   private String domainName;
   /**
    * List of DNS servers by IP address.
    */
   private String[] ipAddress;
   /**
    * List of searchable domains.
    */
   private String[] searchDomain;

   /** Default constructor */
   public DnsConfigSpecImpl() {
      // Every field starts null, including the Boolean flag, so an unset value and an explicit
      // false stay distinguishable.
      super();
   }

   /** All-args constructor */
   public DnsConfigSpecImpl(Boolean dhcp, String hostName, String domainName,
                            String[] ipAddress, String[] searchDomain) {
      super();
      this.dhcp = dhcp;
      this.hostName = hostName;
      this.domainName = domainName;
      // Both arrays are kept by reference, so later writes into the caller's array show up through
      // the getters and in toString.
      this.ipAddress = ipAddress;
      this.searchDomain = searchDomain;
   }

   /**
    * Getter for the dhcp property.
    */
   @Override
   public Boolean isDhcp() {
      // isDhcp and getDhcp read the same field; both return null when the flag was never set, so a
      // caller that unboxes to boolean must check for null first.
      return this.dhcp;
   }

   /**
    * Getter for the dhcp property.
    */
   @Override
   public Boolean getDhcp() {
      return this.dhcp;
   }

   /** @see #getDhcp */
   @Override
   public void setDhcp(Boolean val) {
      this.dhcp = val;
   }

   /**
    * Getter for the hostName property.
    */
   @Override
   public String getHostName() {
      return this.hostName;
   }

   /** @see #getHostName */
   @Override
   public void setHostName(String val) {
      this.hostName = val;
   }

   /**
    * Getter for the domainName property.
    */
   @Override
   public String getDomainName() {
      return this.domainName;
   }

   /** @see #getDomainName */
   @Override
   public void setDomainName(String val) {
      this.domainName = val;
   }

   /**
    * Getter for the ipAddress property.
    */
   @Override
   public String[] getIpAddress() {
      // The stored array itself is returned, not a copy, so writing into it changes this object.
      return this.ipAddress;
   }

   /** @see #getIpAddress */
   @Override
   public void setIpAddress(String[] val) {
      this.ipAddress = val;
   }

   /**
    * Getter for the searchDomain property.
    */
   @Override
   public String[] getSearchDomain() {
      return this.searchDomain;
   }

   /** @see #getSearchDomain */
   @Override
   public void setSearchDomain(String[] val) {
      this.searchDomain = val;
   }

   /** String representation */
   @Override
   public String toString() {
      // 7 * 40 gives an initial capacity of 280 characters, which is only a size hint; the builder
      // grows past it as needed.
      StringBuilder objString = new StringBuilder(7 * 40);
      // Start
      objString.append("(vim.net.DnsConfigSpec) {").append("\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null", while an empty array prints the "(vmodl.DynamicProperty) ["
      // header followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma, so two entries print as "
         // a,", then "      b", each on its own line, then "   ]".
         for (int p1=0;p1<this.getDynamicProperty().length;p1++) {
            // Concatenating with "" turns a null entry into "null" instead of throwing, and the
            // text is then passed through StringUtil.indent with true.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[p1], true));
            if (p1<this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // The Boolean goes through append(Object), so an unset flag prints "null" rather than
      // failing on unboxing.
      objString.append("   ").append("dhcp = ")
               .append(this.isDhcp()).append(",").append("\n");
      objString.append("   ").append("hostName = ")
               .append(this.getHostName()).append(",").append("\n");
      objString.append("   ").append("domainName = ")
               .append(this.getDomainName()).append(",").append("\n");
      objString.append("   ").append("ipAddress = ");
      if (this.getIpAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int p1=0;p1<this.getIpAddress().length;p1++) {
            // Address strings are appended as they are, without StringUtil.indent, unlike the
            // dynamic property entries above.
            objString.append("      ").append(this.getIpAddress()[p1]);
            if (p1<this.getIpAddress().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("searchDomain = ");
      if (this.getSearchDomain() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int p1=0;p1<this.getSearchDomain().length;p1++) {
            objString.append("      ").append(this.getSearchDomain()[p1]);
            if (p1<this.getSearchDomain().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // searchDomain is the last field, so it ends with a bare newline and no comma before the
      // closing brace.
      objString.append("\n");
      // End
      objString.append("}");
      return objString.toString();
   }
}
