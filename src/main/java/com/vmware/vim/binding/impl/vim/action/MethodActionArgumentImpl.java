/*
 * Wraps one method argument as an untyped Object value. Its toString prints the inherited dynamic
 * data and then the value, calling the value's own toString and passing the result through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.action;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.action.MethodActionArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Argument of a MethodAction. The value is untyped, so any argument
 * type can be held.
 * @extends DynamicDataImpl
 * @see DynamicDataImpl
 */
public class MethodActionArgumentImpl extends DynamicDataImpl
   implements MethodActionArgument
{
   private static final long serialVersionUID = 1L;

   /**
    * Represents the value of an argument.
    */
   private Object value;
   public Object getValue()
   {
      return this.value;
   }
   public void setValue(Object value)
   {
      this.value = value;
   }

   // Default constructor
   public MethodActionArgumentImpl()
   {
   }

   // Constructor requiring all properties
   public MethodActionArgumentImpl(
      Object value
   )
   {
      this.value = value;
   }

   public String toString()
   {
      // Starting capacity only; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.action.MethodActionArgument) {\n");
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
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      // Null is checked first so that a missing value prints as the plain word null instead of
      // being passed to StringUtil.indent.
      if (this.getValue() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string calls the value's toString; the second indent
         // argument is false here, whereas list elements elsewhere in this package pass true.
         objString.append(StringUtil.indent(this.getValue() + "", false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
