/*
 * Represents a TPM NV-tag event. It adds no fields of its own: the hash, the hash method and
 * bootSecurityOption all go to TpmBootSecurityOptionEventDetailsImpl, and the class differs only
 * in the type label its toString prints. toString reads every value back through getters rather
 * than fields, so overriding a getter in a subclass would change what is printed.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmNvTagEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmNvTagEventDetailsImpl
   extends com.vmware.vim.binding.impl.vim.host.TpmBootSecurityOptionEventDetailsImpl
   implements TpmNvTagEventDetails {

   private static final long serialVersionUID = 1L;

   public TpmNvTagEventDetailsImpl() {
   }

   /**
    * There is no field here to set; all three values are passed on to the superclass constructor.
    */
   public TpmNvTagEventDetailsImpl(
      byte[] dataHash,
      String dataHashMethod,
      String bootSecurityOption) {

      super(
            dataHash,
            dataHashMethod,
            bootSecurityOption);
   }

   @Override
   public String toString() {
      // 200 is only an initial capacity for the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.TpmNvTagEventDetails) {\n");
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
            // Signed decimal per byte, one per line; a null hash skips the loop and prints null.
            objString.append("      ").append(getDataHash()[i]);
            if (i < getDataHash().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dataHashMethod = ").append(getDataHashMethod()).append(",\n");
      // bootSecurityOption comes from the inherited getter and is the final field before the
      // closing brace; a null value prints as the text null.
      objString.append("   ").append("bootSecurityOption = ").append(getBootSecurityOption()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
