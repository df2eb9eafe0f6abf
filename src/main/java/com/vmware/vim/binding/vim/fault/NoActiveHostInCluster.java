/*
 * Declares NoActiveHostInCluster, an InvalidState subtype carrying one computeResource property of
 * type ManagedObjectReference. Its getter and setter touch the field directly, and toString prints
 * faultCause, faultMessage and computeResource as an indented text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("NoActiveHostInCluster")
@propertyOrder({"computeResource"})
@fullyQualifiedVmodlName("vim.fault.NoActiveHostInCluster")
public class NoActiveHostInCluster extends InvalidState {
   private static final long serialVersionUID = 1L;

   // Starts null; toString prints "null" for it instead of passing it to StringUtil.indent.
   private ManagedObjectReference computeResource;

   public NoActiveHostInCluster() {
   }

   public ManagedObjectReference getComputeResource() {
      return this.computeResource;
   }

   public void setComputeResource(ManagedObjectReference computeResource) {
      this.computeResource = computeResource;
   }

   // Emits "(vim.fault.NoActiveHostInCluster) {", then the faultCause, faultMessage and
   // computeResource lines separated by ",\n", and a closing "}". Each non-null value is turned
   // into text by string concatenation and then indented with StringUtil.indent.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.NoActiveHostInCluster) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      // A null message array prints "null", so the loop below never reads its length.
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // Only the last entry gets no comma: with three messages, indices 0 and 1 get a comma
            // and index 2 does not.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
