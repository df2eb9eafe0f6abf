/*
 * Serves as a base data object for expressions that can be inverted by a nullable negate flag. The
 * flag is set through the constructor or setter and read by two getters. Subclasses such as
 * MacAddressImpl pass the flag to this class through their constructors and read it through
 * isNegate in their own toString.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.NegatableExpression;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NegatableExpressionImpl
extends
   DynamicDataImpl
implements
   NegatableExpression
{

   private static final long serialVersionUID = 1L;
   /**
    * Three states: null when unset, TRUE or FALSE. The Boolean wrapper keeps unset distinct from
    * false.
    */
   private Boolean negate;

   public NegatableExpressionImpl() {
   }

   public NegatableExpressionImpl(Boolean negate) {
      this.negate = negate;
   }


   /**
    * Returns the same field as getNegate. Both may return null, so callers that unbox the result
    * to boolean get a NullPointerException when the flag is unset.
    */
   @Override
   public Boolean isNegate() {
      return negate;
   }

   @Override
   public Boolean getNegate() {
      return negate;
   }

   @Override
   public void setNegate(Boolean negate) {
      this.negate = negate;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.NegatableExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i]+"", true));
            if (i < getDynamicProperty().length - 1)
            objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null flag prints as null rather than false.
      objString.append("   ").append("negate = ").append(isNegate()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
