/*
 * Extends the generic NetBIOS data object with primary and secondary WINS server address strings,
 * while the mode still lives in the parent and is passed up through its constructor. toString
 * replaces the parent's version rather than calling it. It repeats the dynamic fields and the mode
 * before the two WINS fields, so a field added to the parent's dump does not appear here unless it
 * is also added here.
 */
package com.vmware.vim.binding.impl.vim.net;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Windows-specific NetBIOS configuration
 */
public class WinNetBIOSConfigInfoImpl extends
               com.vmware.vim.binding.impl.vim.net.NetBIOSConfigInfoImpl
            implements
                com.vmware.vim.binding.vim.net.WinNetBIOSConfigInfo {

   /**
    * Separate fixed serialization version for this subclass; changing it breaks reading of
    * instances serialized with the current value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public WinNetBIOSConfigInfoImpl(){
   }

   /**
    * Constructor.
    * 
    * @param mode
    *           NetBIOS node mode.
    * @param primaryWINS
    *           Primary WINS server IP address
    * @param secondaryWINS
    *           Secondary WINS server IP address
    */
   public WinNetBIOSConfigInfoImpl(
      java.lang.String mode, 
      java.lang.String primaryWINS, 
      java.lang.String secondaryWINS ){
      // The mode goes through the parent constructor because the parent's field is private.
      super(
         mode );
      // Neither address is checked, and either may be null or the same value as the other.
      this.primaryWINS = primaryWINS;
      this.secondaryWINS = secondaryWINS;
   }

   /**
    * Plain string address, not parsed; null prints as null.
    */
   private java.lang.String primaryWINS;

   @Override()
   public java.lang.String getPrimaryWINS(){
         return this.primaryWINS;
   }
   @Override()
   public void setPrimaryWINS(java.lang.String primaryWINS){
      this.primaryWINS=primaryWINS;
   }

   private java.lang.String secondaryWINS;

   @Override()
   public java.lang.String getSecondaryWINS(){
         return this.secondaryWINS;
   }
   @Override()
   public void setSecondaryWINS(java.lang.String secondaryWINS){
      this.secondaryWINS=secondaryWINS;
   }

   @Override()
   public String toString(){
      // Starting capacity of 200, larger than the parent's 120 because of the two extra fields;
      // the builder still grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.net.WinNetBIOSConfigInfo) {\n");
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
      // Read through the getter because the parent field is private, so a subclass override of
      // getMode would also change this output.
      objString.append(this.getMode());
      objString.append(",\n");
      objString.append("   ");
      objString.append("primaryWINS = ");
      // The WINS fields print after the mode, primary before secondary, each on its own line
      // ending with a comma except the last.
      objString.append(this.getPrimaryWINS());
      objString.append(",\n");
      objString.append("   ");
      objString.append("secondaryWINS = ");
      objString.append(this.getSecondaryWINS());
      // Closing brace without a trailing newline, matching the parent's format.
      objString.append("\n}");

      return objString.toString();
   }
}
