/*
 * Declares no fields of its own, so its only state is the dynamic type and dynamic property list
 * from the base class, and toString prints just those two.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.SlotPolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SlotPolicyImpl extends DynamicDataImpl implements SlotPolicy {
private static final long serialVersionUID = 1L;

   public SlotPolicyImpl() {
   }

   /**
    * With no fields of its own, the dynamic property block is the last entry and ends with a bare
    * newline, not the comma the other classes put there; an empty property array prints the
    * opening bracket line followed directly by the closing bracket.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.cluster.SlotPolicy) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if ( this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i ) {
             objString.append("      ").append(StringUtil
                     .indent(""+this.getDynamicProperty()[i], true));
             if (i < this.getDynamicProperty().length -1 )
                objString.append(",");
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
