/*
 * Extends TpmEventDetailsImpl with an options file name and a raw bootOptions byte array,
 * alongside the inherited data hash and hash method. The constructor hands the two inherited
 * values to the superclass before setting its own, and the accessors store and return references
 * unchanged. toString repeats the parent's fields through the inherited getters and then appends
 * optionsFileName and bootOptions. Any change to the parent's fields therefore needs a matching
 * change here.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmOptionEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmOptionEventDetailsImpl
   extends com.vmware.vim.binding.impl.vim.host.TpmEventDetailsImpl
   implements TpmOptionEventDetails {

   private static final long serialVersionUID = 1L;

   /**
    * Null unless set, in which case toString prints null.
    */
   private String optionsFileName;

   /**
    * Kept by reference, not copied. An empty array differs from null: it prints as an empty
    * bracket pair, while null prints the word null.
    */
   private byte[] bootOptions;

   public TpmOptionEventDetailsImpl() {
   }

   public TpmOptionEventDetailsImpl(
      byte[] dataHash,
      String dataHashMethod,
      String optionsFileName,
      byte[] bootOptions) {

      // This call must come first in the constructor, and the two inherited fields are private in
      // TpmEventDetailsImpl, so they can only be set through it.
      super(
            dataHash,
            dataHashMethod);
      this.optionsFileName = optionsFileName;
      this.bootOptions = bootOptions;
   }

   @Override
   public String getOptionsFileName() {
      return this.optionsFileName;
   }

   @Override
   public void setOptionsFileName(String optionsFileName) {
      this.optionsFileName = optionsFileName;
   }

   @Override
   public byte[] getBootOptions() {
      return this.bootOptions;
   }

   @Override
   public void setBootOptions(byte[] bootOptions) {
      this.bootOptions = bootOptions;
   }

   @Override
   public String toString() {
      // Starting capacity only; a long bootOptions array grows the builder as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.TpmOptionEventDetails) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
      objString.append("   ").append("dataHash = ");
      if (getDataHash() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getDataHash().length; i++) {
            objString.append("      ").append(getDataHash()[i]);
            if (i < getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // dataHashMethod is no longer the last field here, so it ends with a comma, unlike in the
      // parent's dump.
      objString.append("   ").append("dataHashMethod = ").append(getDataHashMethod()).append(",\n");
      objString.append("   ").append("optionsFileName = ").append(getOptionsFileName()).append(",\n");
      objString.append("   ").append("bootOptions = ");
      if (getBootOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getBootOptions().length; i++) {
            // Each byte is appended as a signed decimal, so a value of 0xFE appears as -2 on its
            // own line.
            objString.append("      ").append(getBootOptions()[i]);
            if (i < getBootOptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // bootOptions is the final field, so a bare newline precedes the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
