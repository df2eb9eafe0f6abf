/*
 * Holds, as two nullable values, the condition for counting a virtual machine as ready and the
 * delay before the next orchestration step. VmOrchestrationInfoImpl refers to one of these, so the
 * toString output from here appears nested inside that class's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

public
class VmReadinessImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.vim.cluster.VmReadiness {

   public VmReadinessImpl() {
   }

   public
   VmReadinessImpl(
      final java.lang.String readyCondition,
      final java.lang.Integer postReadyDelay
   ) {
      // Both values are stored as given: readyCondition is an unchecked string and postReadyDelay
      // an unchecked Integer, so negative, zero or null values all pass.
      this.readyCondition = readyCondition;
      this.postReadyDelay = postReadyDelay;
   }

   /**
    * What condition to use to consider this virtual machine ready.
    */
   private java.lang.String readyCondition;
   @java.lang.Override
   public java.lang.String getReadyCondition() {
      return readyCondition;
   }
   @java.lang.Override
   public void setReadyCondition(java.lang.String readyCondition) {
      this.readyCondition = readyCondition;
   }
   /**
    * How long to wait before proceeding to the next orchestration step.
    */
   private java.lang.Integer postReadyDelay;
   @java.lang.Override
   public java.lang.Integer getPostReadyDelay() {
      // Returns the boxed value; unboxing it to int when it was never set throws
      // NullPointerException.
      return postReadyDelay;
   }
   @java.lang.Override
   public void setPostReadyDelay(java.lang.Integer postReadyDelay) {
      this.postReadyDelay = postReadyDelay;
   }

   /**
    * Obtains the String representation of the object.
    */
   @java.lang.Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160); // preallocate some space
      objString.append("(vim.cluster.VmReadiness) {\n");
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
      objString.append("readyCondition").append(" = ").append(getReadyCondition()).append(",\n");
      objString.append("   ");
      // As the last field, postReadyDelay ends with a newline and no comma, and a null delay
      // prints null.
      objString.append("postReadyDelay").append(" = ").append(getPostReadyDelay()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
