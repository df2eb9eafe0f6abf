/*
 * Data object with one primitive boolean, inherited, set through the constructor or setter and
 * read with isInherited. toString prints the inherited dynamicType and dynamicProperty, then this
 * flag. IntPolicyImpl in this package extends it and adds an Integer value.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.InheritablePolicy;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class InheritablePolicyImpl extends DynamicDataImpl implements InheritablePolicy {
   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so it can never be null; the no-argument constructor leaves it false.
    */
   private boolean inherited;

   public InheritablePolicyImpl() {
   }

   /**
    * Subclasses such as IntPolicyImpl reach this constructor through super(inherited) to set the
    * flag.
    */
   public InheritablePolicyImpl(boolean inherited) {
      this.inherited = inherited;
   }

   public boolean isInherited() {
      return this.inherited;
   }

   public void setInherited(boolean inherited) {
      this.inherited = inherited;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.InheritablePolicy) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("inherited = ");
      // Appends the literal text true or false.
      objString.append(isInherited());
      objString.append("\n}");
      return objString.toString();
   }
}
