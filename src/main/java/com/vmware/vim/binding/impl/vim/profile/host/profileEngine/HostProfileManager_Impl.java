/*
 * Defines five serializable data holders that each wrap a single array of profile-related objects
 * (policy, profile, category and component metadata, and property paths) so the array can be
 * passed as one value. Each holder extends DynamicDataImpl and keeps its array in one private
 * field. A constructor or setter fills the field and a getter reads it back. Each holder adds a
 * toString that prints the inherited dynamic type and dynamic properties, followed by its own
 * array. The five toString methods share one layout, so a change to the text format must be
 * repeated in every class to keep the output consistent.
 */
package com.vmware.vim.binding.impl.vim.profile.host.profileEngine;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vim.binding.vim.profile.ProfilePropertyPath;
import com.vmware.vim.binding.vim.profile.host.profileEngine.HostProfileManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Serves only as an outer container with no state of its own; each nested class is static, so a
 * holder is created without any instance of this class.
 */
public class HostProfileManager_Impl {

   /**
    * The {@code HostProfileManager.PolicyMetaArray} data object provides the
    * ability to encapsulate an array of policies in a single parameter or
    * field.
    */
   public static class PolicyMetaArrayImpl extends
         DynamicDataImpl implements
         HostProfileManager.PolicyMetaArray {

      /**
       * Fixed at 1 so Java serialization treats instances as one version for as long as the field
       * layout is unchanged.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Holds the wrapped array; null is allowed and handled by toString, and an empty array is
       * allowed too.
       */
      private PolicyMetadata[] policyMeta;

      /**
       * Leaves policyMeta null until setPolicyMeta is called, so toString prints policyMeta = null
       * for an instance built this way.
       */
      public PolicyMetaArrayImpl() {
      }

      public PolicyMetaArrayImpl(final PolicyMetadata[] policyMeta) {
         // Keeps the caller's array reference rather than a copy, so later writes to that array's
         // elements show up through getPolicyMeta.
         this.policyMeta = policyMeta;
      }

      /* Beginning of overrides - PolicyMetaArray */

      @Override
      public PolicyMetadata[] getPolicyMeta() {
         // Returns the stored reference itself, so a caller that modifies the returned array
         // changes this object's contents.
         return policyMeta;
      }

      @Override
      public void setPolicyMeta(final PolicyMetadata[] policyMeta) {
         this.policyMeta = policyMeta;
      }

      @Override
      public String toString() {
         // 120 is only the builder's starting capacity; longer output makes it grow, so the number
         // affects allocation and not the text produced.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.profileEngine.PolicyMetaArray) {\n");
         // The dynamic type and dynamic properties come from DynamicDataImpl; a null dynamic type
         // is appended as the text null.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null property array prints as the word null, while an empty array prints as the
         // opening bracket line followed directly by the closing bracket, so the two cases stay
         // distinguishable.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The getter is called again on every pass instead of being cached, so the loop relies
            // on it returning the same array throughout.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with the empty string turns each element into its toString text,
               // and a null element into null, before it is passed to StringUtil.indent; six
               // spaces place it under the bracket.
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Only elements before the last get a trailing comma; for a two-element array,
               // element 0 ends with ",\n" and element 1 with "\n" alone.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Appended after both branches, so the dynamicProperty section always ends with a comma
         // before the next field.
         objString.append(",\n");
         objString.append("   ").append("policyMeta = ");
         // Follows the same null-versus-array rule as the dynamic properties above.
         if (getPolicyMeta() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.PolicyMetadata) [\n");
            for (int i = 0; i < getPolicyMeta().length; i++) {
               // Elements get the same treatment as the dynamic properties: a null element prints
               // as null rather than throwing.
               objString.append("      ").append(StringUtil.indent(""+getPolicyMeta()[i], true));
               if (i < getPolicyMeta().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field ends with a bare newline instead of ",\n", so the closing brace follows
         // without a dangling comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The {@code HostProfileManager.ProfileMetaArray} data object provides the
    * ability
    * to encapsulate an array of profiles in a single parameter or field.
    */
   public static class ProfileMetaArrayImpl extends
         DynamicDataImpl implements
         HostProfileManager.ProfileMetaArray {

      private static final long serialVersionUID = 1L;

      /**
       * Nullable like the policy array, and shared with callers rather than copied in either
       * direction.
       */
      private ProfileMetadata[] profileMeta;

      public ProfileMetaArrayImpl() {
      }

      /**
       * Stores the reference as given; passing null leaves the object in the same state as the
       * no-argument constructor.
       */
      public ProfileMetaArrayImpl(final ProfileMetadata[] profileMeta) {
         this.profileMeta = profileMeta;
      }

      /* Beginning of overrides - ProfileMetaArray */

      @Override
      public ProfileMetadata[] getProfileMeta() {
         return profileMeta;
      }

      @Override
      public void setProfileMeta(final ProfileMetadata[] profileMeta) {
         this.profileMeta = profileMeta;
      }

      @Override
      public String toString() {
         // Mirrors the policy holder's layout, differing only in the type name, the field label
         // and the element type tag.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.profileEngine.ProfileMetaArray) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileMeta = ");
         // For an empty rather than null array, the output is the type tag and bracket on one line
         // and an indented closing bracket on the next, with nothing between.
         if (getProfileMeta() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfileMetadata) [\n");
            for (int i = 0; i < getProfileMeta().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getProfileMeta()[i], true));
               if (i < getProfileMeta().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The {@code HostProfileManager.ProfileCategoryMetaArray} data object
    * provides the ability
    * to encapsulate an array of profile categories in a single parameter or
    * field.
    */
   public static class ProfileCategoryMetaArrayImpl extends
         DynamicDataImpl implements
         HostProfileManager.ProfileCategoryMetaArray {

      private static final long serialVersionUID = 1L;

      /**
       * Nullable and stored by reference; the getter and setter neither copy nor validate it.
       */
      private ProfileCategoryMetadata[] profileCategoryMeta;

      public ProfileCategoryMetaArrayImpl() {
      }

      public ProfileCategoryMetaArrayImpl(final ProfileCategoryMetadata[] profileCategoryMeta) {
         this.profileCategoryMeta = profileCategoryMeta;
      }

      /* Beginning of overrides - ProfileCategoryMetaArray */

      @Override
      public ProfileCategoryMetadata[] getProfileCategoryMeta() {
         return profileCategoryMeta;
      }

      @Override
      public void setProfileCategoryMeta(final ProfileCategoryMetadata[] profileCategoryMeta) {
         this.profileCategoryMeta = profileCategoryMeta;
      }

      @Override
      public String toString() {
         // Same layout as the other holders; only the header, field label and element tag differ.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.profileEngine.ProfileCategoryMetaArray) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileCategoryMeta = ");
         // Null prints as the word null; otherwise each category entry is rendered on its own
         // indented line.
         if (getProfileCategoryMeta() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfileCategoryMetadata) [\n");
            for (int i = 0; i < getProfileCategoryMeta().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getProfileCategoryMeta()[i], true));
               if (i < getProfileCategoryMeta().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The {@code HostProfileManager.ProfileComponentMetaArray} data object
    * provides the ability
    * to encapsulate an array of profile components in a single parameter or
    * field.
    */
   public static class ProfileComponentMetaArrayImpl extends
         DynamicDataImpl implements
         HostProfileManager.ProfileComponentMetaArray {

      private static final long serialVersionUID = 1L;

      /**
       * Nullable and stored by reference, so the component array is shared with whoever supplied
       * or read it.
       */
      private ProfileComponentMetadata[] profileComponentMeta;

      public ProfileComponentMetaArrayImpl() {
      }

      public ProfileComponentMetaArrayImpl(final ProfileComponentMetadata[] profileComponentMeta) {
         this.profileComponentMeta = profileComponentMeta;
      }

      /* Beginning of overrides - ProfileComponentMetaArray */

      @Override
      public ProfileComponentMetadata[] getProfileComponentMeta() {
         return profileComponentMeta;
      }

      @Override
      public void setProfileComponentMeta(final ProfileComponentMetadata[] profileComponentMeta) {
         this.profileComponentMeta = profileComponentMeta;
      }

      @Override
      public String toString() {
         // Same layout again, so output for every holder parses the same way by eye.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.profileEngine.ProfileComponentMetaArray) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("profileComponentMeta = ");
         // Null prints as the word null; an array lists its components with commas between
         // entries, not after the last.
         if (getProfileComponentMeta() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfileComponentMetadata) [\n");
            for (int i = 0; i < getProfileComponentMeta().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getProfileComponentMeta()[i], true));
               if (i < getProfileComponentMeta().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The {@code HostProfileManager.UserInputArray} data object holds an array
    * of user input property paths.
    */
   public static class UserInputArrayImpl extends
         DynamicDataImpl implements
         HostProfileManager.UserInputArray {

      private static final long serialVersionUID = 1L;

      /**
       * Holds property paths rather than metadata objects; nullable and shared by reference like
       * the other holders.
       */
      private ProfilePropertyPath[] userInputPath;

      public UserInputArrayImpl() {
      }

      /**
       * Stores the path array as given, without copying or checking for null entries.
       */
      public UserInputArrayImpl(final ProfilePropertyPath[] userInputPath) {
         this.userInputPath = userInputPath;
      }

      /* Beginning of overrides - UserInputArray */

      @Override
      public ProfilePropertyPath[] getUserInputPath() {
         return userInputPath;
      }

      @Override
      public void setUserInputPath(final ProfilePropertyPath[] userInputPath) {
         this.userInputPath = userInputPath;
      }

      @Override
      public String toString() {
         // Same layout as the other holders, with userInputPath as the field label.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.profile.host.profileEngine.UserInputArray) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("userInputPath = ");
         // Null prints as the word null; a null entry inside the array prints as null on its own
         // line.
         if (getUserInputPath() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.profile.ProfilePropertyPath) [\n");
            for (int i = 0; i < getUserInputPath().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getUserInputPath()[i], true));
               if (i < getUserInputPath().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Ends the only array field without a comma, closing the block as in the other holders.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
