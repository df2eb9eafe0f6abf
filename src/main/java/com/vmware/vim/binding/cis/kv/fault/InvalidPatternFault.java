/*
 * Declares the KV fault for a rejected pattern, bound to its WSDL and VMODL names by annotations;
 * apart from inherited state it only supplies toString, which prints faultCause and each
 * faultMessage entry inside a block headed by the VMODL type name.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * This fault indicates that the supplied pattern is invalid.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVInvalidPatternFault")
@fullyQualifiedVmodlName("cis.kv.fault.InvalidPatternFault")
public class InvalidPatternFault extends MethodFault
{
   /**
    * Kept constant so the serialized form stays compatible across builds.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.InvalidPatternFault) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints as "null" and skips the indent call.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // The comma test uses length - 1, so a single-message array prints that entry with no
         // comma, and a zero-length array leaves an empty bracket pair.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
