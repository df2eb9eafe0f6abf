/*
 * Holds one identifying value for a host together with an ElementDescription that types it, as a
 * mutable bean built on DynamicDataImpl. Either constructor fills it, and each setter replaces one
 * field on its own. toString walks the inherited dynamic fields first and then both own fields,
 * producing a multi-line dump enclosed in braces.
 */
package com.vmware.vim.binding.impl.vim.host;

public class SystemIdentificationInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.host.SystemIdentificationInfo {
   /**
    * An explicit version ID stops Java serialization from computing one from the class shape, so
    * adding members does not by itself change the serialized version.
    */
   private static final long serialVersionUID = 1L;
   
   /** Creates a vim.host.SystemIdentificationInfo for de-serialization */
   public SystemIdentificationInfoImpl() {
      super();
   }
   
   /** Creates a vim.host.SystemIdentificationInfo with the specified field values */
   public SystemIdentificationInfoImpl(String identifierValue, com.vmware.vim.binding.vim.ElementDescription identifierType) {
      // Both fields are stored as given, with no null checks, so either may be null and toString
      // will then print null for it.
      super();
      this.identifierValue = identifierValue;
      this.identifierType = identifierType;
   }
   
   /** vim.host.SystemIdentificationInfo.identifierValue */
   private String identifierValue;
   /** Getter for vim.host.SystemIdentificationInfo.identifierValue */
   public String getIdentifierValue() {
      return this.identifierValue;
   }
   /** Setter for vim.host.SystemIdentificationInfo.identifierValue */
   public void setIdentifierValue(String identifierValue) {
      this.identifierValue = identifierValue;
   }
   
   /** vim.host.SystemIdentificationInfo.identifierType */
   private com.vmware.vim.binding.vim.ElementDescription identifierType;
   /** Getter for vim.host.SystemIdentificationInfo.identifierType */
   public com.vmware.vim.binding.vim.ElementDescription getIdentifierType() {
      return this.identifierType;
   }
   /** Setter for vim.host.SystemIdentificationInfo.identifierType */
   public void setIdentifierType(com.vmware.vim.binding.vim.ElementDescription identifierType) {
      this.identifierType = identifierType;
   }
   
   
   /**
    * Creates a string representation containing all properties
    * from this vim.host.SystemIdentificationInfo instance.
    */
   public String toString() {
      // 160 is only the starting capacity, and the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.SystemIdentificationInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null instead
            // of failing before indent is called.
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three properties, elements 0 and 1
            // get one and element 2 gets none.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("identifierValue = ").append(this.getIdentifierValue()).append(",\n");
      objString.append("   ").append("identifierType = ");
      if (this.getIdentifierType() == null) {
         objString.append("null");
      } else {
         // A non-null identifierType is rendered by its own toString and passed to indent with
         // false, unlike the true used for array elements above.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getIdentifierType(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
