/*
 * Wraps a single name string as a name generator subtype. The name is set through the constructor
 * or setter, is null by default and is stored unchecked. toString lists the inherited dynamic
 * fields and then the name.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.vim.vm.customization.FixedName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FixedNameImpl
   extends NameGeneratorImpl
   implements FixedName
{
   private static final long serialVersionUID = 1L;
   private String name;

   public FixedNameImpl() {}
   
   public FixedNameImpl(
      String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return this.name;
   }
   
   public void setName(String name)
   {
      this.name = name;
   }
   

   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.customization.FixedName) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            // Each property's text goes through StringUtil.indent with true, the flag used for
            // array elements throughout these classes. A null element becomes the string null
            // through concatenation.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // Last field: a null name prints as null, and the closing brace comes next without a comma.
      objString.append("name = ").append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
