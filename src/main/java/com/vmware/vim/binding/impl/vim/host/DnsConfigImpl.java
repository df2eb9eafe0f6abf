/*
 * Holds a host's DNS settings as a mutable data object: a DHCP flag, IPv4 and IPv6 virtual NIC
 * device names, host and domain names, and arrays of server addresses and search domains. Values
 * enter through the seven-argument constructor or the setters and leave through the matching
 * getters, with no checking or copying along the way. toString builds a multi-line text form that
 * starts with the dynamicType and dynamicProperty values inherited from DynamicDataImpl. It then
 * lists each field in declaration order. DnsConfigSpecImpl extends this class and reads these
 * fields only through the getters, since they are private here.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DnsConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DnsConfigImpl extends DynamicDataImpl implements DnsConfig {

   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize against this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The no-argument constructor leaves this false and every reference field below null; toString
    * prints those defaults as they are.
    */
   private boolean dhcp;
   private String virtualNicDevice;
   private String ipv6VirtualNicDevice;
   private String hostName;
   private String domainName;
   /**
    * Both arrays are kept by reference: the constructor, setters and getters pass the caller's
    * array straight through, so later edits to that array show up in this object and in toString.
    */
   private String[] address;
   private String[] searchDomain;

   ////////////////////////////
   // Ctors
   ////////////////////////////

   public DnsConfigImpl() {
   }

   public DnsConfigImpl(
      boolean dhcp,
      String virtualNicDevice,
      String ipv6VirtualNicDevice,
      String hostName,
      String domainName,
      String[] address,
      String[] searchDomain)
   {
      this.dhcp = dhcp;
      this.virtualNicDevice = virtualNicDevice;
      this.ipv6VirtualNicDevice = ipv6VirtualNicDevice;
      this.hostName = hostName;
      this.domainName = domainName;
      this.address = address;
      this.searchDomain = searchDomain;
   }

   ////////////////////////////
   // Properties
   ////////////////////////////

   @Override
   public boolean isDhcp() {
      return dhcp;
   }

   @Override
   public void setDhcp(boolean value) {
      this.dhcp = value;
   }

   @Override
   public String getVirtualNicDevice() {
      return virtualNicDevice;
   }

   @Override
   public void setVirtualNicDevice(String value) {
      this.virtualNicDevice = value;
   }

   @Override
   public String getIpv6VirtualNicDevice() {
      return ipv6VirtualNicDevice;
   }

   @Override
   public void setIpv6VirtualNicDevice(String value) {
      this.ipv6VirtualNicDevice = value;
   }

   @Override
   public String getHostName() {
      return hostName;
   }

   @Override
   public void setHostName(String value) {
      this.hostName = value;
   }

   @Override
   public String getDomainName() {
      return domainName;
   }

   @Override
   public void setDomainName(String value) {
      this.domainName = value;
   }

   @Override
   public String[] getAddress() {
      return address;
   }

   @Override
   public void setAddress(String[] value) {
      this.address = value;
   }

   @Override
   public String[] getSearchDomain() {
      return searchDomain;
   }

   @Override
   public void setSearchDomain(String[] value) {
      this.searchDomain = value;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 360 is only a starting capacity; the builder grows when the text is longer, so a long
      // address list is never cut off.
      StringBuilder objString = new StringBuilder(360);

      objString.append("(vim.host.DnsConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty prints the word null, while an empty array prints an opening
      // bracket line followed by an indented closing bracket, so the two cases stay
      // distinguishable.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Each element is turned into text by string concatenation, which yields "null" for a
            // null element. It is then passed through StringUtil.indent and placed after the
            // six-space prefix.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last: two elements x and y give the line "
            // x," and then the line "      y".
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.isDhcp());
      objString.append(",\n");

      objString.append("   ");
      objString.append("virtualNicDevice = ");
      objString.append(this.getVirtualNicDevice());
      objString.append(",\n");

      objString.append("   ");
      objString.append("ipv6VirtualNicDevice = ");
      objString.append(this.getIpv6VirtualNicDevice());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostName = ");
      objString.append(this.getHostName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("domainName = ");
      objString.append(this.getDomainName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("address = ");
      if (this.getAddress() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getAddress().length; i++) {
            objString.append("      ");
            // Address entries are plain strings and are appended directly, without
            // StringUtil.indent; a null entry appears as null.
            objString.append(this.getAddress()[i]);
            if (i < this.getAddress().length - 1) {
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
      if (this.getSearchDomain() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getSearchDomain().length; i++) {
            objString.append("      ");
            objString.append(this.getSearchDomain()[i]);
            if (i < this.getSearchDomain().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The final field ends with a bare newline instead of ",\n", so the closing brace follows
      // without a trailing comma.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
