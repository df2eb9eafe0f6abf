/*
 * Adds no state to DigestOperationResultImpl. Both constructors hand off to the parent, which owns
 * spec and fault, and only toString is replaced so the header names this type.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DigestRecomputeResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestRecomputeResultImpl extends DigestOperationResultImpl implements DigestRecomputeResult {

   private static final long serialVersionUID = 1L;

   public DigestRecomputeResultImpl() {
   }

   /**
    * Passes both values to the parent constructor unchanged, and either may be null.
    */
   public DigestRecomputeResultImpl(com.vmware.vim.binding.vim.cbrc.DeviceSpec spec, Exception fault) {
      super(spec, fault);
   }




   /**
    * Uses the same layout and null checks as the parent's toString. It reads spec and fault
    * through the inherited getters, so it reflects the parent's current values.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cbrc.DigestRecomputeResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spec = ");
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      // The fault is printed rather than thrown, and its text comes from the exception's own
      // toString.
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
