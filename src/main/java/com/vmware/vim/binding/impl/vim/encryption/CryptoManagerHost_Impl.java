/*
 * The outer class has no fields or methods of its own; it only groups the nested KeyStatusImpl.
 * That type records, for one CryptoKeyId, whether the key is present and a management type string.
 * The fields are filled by the three-argument constructor or by the setters, with no checks.
 * toString prints them after the inherited dynamic fields.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoManagerHost */
public class CryptoManagerHost_Impl  {

   /**
    * @see com.vmware.vim.binding.vim.encryption.CryptoManagerHost.KeyStatus
    */
   public static class KeyStatusImpl
         extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
         implements com.vmware.vim.binding.vim.encryption.CryptoManagerHost.KeyStatus {

      /**
       * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed
       * default.
       */
      private static final long serialVersionUID = 1L;

      private com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;
      /**
       * A primitive, so it defaults to false after the empty constructor and can never be null.
       */
      private boolean present;
      /**
       * A free-form string; the code places no limit on which values it may hold.
       */
      private java.lang.String managementType;

      /* Empty constructor. */
      public KeyStatusImpl() {
      }


      /* Constructor with arguments. */
      public KeyStatusImpl(
               com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId,
               boolean present,
               java.lang.String managementType) {
         // Stores the three arguments as given, without validation.
         this.keyId = keyId;
         this.present = present;
         this.managementType = managementType;
      }

      public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
         return this.keyId;
      }

      public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
         this.keyId = keyId;
      }

      public boolean isPresent() {
         return this.present;
      }

      public void setPresent(boolean present) {
         this.present = present;
      }

      public java.lang.String getManagementType() {
         return this.managementType;
      }

      public void setManagementType(java.lang.String managementType) {
         this.managementType = managementType;
      }

      /**
       * Lists the inherited dynamic fields, then keyId, present and managementType, one per line
       * with three-space indentation, under the tag vim.encryption.KeyStatus.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.encryption.KeyStatus) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
               // A comma separates elements, so with three properties commas follow indexes 0 and
               // 1 only.
               if (ii < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("keyId = ");
         // A null identifier prints as null; otherwise its block goes through StringUtil.indent
         // with the flag false.
         if (this.getKeyId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getKeyId(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("present = ").append(this.isPresent()).append(",\n");
         // managementType is the last field, so it ends with a bare newline before the closing
         // brace instead of a comma; a null value prints as null.
         objString.append("   ").append("managementType = ").append(this.getManagementType()).append("\n");
         objString.append("}");
         return objString.toString();
      }

   }
}
