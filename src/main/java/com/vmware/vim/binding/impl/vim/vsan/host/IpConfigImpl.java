/*
 * Holds a pair of address strings, upstream and downstream, as a data object. It is built empty
 * and filled by setters, or given both values in the two-argument constructor. Both constructor
 * parameters are Strings, so swapping them at a call site still compiles and stores the addresses
 * reversed. toString prints the inherited dynamic fields and then the two addresses, one per line.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class IpConfigImpl extends DynamicDataImpl implements IpConfig {
   private static final long serialVersionUID = 1L;

   /**
    * Stored exactly as given. Nothing here checks its format, so any string, including an empty
    * one or null, is accepted.
    */
   private String upstreamIpAddress;

   private String downstreamIpAddress;

   public IpConfigImpl() {
   }

   public IpConfigImpl(
      final String upstreamIpAddress,
      final String downstreamIpAddress
   ) {
      this.upstreamIpAddress = upstreamIpAddress;
      this.downstreamIpAddress = downstreamIpAddress;
   }

   // Property accessors

   public String getUpstreamIpAddress() {
      return this.upstreamIpAddress;
   }

   public void setUpstreamIpAddress(final String upstreamIpAddress) {
      this.upstreamIpAddress = upstreamIpAddress;
   }

   public String getDownstreamIpAddress() {
      return this.downstreamIpAddress;
   }

   public void setDownstreamIpAddress(final String downstreamIpAddress) {
      this.downstreamIpAddress = downstreamIpAddress;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.IpConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With a single property the loop runs once and i equals length minus one, so no comma is
         // written. A zero-length array skips the loop and leaves only the header and closing
         // bracket.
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
      objString.append("upstreamIpAddress = ");
      // A null address prints as the text null, not as an empty value.
      objString.append(this.getUpstreamIpAddress());
      objString.append(",\n");

      objString.append("   ");
      objString.append("downstreamIpAddress = ");
      // This is the last field, so no comma follows it, and the closing brace comes next on its
      // own line.
      objString.append(this.getDownstreamIpAddress());

      objString.append("\n}");
      return objString.toString();
   }
}
