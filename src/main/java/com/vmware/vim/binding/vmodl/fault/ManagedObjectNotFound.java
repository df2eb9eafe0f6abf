/*
 * Fault naming a managed object that does not exist; unlike the request faults it extends
 * RuntimeFault directly and carries an optional ManagedObjectReference. toString prints
 * faultCause, faultMessage and obj in order, and because obj is an object rather than a string it
 * gets the same null check and indented nesting as the cause.
 */
package com.vmware.vim.binding.vmodl.fault;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.RuntimeFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The managed object a call names does not exist on the server.
 */
@wsdlName("ManagedObjectNotFound")
@propertyOrder({"obj"})
@fullyQualifiedVmodlName("vmodl.fault.ManagedObjectNotFound")
public class ManagedObjectNotFound extends RuntimeFault {
   private static final long serialVersionUID = 1L;

   /**
    * The reference that names no object.
    */
   @optional
   private ManagedObjectReference obj;

   public ManagedObjectReference getObj() {
      return obj;
   }

   public void setObj(ManagedObjectReference obj) {
      this.obj = obj;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder grows past 120 characters as needed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vmodl.fault.ManagedObjectNotFound) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints as the literal null instead of a nested block.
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
         // Messages are listed one per line between brackets; with three messages, the first two
         // end in a comma and the third does not.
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
      objString.append("   ").append("obj = ");
      // obj is tested for null before indenting, since StringUtil.indent is only called with its
      // text; null prints as the literal word.
      if (getObj() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getObj(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
