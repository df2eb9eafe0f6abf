/*
 * Pairs one virtual machine reference with the faults recorded against it, as a mutable record
 * over DynamicDataImpl, built by the full constructor or by setters that store the array by
 * reference. toString prints the dynamic fields, then the vm inline, then the faults in a
 * bracketed list with commas between entries.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.FaultsByVM;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultsByVMImpl extends DynamicDataImpl implements FaultsByVM
{
   private static final long serialVersionUID = 1L;
   public FaultsByVMImpl() {}
   /**
    * Neither argument is checked or copied, so a null vm or null faults is kept and later printed
    * as the word null.
    */
   public FaultsByVMImpl(ManagedObjectReference vm, Exception[] faults) {
      this.vm = vm;
      this.faults = faults;
   }
   private ManagedObjectReference vm;
   public ManagedObjectReference getVm() {
      return this.vm;
   }
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }
   /**
    * Holds any Exception subtype, yet toString prints the list under the vmodl.MethodFault label,
    * whatever the stored element types are.
    */
   private Exception[] faults;
   public Exception[] getFaults() {
      return this.faults;
   }
   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.FaultsByVM) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      // The vm reference is printed by concatenating it into a string, which calls its own
      // toString, then passed to indent with false because it is a single value.
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("faults = ");
      // A null faults array prints null, while an empty array prints the opening bracket line and
      // then the closing bracket with nothing between them.
      if (getFaults() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; ++i) {
            // Entries are separated by commas except after the last, so faults of length three
            // give two commas.
            objString.append("      ").append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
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
