package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Top level exception of could not set specified profile.
 */

@wsdlName("ProfileUpdateFailed")
@propertyOrder({"failure","warnings"})
@versionClass(version5.class)
@fullyQualifiedVmodlName("vim.fault.ProfileUpdateFailed")
public class ProfileUpdateFailed extends VimFault {
   // Fixed serial version; changing it stops instances serialized under 1L from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Exceptions occured along the host profile update path.
    * @see #getFailure
    * @see #setFailure
    */
   @versionClass(version5.class)
   @list
   private UpdateFailure[] failure;

   /**
    * Fine-grain update warnings.
    * @see #getWarnings
    * @see #setWarnings
    */
   @list
   @optional
   @versionClass(version12.class)
   private UpdateFailure[] warnings;

   /**
    * Default constructor for vim.fault.ProfileUpdateFailed.
    */
   public ProfileUpdateFailed() {
   }

   /**
    * Initialization constructor for vim.fault.ProfileUpdateFailed.
    *
    * @param failure Initialization value for the failure property.
    * @param warnings Initialization value for the warnings property.
    */
   public ProfileUpdateFailed(
      final UpdateFailure[] failure,
      final UpdateFailure[] warnings)
   {
      // Both arrays are kept by reference, not copied; warnings is optional and belongs to a later
      // version (version12) than failure (version5).
      this.failure = failure;
      this.warnings = warnings;
   }

   /**
    * Exceptions occured along the host profile update path.
    * @return UpdateFailure[] failure
    */
   @versionClass(version5.class)
   @list
   public UpdateFailure[] getFailure() {
      // May be null after the default constructor, even though failure is not marked optional.
      return this.failure;
   }

   /**
    * Exceptions occured along the host profile update path.
    * @param failure UpdateFailure[]
    */
   @versionClass(version5.class)
   @list
   public void setFailure(final UpdateFailure[] failure) {
      this.failure = failure;
   }

   /**
    * Fine-grain update warnings.
    * @return UpdateFailure[] warnings
    */
   @list
   @optional
   @versionClass(version12.class)
   public UpdateFailure[] getWarnings() {
      // Null when no warnings were set, so callers must check before reading length.
      return this.warnings;
   }

   /**
    * Fine-grain update warnings.
    * @param warnings UpdateFailure[]
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setWarnings(final UpdateFailure[] warnings) {
      this.warnings = warnings;
   }

   /**
    * Retrieve a string representation of this object
    */
   @Override
   public String toString()
   {
      // 160 is only a starting capacity; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.fault.ProfileUpdateFailed) {\n");
      // Inherited fields come first, then failure and warnings in propertyOrder sequence.
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent(getFaultCause()+"", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.LocalizableMessage)").append(" [").append("\n");
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
              if (i < getFaultMessage().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("failure = ");
      // failure has no optional marker, but the default constructor leaves it null, so toString
      // still guards it.
      if (getFailure() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.fault.UpdateFailure)").append(" [").append("\n");
          // Comma after each element except the last: with two failures, only index 0 gets one.
          for(int i = 0; i < getFailure().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getFailure()[i]+"", true));
              if (i < getFailure().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("warnings = ");
      // Same null guard for warnings; an empty array prints the type tag and an empty bracket pair
      // instead.
      if (getWarnings() == null) {
          objString.append("null");
      } else {
          objString.append("(vim.fault.UpdateFailure)").append(" [").append("\n");
          for(int i = 0; i < getWarnings().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent(getWarnings()[i]+"", true));
              if (i < getWarnings().length-1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // warnings is printed last, so no comma precedes the closing brace.
      objString.append("\n}");

      return objString.toString();
   }

   /**
    * Exceptions occured along the host profile update path.
    */

   @wsdlName("ProfileUpdateFailedUpdateFailure")
   @propertyOrder({"profilePath","errMsg"})
   @versionClass(version5.class)
   @data
   public interface UpdateFailure extends DynamicData {

      /**
       * ProfilePath of the policy involved.
       * @see #getProfilePath
       * @see #setProfilePath
       */
      @versionClass(version5.class)
      public ProfilePropertyPath getProfilePath();

      /**
       * ProfilePath of the policy involved.
       * @param profilePath ProfilePropertyPath
       */
      @versionClass(version5.class)
      public void setProfilePath(ProfilePropertyPath profilePath);

      /**
       * Error message about the exception.
       * @see #getErrMsg
       * @see #setErrMsg
       */
      @versionClass(version5.class)
      public LocalizableMessage getErrMsg();

      /**
       * Error message about the exception.
       * @param errMsg LocalizableMessage
       */
      @versionClass(version5.class)
      public void setErrMsg(LocalizableMessage errMsg);
   }
}
