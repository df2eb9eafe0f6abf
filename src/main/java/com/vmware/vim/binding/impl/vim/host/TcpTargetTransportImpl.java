/*
 * Marks a storage target as reached over TCP; the class adds no fields of its own, so its state is
 * only what TargetTransportImpl and its parents hold. toString prints the type name, the
 * dynamicType and the dynamic property list, and nothing else.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TcpTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describes a target accessible over TCP.
 */
public class TcpTargetTransportImpl extends TargetTransportImpl
    implements TcpTargetTransport {
   private static final long serialVersionUID = 1L;

   public TcpTargetTransportImpl() {
   }


   /**
    * Reports a string representation of this data object, including its
    * dynamic properties.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.host.TcpTargetTransport) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints an opening bracket line
      // followed directly by the closing bracket, with no elements between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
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
