/*
 * Serves as the base event argument type, adding no fields to DynamicDataImpl and only overriding
 * toString. That override prints the two inherited entries, dynamicType and dynamicProperty, in
 * the same bracketed layout that EntityEventArgumentImpl repeats in its own override.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.EventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class EventArgumentImpl extends DynamicDataImpl
      implements EventArgument
{
   private static final long serialVersionUID = 1L;
   
   public EventArgumentImpl()
   {
   }
   
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);

      objString.append("(vim.event.EventArgument) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Because dynamicProperty is the last entry here, it ends with a plain newline instead of
      // the comma that EntityEventArgumentImpl writes before adding its name field.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
