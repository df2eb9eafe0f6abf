/*
 * Extends the shared fault tolerance config record with one more managed object reference,
 * primaryVM, supplied by a five-argument constructor after the four values it hands to the parent.
 * toString rebuilds the whole text itself, reading the inherited fields through their getters and
 * printing them under this class's type name before primaryVM, so any field added to the parent
 * must also be printed here.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryConfigInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceSecondaryConfigInfoImpl extends FaultToleranceConfigInfoImpl
                                    implements FaultToleranceSecondaryConfigInfo {

   private static final long serialVersionUID = 1L;

   /**
    * A single reference, not an array, so toString prints it inline instead of as a bracketed
    * list.
    */
   private ManagedObjectReference primaryVM;

   public FaultToleranceSecondaryConfigInfoImpl() {
   }

   public FaultToleranceSecondaryConfigInfoImpl(
         int role,
         String[] instanceUuids,
         String[] configPaths,
         Boolean orphaned,
         ManagedObjectReference primaryVM) {
      super(
         role,
         instanceUuids,
         configPaths,
         orphaned);
      // Set after super returns, so the parent's four fields are already in place.
      this.primaryVM = primaryVM;
   }

   @Override
   public ManagedObjectReference getPrimaryVM() {
      return this.primaryVM;
   }

   @Override
   public void setPrimaryVM(ManagedObjectReference primaryVM) {
      this.primaryVM = primaryVM;
   }

   @Override
   public String toString() {
      // Same starting capacity as the primary subclass; the builder grows if the arrays are long.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vm.FaultToleranceSecondaryConfigInfo) {\n");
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
         // Each UUID string is printed as is, one per line after six spaces, and a null entry
         // appears as the word null.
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
      // The comma after orphaned leads into primaryVM, the last field in this layout.
      objString.append("   ").append("orphaned = ").append(this.isOrphaned()).append(",\n");
      objString.append("   ").append("primaryVM = ");
      // A null reference prints as null; otherwise its string form goes through StringUtil.indent
      // with false.
      if (this.getPrimaryVM() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPrimaryVM(), false));
      }
      // The block closes right after primaryVM with a newline and brace, no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }

}
