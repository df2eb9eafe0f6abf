/*
 * Represents a TPM signer event. It has no state of its own: the hash, the hash method and
 * bootSecurityOption are passed to TpmBootSecurityOptionEventDetailsImpl. Its toString writes the
 * signer type label and reads each value back through inherited getters, so a getter override in a
 * subclass would show up in the dump.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmSignerEventDetails;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class TpmSignerEventDetailsImpl
   extends com.vmware.vim.binding.impl.vim.host.TpmBootSecurityOptionEventDetailsImpl
   implements TpmSignerEventDetails {

   private static final long serialVersionUID = 1L;

   public TpmSignerEventDetailsImpl() {
   }

   /**
    * The body only forwards the three arguments; nothing is checked, so nulls are accepted.
    */
   public TpmSignerEventDetailsImpl(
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
      // 200 is a capacity hint; a long hash makes the builder expand.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.TpmSignerEventDetails) {\n");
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
      objString.append("   ").append("dataHashMethod = ").append(getDataHashMethod()).append(",\n");
      // The last field ends with a newline, not a comma; a null bootSecurityOption prints as the
      // text null.
      objString.append("   ").append("bootSecurityOption = ").append(getBootSecurityOption()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
