/*
 * Carries the hash of a TPM event's data together with the name of its hash method, and
 * TpmOptionEventDetailsImpl extends it. Both values are stored exactly as passed. The array
 * reference is kept, not copied, so if a caller later changes the array, this object changes too,
 * and getDataHash hands back that same array. toString prints the dynamic fields, then dataHash
 * byte by byte, then dataHashMethod.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmEventDetailsImpl
   extends DynamicDataImpl
   implements TpmEventDetails {

   private static final long serialVersionUID = 1L;

   /**
    * Private, so subclasses reach it only through the getter and setter; null until set, and
    * toString then prints null instead of failing.
    */
   private byte[] dataHash;

   private String dataHashMethod;

   public TpmEventDetailsImpl() {
   }

   /**
    * Neither argument is checked, so null is accepted for either.
    */
   public TpmEventDetailsImpl(
      byte[] dataHash,
      String dataHashMethod) {
      this.dataHash = dataHash;
      this.dataHashMethod = dataHashMethod;
   }

   @Override
   public byte[] getDataHash() {
      return this.dataHash;
   }

   @Override
   public void setDataHash(byte[] dataHash) {
      this.dataHash = dataHash;
   }

   @Override
   public String getDataHashMethod() {
      return this.dataHashMethod;
   }

   @Override
   public void setDataHashMethod(String dataHashMethod) {
      this.dataHashMethod = dataHashMethod;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity hint only; longer output still fits because the builder
      // expands.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.TpmEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null element into the text null, so a
            // null entry inside the array does not throw.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHash = ");
      if (getDataHash() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getDataHash().length; i++) {
            // Bytes print signed, so a byte of 0x80 shows as -128; a zero-length hash gives just
            // the opening and closing bracket lines.
            objString.append("      ").append(getDataHash()[i]);
            if (i < getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null method name is appended as the text null, because StringBuilder.append accepts a
      // null String.
      objString.append("   ").append("dataHashMethod = ").append(getDataHashMethod()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
