/*
 * Fault for a value of the wrong type, adding one optional string, argument, to the inherited
 * faultCause and faultMessage. toString renders the inherited fields first and argument last, the
 * same order propertyOrder fixes, inside a block headed by the vmodl name.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A value of the wrong type was passed.
 */
@wsdlName("InvalidType")
@propertyOrder({"argument"})
@fullyQualifiedVmodlName("vmodl.fault.InvalidType")
public class InvalidType extends InvalidRequest {
   private static final long serialVersionUID = 1L;

   /**
    * The argument or property holding the value, if known.
    */
   @optional
   private String argument;

   public String getArgument() {
      return argument;
   }

   public void setArgument(String argument) {
      this.argument = argument;
   }

   @Override
   public String toString() {
      // The 120 is an initial capacity, not a limit.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.fault.InvalidType) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is nested by converting it to text and passing that through
         // StringUtil.indent.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // The test against length - 1 leaves the comma off the final message, so a single message
         // prints with no comma at all.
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
      // argument is a String, so a null prints as null without a separate branch.
      objString.append("   ").append("argument = ").append(getArgument());
      objString.append("\n}");
      return objString.toString();
   }
}
