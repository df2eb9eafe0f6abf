/*
 * Extends the shared fault tolerance config record with an array of managed object references
 * called secondaries, set through a five-argument constructor that passes the first four values to
 * the parent. Its toString does not call the parent's; it prints the parent's fields again through
 * their getters, under its own type name, then adds the secondaries list, so a change to the
 * parent's fields must be copied here to keep the output in step.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FaultTolerancePrimaryConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultTolerancePrimaryConfigInfoImpl extends FaultToleranceConfigInfoImpl
                                    implements FaultTolerancePrimaryConfigInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Stored by reference like the parent's arrays; a null array and an empty one print
    * differently.
    */
   private ManagedObjectReference[] secondaries;

   public FaultTolerancePrimaryConfigInfoImpl() {
   }

   public FaultTolerancePrimaryConfigInfoImpl(
         int role,
         String[] instanceUuids,
         String[] configPaths,
         Boolean orphaned,
         ManagedObjectReference[] secondaries) {
      // The parent constructor sets role, instanceUuids, configPaths and orphaned before this
      // class adds its own field.
      super(
         role,
         instanceUuids,
         configPaths,
         orphaned);
      this.secondaries = secondaries;
   }

   @Override
   public ManagedObjectReference[] getSecondaries() {
      return this.secondaries;
   }

   @Override
   public void setSecondaries(ManagedObjectReference[] secondaries) {
      this.secondaries = secondaries;
   }

   @Override
   public String toString() {
      // 280 is a starting capacity only; it is larger than the parent's 240 to allow for the extra
      // field.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.FaultTolerancePrimaryConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("role = ").append(this.getRole()).append(",\n");
      objString.append("   ").append("instanceUuids = ");
      if (this.getInstanceUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getInstanceUuids().length; i++) {
            objString.append("      ")
                     .append(this.getInstanceUuids()[i]);
            if (i < this.getInstanceUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configPaths = ");
      if (this.getConfigPaths() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigPaths().length; i++) {
            objString.append("      ")
                     .append(this.getConfigPaths()[i]);
            if (i < this.getConfigPaths().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unlike the parent's output, orphaned ends with a comma here because secondaries follows
      // it.
      objString.append("   ").append("orphaned = ").append(this.isOrphaned()).append(",\n");
      objString.append("   ").append("secondaries = ");
      if (this.getSecondaries() == null) {
         objString.append("null");
      } else {
         // The list is labelled with the vim.VirtualMachine type text, though the array's Java
         // type is the general ManagedObjectReference.
         objString.append("(vim.VirtualMachine) [\n");
         for (int i = 0; i < this.getSecondaries().length; i++) {
            // Each element goes through StringUtil.indent with true, and the comma test skips the
            // last one: three entries give commas after the first two only.
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getSecondaries()[i]), true));
            if (i < this.getSecondaries().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
