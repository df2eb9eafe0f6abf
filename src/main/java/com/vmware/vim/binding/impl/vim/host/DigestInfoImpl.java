/*
 * Carries a digest record made of a method name, the raw digest bytes and an object name, set by
 * the constructor or setters and printed by toString. The byte array is stored and returned as the
 * same reference, so the caller and this object share it and later changes to it show through
 * getDigestValue.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DigestInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestInfoImpl extends DynamicDataImpl implements DigestInfo {
   private static final long serialVersionUID = 1L;

   private String digestMethod;

   private byte[] digestValue;

   private String objectName;

   /**
    * Leaves all three fields null, and toString then prints null for each.
    */
   public DigestInfoImpl() {
   }

   public DigestInfoImpl(
         String digestMethod,
         byte[] digestValue,
         String objectName) {
      this.digestMethod = digestMethod;
      this.digestValue = digestValue;
      this.objectName = objectName;
   }

   public String getDigestMethod() {
      return this.digestMethod;
   }

   public void setDigestMethod(String digestMethod) {
      this.digestMethod = digestMethod;
   }

   public byte[] getDigestValue() {
      return this.digestValue;
   }

   public void setDigestValue(byte[] digestValue) {
      this.digestValue = digestValue;
   }

   public String getObjectName() {
      return this.objectName;
   }

   public void setObjectName(String objectName) {
      this.objectName = objectName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.DigestInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("digestMethod = ").append(getDigestMethod());
      objString.append(",\n");
      objString.append("   ").append("digestValue = ");
      // Each byte is turned into text by string concatenation, which gives a signed decimal, one
      // per line; for example the bytes 0x0A and 0xFF appear as 10 and -1, not as hex.
      if (getDigestValue() == null) {
         objString.append("null");
      } else {
         // The label names the element type byte; an empty array prints this opening line and the
         // closing bracket with nothing between.
         objString.append("(byte) [\n");
         for (int i = 0; i < getDigestValue().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDigestValue()[i], true));
            if (i < getDigestValue().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // objectName ends the record, so no comma follows it.
      objString.append("   ").append("objectName = ").append(getObjectName());
      objString.append("\n}");
      return objString.toString();
   }
}
