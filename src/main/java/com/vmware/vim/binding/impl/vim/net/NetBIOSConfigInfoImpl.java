/*
 * Holds one NetBIOS setting, a mode string, as a DynamicDataImpl-based data object with a getter,
 * a setter and a text dump that prints the inherited dynamic type and properties followed by the
 * mode.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * NetBIOS configuration for an NIC
 */
public class NetBIOSConfigInfoImpl extends
               com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
            implements
                com.vmware.vim.binding.vim.net.NetBIOSConfigInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public NetBIOSConfigInfoImpl(){
   }

   /**
    * Constructor.
    * 
    * @param mode
    *           NetBIOS node mode.
    */
   public NetBIOSConfigInfoImpl(
      java.lang.String mode ){
      super();
      // The mode is stored unchecked; null is allowed and prints as null.
      this.mode = mode;
   }

   /**
    * Private, so subclasses read it through getMode.
    */
   private java.lang.String mode;

   @Override()
   public java.lang.String getMode(){
         return this.mode;
   }
   @Override()
   public void setMode(java.lang.String mode){
      this.mode=mode;
   }

   @Override()
   public String toString(){
      // Initial capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.net.NetBIOSConfigInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(this.getDynamicProperty() == null){
         objString.append("null");
      }
      else
      {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows each property but the last, so one property prints with none and two
            // print with one.
            if(i < this.getDynamicProperty().length-1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("mode = ");
      // Appended as is; null shows as the text null.
      objString.append(this.getMode());
      objString.append("\n}");

      return objString.toString();
   }
}
