/*
 * Marks a transport kind that has no fields of its own beyond the parent's. Only the no-arg
 * constructor exists. toString prints the type label, the dynamic type and the dynamic property
 * list.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SerialAttachedTargetTransportImpl extends com.vmware.vim.binding.impl.vim.host.TargetTransportImpl implements com.vmware.vim.binding.vim.host.SerialAttachedTargetTransport {
   private static final long serialVersionUID = 1L;

   public SerialAttachedTargetTransportImpl() {
   }

   @Override
   public java.lang.String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.host.SerialAttachedTargetTransport) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null list prints null, while an empty one prints an empty bracket pair.
      if (getDynamicProperty() == null) objString.append("null");
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }

      // dynamicProperty is the only entry after dynamicType, so no comma follows it before the
      // closing brace.
      objString.append("\n}");

      return objString.toString();
   }

}
