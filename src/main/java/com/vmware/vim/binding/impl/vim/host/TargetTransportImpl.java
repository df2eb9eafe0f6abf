/*
 * Holds no fields beyond what DynamicDataImpl provides, so an instance conveys meaning through its
 * class and any dynamic properties; toString dumps only the inherited dynamicType and
 * dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim.host;

public class TargetTransportImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.TargetTransport {
   private static final long serialVersionUID = 1L;
   
   /** Creates a vim.host.TargetTransport for de-serialization */
   public TargetTransportImpl() {
      super();
   }
   
   
   /**
    * Creates a string representation containing all properties
    * from this vim.host.TargetTransport instance.
    */
   public String toString() {
      // 80 is only the starting capacity, and a long dynamicProperty array makes the builder grow.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.TargetTransport) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the last field printed, so no comma is written before the closing
      // newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
