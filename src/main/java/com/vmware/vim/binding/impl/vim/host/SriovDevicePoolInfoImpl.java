/*
 * Carries a single string key as dynamic data, with a getter and a setter. The no-argument
 * constructor leaves the key null; the one-argument constructor stores it. toString renders the
 * inherited dynamic values and the key as an indented text block.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovDevicePoolInfoImpl
   extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements com.vmware.vim.binding.vim.host.SriovDevicePoolInfo {

   private static final long serialVersionUID = 1L;

   private String key;

   public
   SriovDevicePoolInfoImpl() {
      super();
   }

   public
   SriovDevicePoolInfoImpl(
      String key) {             // in 
      super();
      this.key = key;
   }

   public String
   getKey() {
      return this.key;
   }

   public void setKey(String argValue) {
      this.key= argValue;
   }

   public String toString() {
      StringBuilder objString =
         new StringBuilder(120);

      objString.append("(vim.host.SriovDevicePoolInfo) {\n");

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
               // Concatenating with the empty string turns a null element into the text null, and
               // any other element into its toString result, before indenting.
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
      // Key is the last field, so its line ends with a newline and no comma.
      objString.append("key = ").append(this.getKey()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
