/*
 * Serves as the base result for a per-device digest operation, pairing the DeviceSpec that was
 * acted on with an Exception held as data. DigestConfigureResultImpl, DigestInfoResultImpl and
 * DigestRecomputeResultImpl build on it. They pass spec and fault through its two-argument
 * constructor and read them back through getSpec and getFault. Its toString prints both after the
 * inherited dynamic data, and each of those three subclasses overrides it with its own header.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cbrc.DigestOperationResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestOperationResultImpl extends DynamicDataImpl implements DigestOperationResult {

   private static final long serialVersionUID = 1L;

   /**
    * Null under the default constructor, and held by reference without a copy.
    */
   private com.vmware.vim.binding.vim.cbrc.DeviceSpec spec;
   /**
    * Stored as a value and never thrown here, and nothing in this class checks whether it is set.
    */
   private Exception fault;

   public DigestOperationResultImpl() {
   }

   /**
    * Either argument may be null, and neither is copied nor validated.
    */
   public DigestOperationResultImpl(com.vmware.vim.binding.vim.cbrc.DeviceSpec spec, Exception fault) {
      this.spec = spec;
      this.fault = fault;
   }

   /**
   * @return the spec
   */
   public com.vmware.vim.binding.vim.cbrc.DeviceSpec getSpec() {
      return spec;
   }

   /**
   * @param spec the spec to set
   */
   public void setSpec(com.vmware.vim.binding.vim.cbrc.DeviceSpec spec) {
      this.spec = spec;
   }

   /**
   * @return the fault
   */
   public Exception getFault() {
      return fault;
   }

   /**
   * @param fault the fault to set
   */
   public void setFault(Exception fault) {
      this.fault = fault;
   }



   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cbrc.DigestOperationResult) {\n");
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
      // The null check keeps the output as the word null instead of passing it to
      // StringUtil.indent.
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The exception's own toString supplies the text, which is then passed to
         // StringUtil.indent with false.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
