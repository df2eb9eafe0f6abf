/*
 * Extends the digest operation result with an optional DigestInfo, so one object reports the
 * device spec, any fault and the digest details. spec and fault live in DigestOperationResultImpl,
 * and only info is stored here. toString prints all three after the inherited dynamic data.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DigestInfo;
import com.vmware.vim.binding.vim.cbrc.DigestInfoResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DigestInfoResultImpl extends DigestOperationResultImpl implements DigestInfoResult {

   private static final long serialVersionUID = 1L;

   /**
    * Null under the default constructor. It is held by reference, so later changes to that
    * DigestInfo object show in this result.
    */
   private DigestInfo info;

   public DigestInfoResultImpl() {
   }

   /**
    * spec and fault must go to the parent first, as Java requires, and then info is stored. No
    * check ties info to a null fault, so both can be set at once.
    */
   public DigestInfoResultImpl(com.vmware.vim.binding.vim.cbrc.DeviceSpec spec, Exception fault, DigestInfo info) {
      super(spec, fault);
      this.info = info;
   }

   /**
   * @return the info
   */
   public DigestInfo getInfo() {
      return info;
   }

   /**
   * @param info the info to set
   */
   public void setInfo(DigestInfo info) {
      this.info = info;
   }



   public String toString() {
      // The capacity is 200 rather than 160 to leave room for the extra info line. The builder
      // grows when the nested text is longer.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cbrc.DigestInfoResult) {\n");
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
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      // A null info prints as null. Otherwise the multi-line DigestInfo text goes through
      // StringUtil.indent with false, like spec and fault.
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
