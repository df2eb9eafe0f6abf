/*
 * Fault for a rejected call argument that adds one optional string, invalidProperty, to the
 * faultCause and faultMessage it inherits. Its toString prints all three, in the order
 * propertyOrder gives, as a brace-wrapped block headed by the vmodl type name, one field per line.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An argument of a call is not valid.
 */
@wsdlName("InvalidArgument")
@propertyOrder({"invalidProperty"})
@fullyQualifiedVmodlName("vmodl.fault.InvalidArgument")
public class InvalidArgument extends InvalidRequest {
   private static final long serialVersionUID = 1L;

   /**
    * The name of the property or argument found invalid, if known.
    */
   @optional
   private String invalidProperty;

   public String getInvalidProperty() {
      return invalidProperty;
   }

   public void setInvalidProperty(String invalidProperty) {
      this.invalidProperty = invalidProperty;
   }

   @Override
   public String toString() {
      // 120 is only the builder's starting capacity; longer dumps grow it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.fault.InvalidArgument) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string calls the cause's own toString, and that nested text
         // goes through StringUtil.indent before it is appended.
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each message gets its own line, with a comma after every one but the last: for two
         // messages the first line ends in a comma and the second does not.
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
      // No null check is needed here, because StringBuilder.append writes the text null for a null
      // String.
      objString.append("   ").append("invalidProperty = ").append(getInvalidProperty());
      objString.append("\n}");
      return objString.toString();
   }
}
