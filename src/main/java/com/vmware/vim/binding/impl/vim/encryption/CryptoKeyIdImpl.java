/*
 * Holds a key identifier string together with the provider it belongs to, as a data object built
 * on DynamicDataImpl. Both fields are set through the two-argument constructor or the setters and
 * are never checked, so either can stay null. toString renders them, along with the inherited
 * dynamic type and properties, as an indented text block.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoKeyId */
public class CryptoKeyIdImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.encryption.CryptoKeyId {

   /**
    * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed default.
    */
   private static final long serialVersionUID = 1L;

   private java.lang.String keyId;
   private com.vmware.vim.binding.vim.encryption.KeyProviderId providerId;

   /* Empty constructor. */
   public CryptoKeyIdImpl() {
   }


   /* Constructor with arguments. */
   public CryptoKeyIdImpl(
            java.lang.String keyId,
            com.vmware.vim.binding.vim.encryption.KeyProviderId providerId) {
      this.keyId = keyId;
      this.providerId = providerId;
   }

   public java.lang.String getKeyId() {
      return this.keyId;
   }

   public void setKeyId(java.lang.String keyId) {
      this.keyId = keyId;
   }

   public com.vmware.vim.binding.vim.encryption.KeyProviderId getProviderId() {
      return this.providerId;
   }

   public void setProviderId(com.vmware.vim.binding.vim.encryption.KeyProviderId providerId) {
      this.providerId = providerId;
   }

   /**
    * Builds a block that opens with the type tag and puts each field on its own line, indented
    * three spaces, with ",\n" between fields; it closes with "\n}". The value 160 is only a
    * starting capacity, and the builder grows past it when needed.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.encryption.CryptoKeyId) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
            // Puts a comma after every element but the last: with three properties, commas follow
            // indexes 0 and 1 only.
            if (ii < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // keyId is appended directly, so a null shows as the word null without a separate branch.
      objString.append("   ").append("keyId = ").append(this.getKeyId()).append(",\n");
      objString.append("   ").append("providerId = ");
      // A null provider prints as null; otherwise its own toString text goes through
      // StringUtil.indent with the flag false.
      if (this.getProviderId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProviderId(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
