/*
 * Declares InvalidPowerState, an InvalidState subtype that adds one existingState property holding
 * a VirtualMachine.PowerState. Its getter and setter read and write that field directly, and
 * toString renders the inherited faultCause and faultMessage plus existingState as an indented
 * text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("InvalidPowerState")
@propertyOrder({"existingState"})
@fullyQualifiedVmodlName("vim.fault.InvalidPowerState")
public class InvalidPowerState extends InvalidState {
   private static final long serialVersionUID = 1L;

   // Stays null until setExistingState is called; null is allowed, and toString prints it as
   // "null".
   private VirtualMachine.PowerState existingState;

   public InvalidPowerState() {
   }

   public VirtualMachine.PowerState getExistingState() {
      return this.existingState;
   }

   public void setExistingState(VirtualMachine.PowerState existingState) {
      this.existingState = existingState;
   }

   // Builds "(vim.fault.InvalidPowerState) {" and then one "   name = value" line for each
   // property in the order faultCause, faultMessage, existingState, with ",\n" between lines,
   // ending with "}".
   @Override
   public String toString() {
      // The 120 is only the builder's starting capacity, and longer output grows it.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InvalidPowerState) {\n");
      objString.append("   ").append("faultCause = ");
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
         // For a two-message array the loop writes "[", then entry 0 followed by a comma, then
         // entry 1 with no comma, then "   ]"; an empty array yields "[" directly followed by "
         // ]".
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
      objString.append("   ").append("existingState = ");
      if (getExistingState() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getExistingState(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
