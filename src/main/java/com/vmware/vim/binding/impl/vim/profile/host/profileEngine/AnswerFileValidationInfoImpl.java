/*
 * Pairs a status string with an ExecuteResult, on top of the dynamic type and dynamic properties
 * inherited from DynamicDataImpl. The no-argument constructor leaves both fields null until the
 * setters fill them. toString prints whatever is currently set, null values included.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vim.profile.host.profileEngine.AnswerFileValidationInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is an internal implementation class.
 * Users must instead reference the target interface directly.
 */
public class AnswerFileValidationInfoImpl extends DynamicDataImpl implements AnswerFileValidationInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Nothing here restricts status to particular values or rejects null.
    */
   private String status;
   private ExecuteResult result;

   // Constructors
   public AnswerFileValidationInfoImpl() {
      super();
   }

   // With all properties
   public AnswerFileValidationInfoImpl(String status, ExecuteResult result ) {
      super();
      this.status = status;
      this.result = result;
   }

   // Property accessors
   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public ExecuteResult getResult() {
      return this.result;
   }

   public void setResult(ExecuteResult result) {
      this.result = result;
   }

   public String toString() {

      // 160 is only an initial capacity, and the builder expands when the nested result prints
      // longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.host.profileEngine.AnswerFileValidationInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i< getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((""+getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null status prints as the text null without an explicit check, because StringBuilder
      // appends null references that way.
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      objString.append("   ").append("result = ");
      if (getResult() == null) {
         objString.append("null");
      } else {
         // result is rendered through its own toString and passed to StringUtil.indent with false.
         // As the last entry it is followed by a newline instead of a comma.
         objString.append(StringUtil.indent((""+getResult()), false));
      }
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
