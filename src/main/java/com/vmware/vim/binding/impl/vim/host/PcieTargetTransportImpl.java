/*
 * Marks a PCIe target transport with no state beyond what it inherits. Its only member of its own
 * is toString, which prints the type tag and the inherited dynamic data.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.PcieTargetTransport;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PcieTargetTransportImpl extends TargetTransportImpl implements PcieTargetTransport {
   private static final long serialVersionUID = 1L;

   /**
    * Output holds only dynamicType and dynamicProperty, so the property list closes with a newline
    * instead of a comma before the final brace.
    */
   @Override
   public String
   toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.host.PcieTargetTransport) {\n");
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
         // Commas go between properties only, never after the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
