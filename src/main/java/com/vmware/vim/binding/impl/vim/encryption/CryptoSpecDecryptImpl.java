/*
 * Extends CryptoSpecImpl with one optional inPlace flag held as a Boolean, which can be null, true
 * or false. Two accessors return that same field. toString prints the inherited dynamic fields
 * followed by the flag.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoSpecDecrypt */
public class CryptoSpecDecryptImpl
      extends com.vmware.vim.binding.impl.vim.encryption.CryptoSpecImpl
      implements com.vmware.vim.binding.vim.encryption.CryptoSpecDecrypt {

   /**
    * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed default.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A wrapper, so null is possible; it stays null after the empty constructor.
    */
   private java.lang.Boolean inPlace;

   /* Empty constructor. */
   public CryptoSpecDecryptImpl() {
   }


   /* Constructor with arguments. */
   public CryptoSpecDecryptImpl(
            java.lang.Boolean inPlace) {
      // The implicit super() call runs CryptoSpecImpl's no-argument constructor before inPlace is
      // assigned.
      this.inPlace = inPlace;
   }

   /**
    * Both isInPlace and getInPlace return this field, so either can return null; unboxing that
    * into a boolean throws NullPointerException.
    */
   public java.lang.Boolean isInPlace() {
      return this.inPlace;
   }

   public java.lang.Boolean getInPlace() {
      return this.inPlace;
   }

   public void setInPlace(java.lang.Boolean inPlace) {
      this.inPlace = inPlace;
   }

   /**
    * Builds its text only from getDynamicType, getDynamicProperty and isInPlace; 120 is just the
    * builder's starting capacity.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.CryptoSpecDecrypt) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int ii = 0; ii < this.getDynamicProperty().length; ++ii) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[ii], true));
            if (ii < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null flag prints as null because StringBuilder appends a null Boolean as that word.
      objString.append("   ").append("inPlace = ").append(this.isInPlace()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
