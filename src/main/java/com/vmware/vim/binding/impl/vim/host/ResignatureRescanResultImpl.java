/*
 * Pairs an array of VmfsRescanResult entries with a ManagedObjectReference field named result,
 * each read and replaced through a getter and setter. The constructor and setter keep the array by
 * reference, so changes a caller makes to its elements later show through this object. Its
 * toString prints the dynamic fields, then each rescan entry in order, then the result.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ResignatureRescanResult;
import com.vmware.vim.binding.vim.host.VmfsRescanResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class ResignatureRescanResultImpl
   extends
      DynamicDataImpl
   implements
      ResignatureRescanResult {

   public
   ResignatureRescanResultImpl() {
   }

   public
   ResignatureRescanResultImpl(
         VmfsRescanResult[] rescan,
         ManagedObjectReference result) {
      // No copy and no null check: a null array stays null and prints as null, while a zero-length
      // array prints as an empty bracketed list.
      this.rescan = rescan;
      this.result = result;
   }


   @Override
   public VmfsRescanResult[] getRescan() {
      // Returns the internal array itself, so writing into it alters this object.
      return this.rescan;
   }

   @Override
   public void setRescan(
      VmfsRescanResult[] rescan) {
      this.rescan = rescan;
   }

   @Override
   public ManagedObjectReference getResult() {
      return this.result;
   }

   @Override
   public void setResult(
      ManagedObjectReference result) {
      this.result = result;
   }

   @Override
   public
   String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.ResignatureRescanResult) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length- 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("rescan = ");
      // Null and zero-length arrays are told apart, as with the dynamic properties above.
      if (getRescan() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VmfsRescanResult) [\n");
         for (int i=0; i<getRescan().length; i++) {
            // Each entry becomes text through the empty-string concatenation, so a null entry
            // prints as null; three entries get two separating commas.
            objString.append("      ").append(StringUtil.indent("" + getRescan()[i], true));
            if (i < getRescan().length- 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("result = ");
      // A non-null reference is converted through its own toString and passed through
      // StringUtil.indent; a null one prints as null.
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResult(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

   //
   // Private.
   //
   private VmfsRescanResult[] rescan;
   private ManagedObjectReference result;
   private static final long serialVersionUID = 1L;
}
