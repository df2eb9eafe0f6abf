/*
 * Holds a result record: a status string, an optional ConfigSpec, a list of string paths, a list
 * of parameters that still need input and a list of errors. Values are set by the five-argument
 * constructor or setters and read back unchanged, and toString renders them all as an indented
 * tree. The static nested ExecuteErrorImpl pairs a ProfilePropertyPath with a LocalizableMessage,
 * and its instances can be stored as elements of the error array.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConfigSpec;
import com.vmware.vim.binding.vim.profile.DeferredPolicyOptionParameter;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.ExecuteResult;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ExecuteResultImpl extends DynamicDataImpl implements ExecuteResult {
   private static final long serialVersionUID = 1L;

   /**
    * Plain string with no value check; toString prints it as it is, null included.
    */
   private String status;

   private ConfigSpec configSpec;

   /**
    * Arrays here are stored by reference, not copied, so the caller and this object see the same
    * elements.
    */
   private String[] inapplicablePath;

   /**
    * Each entry prints under the DeferredPolicyOptionParameter label, one per line.
    */
   private DeferredPolicyOptionParameter[] requireInput;

   /**
    * Typed as the nested interface, so any implementation, such as ExecuteErrorImpl, can be
    * stored.
    */
   private ExecuteResult.ExecuteError[] error;

   /**
    * All five fields start null.
    */
   public ExecuteResultImpl() {
   }

   public ExecuteResultImpl(
         String status,
         ConfigSpec configSpec,
         String[] inapplicablePath,
         DeferredPolicyOptionParameter[] requireInput,
         ExecuteResult.ExecuteError[] error) {
      // Each parameter has a distinct type, so a call with the arguments out of order fails to
      // compile rather than storing values under the wrong names.
      this.status = status;
      this.configSpec = configSpec;
      this.inapplicablePath = inapplicablePath;
      this.requireInput = requireInput;
      this.error = error;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public ConfigSpec getConfigSpec() {
      return this.configSpec;
   }

   public void setConfigSpec(ConfigSpec configSpec) {
      this.configSpec = configSpec;
   }

   public String[] getInapplicablePath() {
      return this.inapplicablePath;
   }

   public void setInapplicablePath(String[] inapplicablePath) {
      this.inapplicablePath = inapplicablePath;
   }

   public DeferredPolicyOptionParameter[] getRequireInput() {
      return this.requireInput;
   }

   public void setRequireInput(DeferredPolicyOptionParameter[] requireInput) {
      this.requireInput = requireInput;
   }

   public ExecuteResult.ExecuteError[] getError() {
      return this.error;
   }

   public void setError(ExecuteResult.ExecuteError[] error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // Prints the base-class properties, then status, configSpec and the three arrays in
      // declaration order; each array prints as null or as one element per indented line with
      // commas between elements.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.profile.host.ExecuteResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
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
      objString.append("   ").append("status = ").append(getStatus());
      objString.append(",\n");
      objString.append("   ").append("configSpec = ");
      if (getConfigSpec() == null) {
         objString.append("null");
      } else {
         // configSpec is a single nested object, indented with false, and its text comes entirely
         // from its own toString.
         objString.append(StringUtil.indent("" + getConfigSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("inapplicablePath = ");
      if (getInapplicablePath() == null) {
         objString.append("null");
      } else {
         // For an inapplicablePath holding two strings a and b, the block is the label line, then
         // a with a comma, then b without one, then the closing bracket.
         objString.append("(String) [\n");
         for (int i = 0; i < getInapplicablePath().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getInapplicablePath()[i], true));
            if (i < getInapplicablePath().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("requireInput = ");
      if (getRequireInput() == null) {
         objString.append("null");
      } else {
         objString.append("(DeferredPolicyOptionParameter) [\n");
         for (int i = 0; i < getRequireInput().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getRequireInput()[i], true));
            if (i < getRequireInput().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      // error is the last property, so the block ends with the closing brace rather than a comma;
      // an empty array still prints its label and bracket.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append("(ExecuteResult.ExecuteError) [\n");
         for (int i = 0; i < getError().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getError()[i], true));
            if (i < getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Static nested error entry with a property path and a message, both optional and printed as
    * null when absent.
    */
   public static class ExecuteErrorImpl extends DynamicDataImpl implements ExecuteResult.ExecuteError {
      private static final long serialVersionUID = 1L;

      private ProfilePropertyPath path;

      private LocalizableMessage message;

      public ExecuteErrorImpl() {
      }

      /**
       * Both references are stored as given, and either may be null.
       */
      public ExecuteErrorImpl(
            ProfilePropertyPath path,
            LocalizableMessage message) {
         this.path = path;
         this.message = message;
      }

      public ProfilePropertyPath getPath() {
         return this.path;
      }

      public void setPath(ProfilePropertyPath path) {
         this.path = path;
      }

      public LocalizableMessage getMessage() {
         return this.message;
      }

      public void setMessage(LocalizableMessage message) {
         this.message = message;
      }

      @Override
      public String toString() {
         // Same layout as the outer toString, with path and message rendered through their own
         // toString and indented with false.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.profile.host.ExecuteResult.ExecuteError) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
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
         objString.append("   ").append("path = ");
         // path comes before message, and message is the last property before the closing brace.
         if (getPath() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getPath(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("message = ");
         if (getMessage() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getMessage(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }
}
