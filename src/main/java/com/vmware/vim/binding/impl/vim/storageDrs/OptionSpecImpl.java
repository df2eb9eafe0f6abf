/*
 * Adds a single option value to the array-update spec inherited from ArrayUpdateSpecImpl, which
 * holds the operation and the remove key. Construction either leaves all three fields null, or
 * hands operation and removeKey to the superclass before storing the option. toString prints the
 * dynamic fields, the two inherited fields and the option, in that order.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.storageDrs.OptionSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OptionSpecImpl extends ArrayUpdateSpecImpl implements OptionSpec
{
   private static final long serialVersionUID = 1L;

   public OptionSpecImpl() {
   }

   /**
    * The superclass constructor runs first, as Java requires, so operation and removeKey are set
    * before option.
    */
   public OptionSpecImpl(ArrayUpdateSpec.Operation operation,
                         Object removeKey,
                         OptionValue option) {
      super(operation, removeKey);
      this.option = option;
   }

   // Property getters and setters
   public OptionValue getOption()
   {
      return option;
   }

   public void setOption(OptionValue option)
   {
      this.option = option;
   }

   // Object methods
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.storageDrs.OptionSpec) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i++) {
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
      objString.append("operation = ");
      // Operation is appended without a null check; StringBuilder writes null for a null
      // reference, so no branch is needed here.
      objString.append(getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("removeKey = ");
      // Single nested values such as removeKey and option go through StringUtil.indent with flag
      // false, while array elements in these classes use true.
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("option = ");
      if (getOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getOption(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   // Data declarations

   private OptionValue option;
}
