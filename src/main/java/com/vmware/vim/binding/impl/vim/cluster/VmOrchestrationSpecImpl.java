/*
 * Wraps one VmOrchestrationInfo in an array update request, reusing the operation and removeKey
 * handled by ArrayUpdateSpecImpl. The constructor passes those two to the superclass and keeps the
 * info reference. toString prints operation, removeKey and then the nested info text. Nothing here
 * checks that info is present for a given operation or that removeKey matches any entry.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmOrchestrationSpecImpl extends com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl implements com.vmware.vim.binding.vim.cluster.VmOrchestrationSpec {

   public VmOrchestrationSpecImpl() {
   }

   public
   VmOrchestrationSpecImpl(
      final com.vmware.vim.binding.vim.option.ArrayUpdateSpec.Operation operation,
      final java.lang.Object removeKey,
      final com.vmware.vim.binding.vim.cluster.VmOrchestrationInfo info
   ) {
      // operation and removeKey are passed up before info is assigned. removeKey is typed Object,
      // so a key of any type compiles.
      super(operation, removeKey);
      this.info = info;
   }

   /**
    * The information about the virtual machine being orchestrated.
    */
   private com.vmware.vim.binding.vim.cluster.VmOrchestrationInfo info;
   @java.lang.Override
   public com.vmware.vim.binding.vim.cluster.VmOrchestrationInfo getInfo() {
      return info;
   }
   @java.lang.Override
   public void setInfo(com.vmware.vim.binding.vim.cluster.VmOrchestrationInfo info) {
      this.info = info;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200); // preallocate some space
      objString.append("(vim.cluster.VmOrchestrationSpec) {\n");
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
      objString.append("operation").append(" = ").append(getOperation()).append(",\n");
      objString.append("   ");
      objString.append("removeKey").append(" = ");
      // removeKey and info are printed with the same null check and StringUtil.indent call used
      // for single values in the sibling classes.
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("info").append(" = ");
      if (getInfo() == null) {
         objString.append("null");
      } else {
         // When info is a VmOrchestrationInfoImpl, this embeds its block, which in turn embeds the
         // readiness block, giving three nested levels of text.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getInfo(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
