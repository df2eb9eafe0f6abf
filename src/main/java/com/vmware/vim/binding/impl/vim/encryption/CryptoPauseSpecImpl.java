/*
 * Carries a single optional persist flag on top of the inherited dynamic fields. The flag is a
 * Boolean wrapper and can be null besides true or false. Two accessors read it, and toString
 * prints it last.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.vmomi.core.util.StringUtil;

/** @see com.vmware.vim.binding.vim.encryption.CryptoPauseSpec */
public class CryptoPauseSpecImpl
      extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.encryption.CryptoPauseSpec {

   /**
    * Fixed at 1 so the serialized form's identity does not depend on a compiler-computed default.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A wrapper rather than a primitive, so null is a third possible value; it stays null after the
    * empty constructor.
    */
   private java.lang.Boolean persist;

   /* Empty constructor. */
   public CryptoPauseSpecImpl() {
   }


   /* Constructor with arguments. */
   public CryptoPauseSpecImpl(
            java.lang.Boolean persist) {
      this.persist = persist;
   }

   /**
    * isPersist and getPersist both return this same field, so either may return null. Unboxing
    * that result into a boolean then throws NullPointerException.
    */
   public java.lang.Boolean isPersist() {
      return this.persist;
   }

   public java.lang.Boolean getPersist() {
      return this.persist;
   }

   public void setPersist(java.lang.Boolean persist) {
      this.persist = persist;
   }

   public String toString() {
      // 120 is only a starting capacity for the builder.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.CryptoPauseSpec) {\n");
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
      // StringBuilder prints a null Boolean as null, so an unset flag shows as "persist = null".
      objString.append("   ").append("persist = ").append(this.isPersist()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
