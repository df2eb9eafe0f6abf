/*
 * Wraps a single ElementDescription named policy as dynamic data, with a getter and a setter. The
 * constructors either leave the policy null or take it as an argument. toString renders the
 * dynamic values and then the policy.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class StorageArrayTypePolicyOptionImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.StorageArrayTypePolicyOption {

   private static final long serialVersionUID = 1L;

   private ElementDescription policy;

   public
   StorageArrayTypePolicyOptionImpl() {
      super();
   }

   public
   StorageArrayTypePolicyOptionImpl(
      ElementDescription policy) {              // in 
      super();
      this.policy           = policy;
   }

   public ElementDescription
   getPolicy() {
      return this.policy;
   }

   public void setPolicy(ElementDescription argValue) {
      this.policy= argValue;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(120);

      objString.append("(vim.host.StorageArrayTypePolicyOption) {\n");

      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
               if (i < (this.getDynamicProperty().length - 1))
                  objString.append(",");
               objString.append("\n");
            }
        objString.append("   ");
        objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("policy = ");
      // A null policy prints null. Otherwise its toString text goes through StringUtil.indent with
      // false, where the list elements above pass true, and it follows policy = on the same line
      // instead of opening a bracketed list.
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getPolicy(),false));
      }
      // The closing newline and brace follow policy, the last field, with no trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
