/*
 * Pairs a node identifier string with a host name string as a data object. The two-argument
 * constructor takes nodeUuid first and hostname second. toString renders both after the inherited
 * dynamic type and property list.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vsan.host.MembershipInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MembershipInfoImpl extends DynamicDataImpl implements MembershipInfo {
   private static final long serialVersionUID = 1L;

   /**
    * Stored as given with no format check, so null or an empty string is kept as is.
    */
   private String nodeUuid;

   private String hostname;

   public MembershipInfoImpl() {
   }

   public MembershipInfoImpl(
      final String nodeUuid,
      final String hostname
   ) {
      this.nodeUuid = nodeUuid;
      this.hostname = hostname;
   }

   // Property accessors

   public String getNodeUuid() {
      return this.nodeUuid;
   }

   public void setNodeUuid(final String nodeUuid) {
      this.nodeUuid = nodeUuid;
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(final String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.host.MembershipInfo) {\n");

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
         // The loop bound is re-read from the getter on each pass, and with three entries commas
         // follow indexes 0 and 1 only.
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
      objString.append("nodeUuid = ");
      // StringBuilder.append writes null for a null String, so unset fields still produce a line.
      objString.append(this.getNodeUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hostname = ");
      // As the last field, hostname gets no trailing comma before the closing brace.
      objString.append(this.getHostname());

      objString.append("\n}");
      return objString.toString();
   }
}
