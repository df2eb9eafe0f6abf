/*
 * Pairs a DigestRuntimeInfo with the spec and fault kept by the DigestOperationResultImpl parent,
 * so one object carries both the outcome of a digest operation and its runtime details. toString
 * prints the inherited fields first, then runtimeInfo.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfo;
import com.vmware.vim.binding.vim.cbrc.DigestRuntimeInfoResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestRuntimeInfoResultImpl extends DigestOperationResultImpl implements DigestRuntimeInfoResult {
   private static final long serialVersionUID = 1L;
   private DigestRuntimeInfo runtimeInfo;

   public DigestRuntimeInfoResultImpl() {
   }

   /**
    * Passes spec and fault to the parent constructor before storing runtimeInfo, so one call sets
    * all three.
    */
   public DigestRuntimeInfoResultImpl(DeviceSpec spec, java.lang.Exception fault, DigestRuntimeInfo runtimeInfo) {
      super(spec, fault);
      this.runtimeInfo = runtimeInfo;
   }

   @Override
   public DigestRuntimeInfo getRuntimeInfo() {
      return this.runtimeInfo;
   }

   @Override
   public void setRuntimeInfo(DigestRuntimeInfo runtimeInfo) {
      this.runtimeInfo = runtimeInfo;
   }


   @Override
   public String toString() {
      // 200 is an initial capacity only; nested spec, fault and runtimeInfo text can make the
      // builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cbrc.DigestRuntimeInfoResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            objString.append((i < (getDynamicProperty().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // spec, fault and runtimeInfo are each checked for null first, so a missing value prints as
      // the word null instead of being passed to StringUtil.indent.
      objString.append("   ").append("spec = ").append((getSpec() == null) ? "null" : StringUtil.indent(("" + getSpec()), false)).append(",\n");
      objString.append("   ").append("fault = ").append((getFault() == null) ? "null" : StringUtil.indent(("" + getFault()), false)).append(",\n");
      // runtimeInfo is the last field, so its line ends with a newline rather than a comma; its
      // nested text is the DigestRuntimeInfo's own toString output.
      objString.append("   ").append("runtimeInfo = ").append((getRuntimeInfo() == null) ? "null" : StringUtil.indent(("" + getRuntimeInfo()), false)).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
