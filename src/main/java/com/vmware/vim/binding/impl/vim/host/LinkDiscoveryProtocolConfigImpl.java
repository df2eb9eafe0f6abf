/*
 * Holds two strings, a protocol and an operation, set through the constructor or setters and read
 * back unchanged; toString lays them out after the inherited dynamic type and properties as an
 * indented block closed by a brace.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LinkDiscoveryProtocolConfigImpl extends DynamicDataImpl implements LinkDiscoveryProtocolConfig {
   private static final long serialVersionUID = 1L;
   private String protocol;
   private String operation;

   /**
    * Both strings stay null until set.
    */
   public LinkDiscoveryProtocolConfigImpl() {
   }

   /**
    * Accepts any strings, including null or empty ones, without checks.
    */
   public LinkDiscoveryProtocolConfigImpl(String protocol, String operation) {
      this.protocol = protocol;
      this.operation = operation;
   }

   public String getProtocol() {
      return this.protocol;
   }

   public void setProtocol(String protocol) {
      this.protocol = protocol;
   }

   public String getOperation() {
      return this.operation;
   }

   public void setOperation(String operation) {
      this.operation = operation;
   }

   /**
    * A null protocol or operation is printed as the word null. Property elements are joined with
    * commas, except after the last one.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.LinkDiscoveryProtocolConfig) {\n");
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

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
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
      objString.append("protocol = ");
      objString.append(this.getProtocol());
      objString.append(",\n");
      objString.append("   ");
      objString.append("operation = ");
      objString.append(this.getOperation());
      objString.append("\n}");
      return objString.toString();
   }
}
