/*
 * Adds no fields of its own, so its toString prints only the inherited dynamic type and dynamic
 * properties. Each property's own text is indented so that nested output lines up inside the
 * brackets.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.BaseIndependentFilterSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base data object for independent filter specifications.
 */
public class BaseIndependentFilterSpecImpl extends DynamicDataImpl implements BaseIndependentFilterSpec {

   /**
    * Serial Version UID
    */
   @SuppressWarnings("unused")
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public BaseIndependentFilterSpecImpl() {}


   /**
    * Returns the string representation of this object
    */
   public String toString() {

      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.BaseIndependentFilterSpec) {\n");

      objString.append("   ").append("dynamicType = ")
      .append(this.getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         // A null array prints "null"; an empty array prints an opening and a closing bracket with
         // nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // The "" + concatenation turns a null element into the text "null", and
               // StringUtil.indent shifts that element's multi-line text so it nests under this
               // object.
               objString.append("      ").append(
                     StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      // dynamicProperty is the last field here, so the object closes directly, with no trailing
      // ",\n" after it.
      objString.append("\n}");

      return objString.toString();
   }

}
