/*
 * Records the outcome for one managed object reference: the reference itself, a primitive flag for
 * whether a power-on was attempted, and a PowerOnVmResult object. The fields have plain getters
 * and setters, and toString prints all three after the inherited dynamic fields in the same
 * indented layout as the other types here.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.PowerOnVmResult;
import com.vmware.vim.binding.vim.vm.FaultToleranceSecondaryOpResult;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceSecondaryOpResultImpl extends DynamicDataImpl
                                    implements FaultToleranceSecondaryOpResult {

   private static final long serialVersionUID = 1L;

   private ManagedObjectReference vm;
   /**
    * Being a primitive boolean, it defaults to false when the no-argument constructor is used and
    * cannot be null, unlike the two object fields.
    */
   private boolean powerOnAttempted;
   /**
    * Nothing here ties this field to powerOnAttempted; a caller may set a result while the flag is
    * false, or leave it null while the flag is true.
    */
   private PowerOnVmResult powerOnResult;

   public FaultToleranceSecondaryOpResultImpl() {
   }

   public FaultToleranceSecondaryOpResultImpl(
         ManagedObjectReference vm,
         boolean powerOnAttempted,
         PowerOnVmResult powerOnResult) {
      super();
      this.vm = vm;
      this.powerOnAttempted = powerOnAttempted;
      this.powerOnResult = powerOnResult;
   }

   @Override
   public ManagedObjectReference getVm() {
      return this.vm;
   }

   @Override
   public void setVm(ManagedObjectReference vm) {
      this.vm = vm;
   }

   @Override
   public boolean isPowerOnAttempted() {
      return this.powerOnAttempted;
   }

   @Override
   public void setPowerOnAttempted(boolean powerOnAttempted) {
      this.powerOnAttempted = powerOnAttempted;
   }

   @Override
   public PowerOnVmResult getPowerOnResult() {
      return this.powerOnResult;
   }

   @Override
   public void setPowerOnResult(PowerOnVmResult powerOnResult) {
      this.powerOnResult = powerOnResult;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.FaultToleranceSecondaryOpResult) {\n");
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
      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      // The boolean prints as true or false and needs no null check.
      objString.append("   ").append("powerOnAttempted = ").append(this.isPowerOnAttempted()).append(",\n");
      objString.append("   ").append("powerOnResult = ");
      if (this.getPowerOnResult() == null) {
         objString.append("null");
      } else {
         // The result's own toString output is passed to StringUtil.indent with false and placed
         // after the field name.
         objString.append(StringUtil.indent("" + this.getPowerOnResult(), false));
      }
      // powerOnResult is the last field, so the newline and closing brace follow it with no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
