/*
 * Mutable holder for a single id string beside the inherited dynamic type and properties. Its
 * interface, CostUnit, is the type that CostUnitUsageImpl holds, and toString prints all three
 * members as a braced, indented block.
 */
package com.vmware.vim.binding.impl.cis.license;

import com.vmware.vim.binding.cis.license.CostUnit;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class CostUnitImpl extends DynamicDataImpl implements CostUnit {
   private static final long serialVersionUID = 1L;

   /**
    * Null after the no-argument constructor; setId and the constructor store the given reference
    * without validation.
    */
   private String id;

   public CostUnitImpl() {
   }

   public CostUnitImpl(
         String id) {
      this.id = id;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.CostUnit) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Last field, so no trailing comma follows; the block closes with a newline and a brace.
      objString.append("   ").append("id = ").append(getId());
      objString.append("\n}");
      return objString.toString();
   }
}
