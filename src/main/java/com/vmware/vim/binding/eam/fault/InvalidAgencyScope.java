/*
 * Method fault declared by createAgency and Agency.update that lists compute resource references
 * alongside the inherited fault cause and messages. toString renders these three fields in a fixed
 * nested layout, with three-space field indentation and null written out as text.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@wsdlName("InvalidAgencyScope")
@propertyOrder({"unknownComputeResource"})
@fullyQualifiedVmodlName("eam.fault.InvalidAgencyScope")
public class InvalidAgencyScope extends MethodFault {
   private static final long serialVersionUID = 1L;

   // The setter stores the caller's array reference as given, and the getter returns that same
   // array.
   private ManagedObjectReference[] unknownComputeResource;

   public InvalidAgencyScope() {
   }

   public ManagedObjectReference[] getUnknownComputeResource() {
      return this.unknownComputeResource;
   }

   public void setUnknownComputeResource(ManagedObjectReference[] unknownComputeResource) {
      this.unknownComputeResource = unknownComputeResource;
   }

   @Override
   public String toString() {
      // The capacity of 120 only presizes the builder, which grows when the output is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.fault.InvalidAgencyScope) {\n");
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
         // Each message goes on its own line, with a comma after every element except the last;
         // with two messages the output is the opening bracket line, the first message followed by
         // a comma, the second message, then the closing bracket.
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
      objString.append("   ").append("unknownComputeResource = ");
      // Uses the same layout as faultMessage; an empty array prints the opening bracket line
      // followed directly by the indented closing bracket, with no elements between.
      if (getUnknownComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append("(ManagedObjectReference) [\n");
         for (int i = 0; i < getUnknownComputeResource().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getUnknownComputeResource()[i], true));
            if (i < getUnknownComputeResource().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the object with no comma after the last field.
      objString.append("\n}");
      return objString.toString();
   }
}
