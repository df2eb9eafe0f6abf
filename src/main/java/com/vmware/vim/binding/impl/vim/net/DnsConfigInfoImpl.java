/*
 * Holds DNS settings: a DHCP flag, host and domain names, an array of server address strings and
 * an array of search domains. It is a mutable bean filled by the constructor or by setters, with
 * no validation, and its arrays are kept by reference. toString prints the inherited dynamic type
 * and properties, then each field. The two string arrays are listed one element per line and
 * appended directly, without StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.net.DnsConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class DnsConfigInfoImpl extends DynamicDataImpl implements DnsConfigInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it is false after the no-arg constructor.
    */
   private boolean dhcp;

   private String hostName;

   private String domainName;

   /**
    * Kept as given. A null array prints "null", while an empty one prints an empty bracket pair.
    */
   private String[] ipAddress;

   private String[] searchDomain;

   /**
    * Leaves the strings and arrays null and dhcp false.
    */
   public DnsConfigInfoImpl() {
   }

   /**
    * Arguments are assigned in parameter order with no checks.
    */
   public DnsConfigInfoImpl(final boolean dhcp,
            final String hostName,
            final String domainName,
            final String[] ipAddress,
            final String[] searchDomain) {
      this.dhcp = dhcp;
      this.hostName = hostName;
      this.domainName = domainName;
      this.ipAddress = ipAddress;
      this.searchDomain = searchDomain;
   }

   public boolean isDhcp() {
      return this.dhcp;
   }

   public void setDhcp(final boolean dhcp) {
      this.dhcp = dhcp;
   }

   public String getHostName() {
      return this.hostName;
   }

   public void setHostName(final String hostName) {
      this.hostName = hostName;
   }

   public String getDomainName() {
      return this.domainName;
   }

   public void setDomainName(final String domainName) {
      this.domainName = domainName;
   }

   public String[] getIpAddress() {
      return this.ipAddress;
   }

   public void setIpAddress(final String[] ipAddress) {
      this.ipAddress = ipAddress;
   }

   public String[] getSearchDomain() {
      return this.searchDomain;
   }

   public void setSearchDomain(final String[] searchDomain) {
      this.searchDomain = searchDomain;
   }


   @Override
   public String toString() {
      // 280 is only the starting capacity; each entry after the first is preceded by ",\n" and
      // three spaces.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.net.DnsConfigInfo) {\n");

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
      objString.append("dhcp = ");
      // The boolean is appended as "true" or "false".
      objString.append(isDhcp());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("domainName = ");
      objString.append(getDomainName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("ipAddress = ");
      // Elements are appended directly rather than through StringUtil.indent, so a null element
      // appears as "null". For example, {"x","y"} gives "(STRING) [", "      x,", "      y", "
      // ]".
      if (getIpAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getIpAddress().length; i++) {
            objString.append("      ");
            objString.append(getIpAddress()[i]);
             if (i < getIpAddress().length - 1 ) {
                 objString.append(",");
             }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("searchDomain = ");
      // searchDomain follows the same layout; being the last field, it is followed only by the
      // closing "\n}".
      if (getSearchDomain() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getSearchDomain().length; i++) {
            objString.append("      ");
            objString.append(getSearchDomain()[i]);
             if (i < getSearchDomain().length - 1 ) {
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
