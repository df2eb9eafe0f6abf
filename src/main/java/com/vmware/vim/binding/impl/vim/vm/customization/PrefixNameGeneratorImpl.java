/*
 * Name generator that holds one base string, set through the constructor or setBase and read back
 * unchanged; this class builds no names itself. toString prints the inherited dynamic data and
 * then the base.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.PrefixNameGenerator;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PrefixNameGeneratorImpl extends NameGeneratorImpl
                              implements     PrefixNameGenerator {
   private static final long serialVersionUID = 1L;

   /**
    * May be null, in which case toString prints base = null.
    */
   private String base;

   public PrefixNameGeneratorImpl() {
   }

   public PrefixNameGeneratorImpl(String base) {
      this.base = base;
   }

   @Override
   public String getBase() {
      return this.base;
   }

   @Override
   public void setBase(String base) {
      this.base = base;
   }

   @Override
   public String toString() {
      // The 120 starting capacity is a size hint only.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.PrefixNameGenerator) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; ++i0) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length -1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma and newline here separate the dynamic property block from base, which is the
      // last field and so ends with a plain newline.
      objString.append(",\n");
      objString.append("   ").append("base = ").append(getBase()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
