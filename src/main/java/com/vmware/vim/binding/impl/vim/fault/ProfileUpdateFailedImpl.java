package com.vmware.vim.binding.impl.vim.fault;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code vim.fault.ProfileUpdateFailed} managed data object type.
 */
public class ProfileUpdateFailedImpl {
   /**
    * Holds one failed profile update: the property path it concerns and the message describing the
    * error. Either may be null.
    */
   public static class UpdateFailureImpl extends DynamicDataImpl
            implements ProfileUpdateFailed.UpdateFailure {
      private static final long serialVersionUID = 1L;
      // private fields
      private ProfilePropertyPath profilePath;
      private LocalizableMessage errMsg;

      /**
       * Specifies a set of instance fields that can initialize a new instance of
       * {@code ProfileUpdateFailed.UpdateFailure} to default values.
       */
      public UpdateFailureImpl() {
         // default constructor
      }

      /**
       * Specifies a set of instance fields that can initialize a new instance of
       * {@code ProfileUpdateFailed.UpdateFailure} to the specified values.
       *
       * @param profilePath
       *           The {@code profilePath} instance field initialization value.
       * @param errMsg
       *           The {@code errMsg} instance field initialization value.
       */
      public UpdateFailureImpl(final ProfilePropertyPath profilePath,
               final LocalizableMessage errMsg) {

         this.profilePath = profilePath;
         this.errMsg = errMsg;
      }

      @Override
      public ProfilePropertyPath getProfilePath() {
         return this.profilePath;
      }

      @Override
      public void setProfilePath(final ProfilePropertyPath profilePath) {
         this.profilePath = profilePath;
      }

      @Override
      public LocalizableMessage getErrMsg() {
         return this.errMsg;
      }

      @Override
      public void setErrMsg(final LocalizableMessage errMsg) {
         this.errMsg = errMsg;
      }

      /**
       * Returns this type's object-based string representation.
       * @return The generated string.
       */
      @Override
      public String toString() {
         // 0xA0 is 160 characters, a starting capacity only.
         final StringBuilder objString = new StringBuilder(0xA0);

         // The header names the type vim.fault.UpdateFailure, without the enclosing
         // ProfileUpdateFailed.
         objString.append("(vim.fault.UpdateFailure) {\n");

         objString.append("   ");
         objString.append("dynamicType");
         objString.append(" = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty");
         objString.append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               // Each dynamic property goes on its own line after six spaces; every line but the
               // last gets a comma.
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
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
         objString.append("profilePath");
         objString.append(" = ");
         if (this.getProfilePath() == null) {
            objString.append("null");
         }
         else {
            // A null path is written as "null" and never reaches StringUtil.indent. Otherwise the
            // path's own toString is passed through indent before it is appended.
            objString.append(StringUtil.indent("" + this.getProfilePath(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("errMsg");
         objString.append(" = ");
         if (this.getErrMsg() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent("" + this.getErrMsg(), false));
         }
         // errMsg is the last field, so it ends with "\n" rather than ",\n".
         objString.append("\n");

         objString.append("}");

         return objString.toString();
      }

   }
}
