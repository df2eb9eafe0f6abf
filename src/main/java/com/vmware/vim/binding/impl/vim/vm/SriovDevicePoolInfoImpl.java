/*
 * Holds a single key string on top of the DynamicDataImpl base. It is filled either by the bean
 * constructor plus setKey or by the one-argument constructor, and toString prints the inherited
 * dynamic fields followed by the key.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.SriovDevicePoolInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class SriovDevicePoolInfoImpl
   extends DynamicDataImpl
   implements SriovDevicePoolInfo {

   private static final long serialVersionUID = 1L;


   /**
    * Null until set; after the bean constructor toString prints the word null here.
    */
   private String key;

   
   /**
    * Bean constructor.
    */
   public SriovDevicePoolInfoImpl() {
      super();
   }
   
   /**
    * Full constructor.
    */
   public SriovDevicePoolInfoImpl(
          String key) {
      super();
      this.key = key;
   }
   
   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }
   
   /**
    * Returns string representation of the object.
    */
   public String toString() {
      // SriovNetworkDevicePoolInfoImpl overrides this whole method, so a format change made here
      // does not carry into its output.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.SriovDevicePoolInfo) {\n");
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
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   "); 
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // Read through getKey rather than the field, so an override of getKey in a subclass would
         // change what is printed.
         objString.append(getKey());
         objString.append("\n}");
      return objString.toString();
   } 

}
