/*
 * Pairs one virtual machine reference with a VmReadiness value that holds the condition for
 * counting that machine as ready and the delay that follows. VmOrchestrationSpecImpl carries one
 * of these as its info. Because toString embeds the readiness object's own text, printing a spec
 * prints this block, and this block prints the readiness block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmOrchestrationInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.cluster.VmOrchestrationInfo {

   public VmOrchestrationInfoImpl() {
   }

   /**
    * Stores both references as given; either one may be null.
    */
   public
   VmOrchestrationInfoImpl(
      final com.vmware.vim.binding.vmodl.ManagedObjectReference vm,
      final com.vmware.vim.binding.vim.cluster.VmReadiness vmReadiness
   ) {
      this.vm = vm;
      this.vmReadiness = vmReadiness;
   }

   /**
    * The virtual machine being orchestrated.
    */
   private com.vmware.vim.binding.vmodl.ManagedObjectReference vm;
   @java.lang.Override
   public com.vmware.vim.binding.vmodl.ManagedObjectReference getVm() {
      return vm;
   }
   /**
    * Replaces the reference with no check, and null is accepted.
    */
   @java.lang.Override
   public void setVm(com.vmware.vim.binding.vmodl.ManagedObjectReference vm) {
      this.vm = vm;
   }
   /**
    * How to perform the wait associated with this virtual machine.
    */
   private com.vmware.vim.binding.vim.cluster.VmReadiness vmReadiness;
   @java.lang.Override
   public com.vmware.vim.binding.vim.cluster.VmReadiness getVmReadiness() {
      return vmReadiness;
   }
   @java.lang.Override
   public void setVmReadiness(com.vmware.vim.binding.vim.cluster.VmReadiness vmReadiness) {
      this.vmReadiness = vmReadiness;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160); // preallocate some space
      objString.append("(vim.cluster.VmOrchestrationInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      // A single reference is printed inline rather than as a list. A null prints null; otherwise
      // its text goes through StringUtil.indent with false, whereas array elements use true.
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmReadiness").append(" = ");
      if (getVmReadiness() == null) {
         objString.append("null");
      } else {
         // When the value is a VmReadinessImpl, its multi-line block from that class is embedded
         // here, including its own dynamicType and dynamicProperty lines.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVmReadiness(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
