/*
 * Carries one plain key as three independent fields: its CryptoKeyId, an algorithm name and the
 * key data string. None of these is validated, and the empty constructor leaves all three null.
 * toString prints the identifier as a nested block and the algorithm as is. It never prints the
 * key data's value, only whether it is set.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoKeyPlain */
public class CryptoKeyPlainImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.encryption.CryptoKeyPlain {

   /**
    * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed default.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;
   private java.lang.String algorithm;
   private java.lang.String keyData;

   /* Empty constructor. */
   public CryptoKeyPlainImpl() {
   }


   /* Constructor with arguments. */
   public CryptoKeyPlainImpl(
            com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId,
            java.lang.String algorithm,
            java.lang.String keyData) {
      // Stores the arguments exactly as given, with no null or format checks.
      this.keyId = keyId;
      this.algorithm = algorithm;
      this.keyData = keyData;
   }

   public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
      return this.keyId;
   }

   public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
      this.keyId = keyId;
   }

   public java.lang.String getAlgorithm() {
      return this.algorithm;
   }

   public void setAlgorithm(java.lang.String algorithm) {
      this.algorithm = algorithm;
   }

   public java.lang.String getKeyData() {
      return this.keyData;
   }

   public void setKeyData(java.lang.String keyData) {
      this.keyData = keyData;
   }

   public String toString() {
      // 200 is a starting capacity only; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.encryption.CryptoKeyPlain) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
            // A comma follows every element except the last, so two properties give one comma
            // after index 0.
            if (ii < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keyId = ");
      // A null identifier prints as null; otherwise the identifier's own multi-line block is
      // passed through StringUtil.indent with the flag false.
      if (this.getKeyId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKeyId(), false));
      }
      objString.append(",\n");
      // algorithm is appended directly, so a null value prints as null.
      objString.append("   ").append("algorithm = ").append(this.getAlgorithm()).append(",\n");
      objString.append("   ").append("keyData = ");
      // The key data value is never written out: null prints as null, and any non-null value
      // prints the fixed marker "(not shown)". The output therefore shows whether key data is set
      // but never what it contains.
      if (this.getKeyData() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
