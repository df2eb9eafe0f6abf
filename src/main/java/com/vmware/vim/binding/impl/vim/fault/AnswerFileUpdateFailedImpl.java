/*
 * Holds, in the nested UpdateFailureImpl, a profile property path paired with a localizable error
 * message, as a mutable bean built on DynamicDataImpl. Callers fill it through either constructor
 * or the setters. Its toString renders every field as an indented text block, with the inherited
 * dynamic data first.
 */
package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AnswerFileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class AnswerFileUpdateFailedImpl
{

   public static class UpdateFailureImpl extends DynamicDataImpl
      implements AnswerFileUpdateFailed.UpdateFailure {

      /**
       * This is a fixed Java serialization ID: adding or removing fields leaves it unchanged, so
       * such a change is not flagged when an instance is deserialized.
       */
      private static final long serialVersionUID = 1L;
      private ProfilePropertyPath userInputPath;
      private LocalizableMessage errMsg;

      /**
       * Leaves both fields null until the setters are called.
       */
      public UpdateFailureImpl() {
      }

      /**
       * Assigns both arguments as given; null is accepted for either and shows up as "null" in
       * toString.
       */
      public UpdateFailureImpl(ProfilePropertyPath userInputPath, LocalizableMessage errMsg)
      {
         this.userInputPath = userInputPath;
         this.errMsg = errMsg;
      }

      public ProfilePropertyPath getUserInputPath() {
         return this.userInputPath;
      }

      public void setUserInputPath(ProfilePropertyPath userInputPath) {
         this.userInputPath = userInputPath;
      }

      public LocalizableMessage getErrMsg() {
         return this.errMsg;
      }

      public void setErrMsg(LocalizableMessage errMsg) {
         this.errMsg = errMsg;
      }

      /**
       * Builds a brace-delimited block: a type header, then one "name = value" line per field,
       * separated by commas, with dynamicType and dynamicProperty from DynamicDataImpl ahead of
       * this class's own two fields.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.fault.UpdateFailure) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) 
         {
            objString.append("null");
         } 
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) 
            {
               objString.append("      ");   
               objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
               // Every element but the last gets a comma: with three elements, indexes 0 and 1 get
               // one and index 2 does not. An empty array prints the opening bracket line followed
               // directly by the closing bracket.
               if (i < getDynamicProperty().length - 1) 
               {
                  objString.append(",");
               }
               objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("userInputPath = ");
         if (getUserInputPath() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getUserInputPath(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("errMsg = ");
         if (getErrMsg() == null) 
         {
            objString.append("null");
         } 
         else 
         {
            objString.append(
               StringUtil.indent("" + getErrMsg(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
