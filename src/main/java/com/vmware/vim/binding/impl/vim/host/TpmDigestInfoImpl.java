/*
 * Holds one TPM digest entry. The method, value and object name are handed to the DigestInfoImpl
 * superclass, and this subclass adds only a PCR number kept as a plain int. The getter and setter
 * read and write that field directly with no range check, so any int value is kept, including
 * negatives. toString prints the inherited fields first and pcrNumber last, as an indented
 * multi-line dump.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmDigestInfoImpl
   extends com.vmware.vim.binding.impl.vim.host.DigestInfoImpl
   implements TpmDigestInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Stays 0 when the no-argument constructor is used, since nothing else assigns it there.
    */
   private int pcrNumber;

   public TpmDigestInfoImpl() {
   }

   public TpmDigestInfoImpl(
      String digestMethod,
      byte[] digestValue,
      String objectName,
      int pcrNumber) {

      // The superclass must be built before this constructor body runs, so the three shared values
      // go up to it first and pcrNumber is set afterwards.
      super(
            digestMethod,
            digestValue,
            objectName);
      this.pcrNumber = pcrNumber;
   }

   @Override
   public int getPcrNumber() {
      return this.pcrNumber;
   }

   @Override
   public void setPcrNumber(int pcrNumber) {
      this.pcrNumber = pcrNumber;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows on its own when the dump is longer,
      // for example with a long digest.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.TpmDigestInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last: with three properties, indexes 0 and 1
         // get commas and index 2 does not. An empty array prints only the opening and closing
         // brackets.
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
      objString.append("   ").append("digestMethod = ").append(getDigestMethod()).append(",\n");
      objString.append("   ").append("digestValue = ");
      if (getDigestValue() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getDigestValue().length; i++) {
            // Each byte is appended as a signed decimal on its own line, so 0xFF prints as -1 and
            // a 32-byte digest yields 32 lines.
            objString.append("      ").append(getDigestValue()[i]);
            if (i < getDigestValue().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectName = ").append(getObjectName()).append(",\n");
      // As the last field it ends with a newline instead of a comma, so the closing brace follows
      // directly.
      objString.append("   ").append("pcrNumber = ").append(getPcrNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
