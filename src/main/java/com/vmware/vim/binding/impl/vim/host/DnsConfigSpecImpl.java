/*
 * Extends the DNS settings object with two VirtualNicConnection values, virtualNicConnection and
 * virtualNicConnectionV6. The nine-argument constructor hands the first seven values to
 * DnsConfigImpl and keeps the last two itself. The getters and setters for those two return and
 * store them unchanged. toString does not call the parent's toString; it writes the whole field
 * list again under the header (vim.host.DnsConfigSpec), reading inherited values through the
 * getters, and then appends the two connection fields. A field added to DnsConfigImpl therefore
 * appears in this output only if this method is extended as well.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DnsConfigSpec;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DnsConfigSpecImpl extends DnsConfigImpl implements DnsConfigSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Null unless set; toString then prints null for it and does not call into the object.
    */
   private VirtualNicConnection virtualNicConnection;
   private VirtualNicConnection virtualNicConnectionV6;

   ////////////////////////////
   // Ctors
   ////////////////////////////

   public DnsConfigSpecImpl() {
   }

   public DnsConfigSpecImpl(
      boolean dhcp,
      String virtualNicDevice,
      String ipv6VirtualNicDevice,
      String hostName,
      String domainName,
      String[] address,
      String[] searchDomain,
      VirtualNicConnection virtualNicConnection,
      VirtualNicConnection virtualNicConnectionV6)
   {
      // A Java constructor must call super first, so the seven inherited values are stored before
      // the two connections are assigned.
      super(
         dhcp,
         virtualNicDevice,
         ipv6VirtualNicDevice,
         hostName,
         domainName,
         address,
         searchDomain);

      this.virtualNicConnection = virtualNicConnection;
      this.virtualNicConnectionV6 = virtualNicConnectionV6;
   }

   ////////////////////////////
   // Properties
   ////////////////////////////

   @Override
   public VirtualNicConnection getVirtualNicConnection() {
      return virtualNicConnection;
   }

   @Override
   public void setVirtualNicConnection(VirtualNicConnection value) {
      this.virtualNicConnection = value;
   }

   @Override
   public VirtualNicConnection getVirtualNicConnectionV6() {
      return virtualNicConnectionV6;
   }

   @Override
   public void setVirtualNicConnectionV6(VirtualNicConnection value) {
      this.virtualNicConnectionV6 = value;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // Starts larger than the parent's 360 because two more fields are written; this is a
      // capacity hint only.
      StringBuilder objString = new StringBuilder(440);

      objString.append("(vim.host.DnsConfigSpec) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
      // Inherited fields are read through getters because DnsConfigImpl keeps them private, so an
      // override of any of those getters would change what is printed here.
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
      // Unlike in the parent, searchDomain is followed by ",\n" here because two more fields come
      // after it.
      objString.append(",\n");

      objString.append("   ");
      objString.append("virtualNicConnection = ");
      if (this.getVirtualNicConnection() == null) {
         objString.append("null");
      } else {
         // A non-null connection is converted through its own toString by concatenation. It is
         // passed to StringUtil.indent with false, not the true used for array elements, and
         // written on the same line right after the field name.
         objString.append(StringUtil.indent("" + this.getVirtualNicConnection(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("virtualNicConnectionV6 = ");
      if (this.getVirtualNicConnectionV6() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVirtualNicConnectionV6(), false));
      }
      // Only the last field, virtualNicConnectionV6, ends without a comma before the closing
      // brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
