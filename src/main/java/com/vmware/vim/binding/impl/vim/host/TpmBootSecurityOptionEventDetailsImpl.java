/*
 * Records the boot security option string for a TPM event, alongside the data hash bytes and hash
 * method inherited from TpmEventDetailsImpl. The full constructor passes the hash and the method
 * to the parent and keeps the option here. toString prints the inherited fields first and the
 * option last.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmBootSecurityOptionEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmBootSecurityOptionEventDetailsImpl
    extends TpmEventDetailsImpl
    implements TpmBootSecurityOptionEventDetails {
   private static final long serialVersionUID = 1L;

   private String bootSecurityOption;

   public TpmBootSecurityOptionEventDetailsImpl() {
   }

   public TpmBootSecurityOptionEventDetailsImpl(
         byte[] dataHash,
         String dataHashMethod,
         String bootSecurityOption
      ) {
      // The parent receives (dataHash, dataHashMethod) in that order; the byte array is passed on
      // here without a copy.
      super(dataHash, dataHashMethod);
      this.bootSecurityOption = bootSecurityOption;
   }

   /**
    * Boot security option
    */
   @Override
   public String getBootSecurityOption() {
      return this.bootSecurityOption;
   }

   /**
    * Boot security option
    */
   @Override
   public void setBootSecurityOption(String bootSecurityOption) {
      this.bootSecurityOption = bootSecurityOption;
   }


   /**
    * Reports a string representation of this data object, including its
    * dynamic properties.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.host.TpmBootSecurityOptionEventDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataHash = ");
      if (getDataHash() == null) {
         objString.append("null");
      } else {
         objString.append("(BYTE) [\n");
         for (int i = 0; i < getDataHash().length; i++) {
            objString.append("      ");
            // append(byte) prints a signed decimal, so a hash byte 0xFF shows as -1 and 0x7F as
            // 127, one byte per line and not in hex.
            objString.append(getDataHash()[i]);

            if (i < getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataHashMethod = ");
      objString.append(getDataHashMethod());
      objString.append(",\n");
      objString.append("   ");
      objString.append("bootSecurityOption = ");
      // A null option prints as null, because append(String) writes null strings that way.
      objString.append(getBootSecurityOption());
      objString.append("\n}");

      return objString.toString();
   }
}
