/*
 * Defines a spec type that adds no fields of its own, so its state is only the inherited dynamic
 * type and dynamic properties, which toString prints.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileSpecImpl extends DynamicDataImpl implements ProfileSpec {

   private static final long serialVersionUID = 1L;

   public ProfileSpecImpl() {
   }

   public String toString() {
      // The starting capacity is 80 because only two sections are printed; the builder still grows
      // if the dynamic property list is long.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vm.ProfileSpec) {\n");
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
       
      // Ends right after the dynamicProperty section with no trailing comma, because no other
      // fields follow.
      objString.append("\n}");

      return objString.toString();
   }
}
