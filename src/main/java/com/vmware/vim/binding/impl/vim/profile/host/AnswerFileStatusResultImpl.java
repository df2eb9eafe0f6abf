/*
 * Records the result of checking a host against its answer file: when the check ran, the host
 * reference, a status string, and an array of errors. Each error pairs a profile property path
 * with a localizable message. The nested AnswerFileStatusErrorImpl provides an error type, but the
 * array is typed by the interface, so any implementation fits. Both classes print themselves
 * through toString. The outer class nests each error's toString output inside its error list, so
 * the error format shows up within the result's text.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.AnswerFileStatusResult;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The AnswerFileStatusResult represents a match between a host and its answer file. It
   contains a summary of the status and the list of errors between the host and the answer
   file.
 */
public class AnswerFileStatusResultImpl extends DynamicDataImpl implements AnswerFileStatusResult {
   /**
    * Fixed serialization version. Changing it breaks reading streams written with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Mutable Calendar, shared with callers by reference through the constructor, getter and
    * setter.
    */
   private Calendar checkedTime;
   private ManagedObjectReference host;
   /**
    * Free-form text. No code in this class checks it against a set of allowed values.
    */
   private String status;
   /**
    * Array of the interface type, kept by reference. Null and empty are both accepted and print
    * differently.
    */
   private AnswerFileStatusError[] error;
   
   public AnswerFileStatusResultImpl() {
   }
   
   /**
    * Stores all four values directly with no validation or copying.
    */
   public AnswerFileStatusResultImpl(
      Calendar checkedTime,
      ManagedObjectReference host,
      String status,
      AnswerFileStatusError[] error
   ) {
      this.checkedTime = checkedTime;
      this.host = host;
      this.status = status;
      this.error = error;
   }
   
   /**
    * The class contains a pair of user input path and the error message.
    */
   public static class AnswerFileStatusErrorImpl extends DynamicDataImpl implements AnswerFileStatusError {
      /**
       * Fixed serialization version for the nested class, independent of the outer class's value.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * Path to the user input the error refers to. It may be null, and toString prints it as
       * null.
       */
      private ProfilePropertyPath userInputPath;
      private LocalizableMessage errMsg;
      
      public AnswerFileStatusErrorImpl() {
      }
      
      /**
       * Stores the path and message as given. Either may be null.
       */
      public AnswerFileStatusErrorImpl(
         ProfilePropertyPath userInputPath,
         LocalizableMessage errMsg
      ) {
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
       * Capacity hint of 160. The order is dynamicType, dynamicProperty, userInputPath, errMsg,
       * and errMsg closes the list without a comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.AnswerFileStatusError) {\n");
         
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ");
               objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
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
         // Single nested objects go through StringUtil.indent with false, while array elements
         // pass true.
         if (this.getUserInputPath() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getUserInputPath(), false));
         }
         objString.append(",\n");
         
         objString.append("   ");
         objString.append("errMsg = ");
         // A null message prints the word null. Otherwise the message's own text is passed through
         // StringUtil.indent with false.
         if (this.getErrMsg() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+this.getErrMsg(), false));
         }
         objString.append("\n");
         
         objString.append("}");
         return objString.toString();
         
      }
   }
   
   public Calendar getCheckedTime() {
      return this.checkedTime;
   }
   
   public void setCheckedTime(Calendar checkedTime) {
      this.checkedTime = checkedTime;
   }
   
   public ManagedObjectReference getHost() {
      return this.host;
   }
   
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }
   
   public String getStatus() {
      return this.status;
   }
   
   public void setStatus(String status) {
      this.status = status;
   }
   
   public AnswerFileStatusError[] getError() {
      return this.error;
   }
   
   public void setError(AnswerFileStatusError[] error) {
      this.error = error;
   }
   
   /**
    * Capacity hint of 240. The order is dynamicType, dynamicProperty, checkedTime, host, status,
    * error.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.profile.host.AnswerFileStatusResult) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("checkedTime = ");
      // The Calendar's own toString is appended as is. A null value shows as null.
      objString.append(this.getCheckedTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("host = ");
      // The host reference is printed through its own toString, passed to StringUtil.indent with
      // false, or as null when it is missing.
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("status = ");
      // The status text is appended unchanged. A null status prints as "null".
      objString.append(this.getStatus());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("error = ");
      // A null array prints null, and an empty one prints just the header line and closing
      // bracket. Each error's multi-line text is passed to StringUtil.indent with true. For two
      // errors the first block ends with a comma and the second does not.
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.host.AnswerFileStatusError) [\n");
         for (int i = 0; i < this.getError().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getError()[i], true));
            if (i < this.getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // error is the last field, so a newline, not a comma, comes before the closing brace.
      objString.append("\n");
      
      objString.append("}");
      return objString.toString();
      
   }
}
