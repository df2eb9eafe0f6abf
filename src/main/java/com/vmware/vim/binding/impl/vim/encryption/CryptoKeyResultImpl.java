/*
 * Records the outcome for one key: its identifier, a success flag, a reason string and an
 * exception. The code does not tie these fields together, so success may be true while a reason or
 * fault is also set. toString lays out all four after the inherited dynamic fields, nesting the
 * identifier and the fault as indented blocks.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoKeyResult */
public class CryptoKeyResultImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.encryption.CryptoKeyResult {

   /**
    * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed default.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId;
   /**
    * A primitive, so it is never null; it is false after the empty constructor until setSuccess or
    * the full constructor sets it.
    */
   private boolean success;
   private java.lang.String reason;
   /**
    * Kept as a plain java.lang.Exception and handed back unchanged by getFault.
    */
   private java.lang.Exception fault;

   /* Empty constructor. */
   public CryptoKeyResultImpl() {
   }


   /* Constructor with arguments. */
   public CryptoKeyResultImpl(
            com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId,
            boolean success,
            java.lang.String reason,
            java.lang.Exception fault) {
      // Assigns all four values as given; no combination of them is rejected.
      this.keyId = keyId;
      this.success = success;
      this.reason = reason;
      this.fault = fault;
   }

   public com.vmware.vim.binding.vim.encryption.CryptoKeyId getKeyId() {
      return this.keyId;
   }

   public void setKeyId(com.vmware.vim.binding.vim.encryption.CryptoKeyId keyId) {
      this.keyId = keyId;
   }

   public boolean isSuccess() {
      return this.success;
   }

   public void setSuccess(boolean success) {
      this.success = success;
   }

   public java.lang.String getReason() {
      return this.reason;
   }

   public void setReason(java.lang.String reason) {
      this.reason = reason;
   }

   public java.lang.Exception  getFault() {
      return this.fault;
   }

   public void setFault(java.lang.Exception  fault) {
      this.fault = fault;
   }

   public String toString() {
      // 240 is the starting capacity; the builder grows if the nested blocks make the text longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.encryption.CryptoKeyResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
            // Adds a comma after each element but the last; a single property gets none.
            if (ii < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("keyId = ");
      // A null identifier prints as null; otherwise its own block is passed through
      // StringUtil.indent with the flag false.
      if (this.getKeyId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKeyId(), false));
      }
      objString.append(",\n");
      // Printed as true or false, never null.
      objString.append("   ").append("success = ").append(this.isSuccess()).append(",\n");
      // reason is appended directly, so an unset reason shows as null.
      objString.append("   ").append("reason = ").append(this.getReason()).append(",\n");
      objString.append("   ").append("fault = ");
      // A non-null fault is rendered through its own toString, which for a plain Exception is the
      // class name followed by the message, then indented like the other nested values.
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
