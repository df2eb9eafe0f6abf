/*
 * Defines an RDMA target transport type with no fields of its own beyond what TargetTransportImpl
 * provides; it has only a no-argument constructor and a toString.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.RdmaTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class RdmaTargetTransportImpl
   extends
      TargetTransportImpl
   implements
      RdmaTargetTransport {

   public
   RdmaTargetTransportImpl() {
   }


   @Override
   public
   String toString() {
      // The output holds just the type label and the two dynamic fields, so 80 characters is a
      // starting capacity that usually suffices.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.RdmaTargetTransport) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null; otherwise each property is listed on its own line
      // with commas between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length- 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;
}
