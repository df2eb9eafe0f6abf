/*
 * Extends the array update spec with one extra value, a category string, so a tag category can be
 * named alongside the operation and remove key that ArrayUpdateSpecImpl holds. The three-argument
 * constructor first hands the operation and remove key to the superclass, then stores the
 * category. toString prints all of them after the dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.TagCategoryUpdateSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class     TagCategoryUpdateSpecImpl
   extends ArrayUpdateSpecImpl
   implements TagCategoryUpdateSpec {

   private static final long serialVersionUID = 1L;
  
   private String           category;
   
   public
   TagCategoryUpdateSpecImpl() {
      super();
   }
   
   public
   TagCategoryUpdateSpecImpl(
      ArrayUpdateSpec.Operation     operation,
      Object                        removeKey,
      String                        category)
   {
      super(operation, removeKey);
      // The category is stored as given, with no check, so null is allowed and prints as null.
      this.category = category;
   }
   
   
   public String
   getCategory() {
      return this.category;
   }
   public void
   setCategory(String category) {
      this.category = category;
   }

   @SuppressWarnings("nls")
   public String
   toString() {
      StringBuilder objString =
            new StringBuilder(200);
      objString.append("(vim.cluster.TagCategoryUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operation = ");
      objString.append(getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("removeKey = ");
      // A null remove key prints as null. Otherwise its text goes through StringUtil.indent with
      // false, unlike array elements elsewhere, which pass true.
      if(getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("category = ");
      // StringBuilder.append of a null String writes the four letters null, so an unset category
      // needs no special branch.
      objString.append(getCategory());
      objString.append("\n}");
      return objString.toString();
   }
}
