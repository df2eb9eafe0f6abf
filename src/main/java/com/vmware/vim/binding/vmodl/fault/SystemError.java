/*
 * Fault for an internal server failure that adds an optional reason string to the inherited
 * faultCause and faultMessage. toString prints the three in that order as one brace-wrapped block,
 * the order the propertyOrder annotation also sets for serialization.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The server failed internally while performing the operation.
 */
@wsdlName("SystemError")
@propertyOrder({"reason"})
@fullyQualifiedVmodlName("vmodl.fault.SystemError")
public class SystemError extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /**
    * What went wrong, as the server describes it.
    */
   @optional
   private String reason;

   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }

   @Override
   public String toString() {
      // 120 is the builder's starting capacity; longer output simply grows it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.fault.SystemError) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause's text comes from string concatenation and is passed through
         // StringUtil.indent before it is appended.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // One line per message, comma after each but the last; an empty array prints the opening
         // bracket line followed directly by the closing bracket.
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
      objString.append(",\n");
      // reason is appended as is; StringBuilder writes null for a null String, so no branch is
      // needed.
      objString.append("   ").append("reason = ").append(getReason());
      objString.append("\n}");
      return objString.toString();
   }
}
