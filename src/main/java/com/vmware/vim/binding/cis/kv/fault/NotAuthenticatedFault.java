/*
 * Declares the KV fault for a session with no authenticated user; unlike most faults here it
 * extends RuntimeFault. Annotations bind it to its WSDL and VMODL names, and toString prints the
 * inherited faultCause and faultMessage as an indented block.
 */
package com.vmware.vim.binding.cis.kv.fault;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <p>
 * This fault indicates that no user is authenticated in the current session.
 * </p>
 */
@versionClass(version1.class)
@wsdlName("KVNotAuthenticatedFault")
@fullyQualifiedVmodlName("cis.kv.fault.NotAuthenticatedFault")
public class NotAuthenticatedFault extends RuntimeFault
{
   /**
    * Fixed so serialized faults remain readable across rebuilds.
    */
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(cis.kv.fault.NotAuthenticatedFault) {\n");
      objString.append("   ").append("faultCause = ");
      // Null cause is written as literal "null" rather than formatted.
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
         // Messages are joined with commas and newlines; the last entry has none, so two messages
         // give one comma.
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
