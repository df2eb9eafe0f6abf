/*
 * Apply-profile data object that adds no state of its own. All eleven constructor values are
 * handed to ApplyProfileImpl and read back through that class's getters. Its one behavior is
 * toString, which prints every inherited field under the vim.profile.host.ActiveDirectoryProfile
 * tag in a fixed order. The policy and property arrays are expanded one element per line.
 */
package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.ActiveDirectoryProfile;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Apply profile for the host's Active Directory configuration.
 */
public class ActiveDirectoryProfileImpl extends ApplyProfileImpl implements
      ActiveDirectoryProfile {
   /**
    * Fixed serialization version. Changing it breaks reading streams written with the current
    * value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state at whatever ApplyProfileImpl's no-argument constructor sets.
    */
   public ActiveDirectoryProfileImpl() {
   }

   /**
    * Values are forwarded by position, so the argument order must stay the same as
    * ApplyProfileImpl's constructor. enabled is a primitive, while favorite through hidden are
    * Boolean objects.
    */
   public ActiveDirectoryProfileImpl(boolean enabled, Policy[] policy,
         String profileTypeName, String profileVersion,
         ApplyProfileProperty[] property, Boolean favorite,
         Boolean toBeMerged, Boolean toReplaceWith, Boolean toBeDeleted,
         Boolean copyEnableStatus, Boolean hidden) {
      super(enabled, policy, profileTypeName, profileVersion, property,
            favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus,
            hidden);

   }

   /**
    * The capacity hint of 520 is only a starting size for the thirteen printed fields. The order
    * is dynamicType, dynamicProperty, enabled, policy, profileTypeName, profileVersion, property,
    * then favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus and hidden.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.profile.host.ActiveDirectoryProfile) {\n");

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
            objString.append(StringUtil.indent(""
                  + this.getDynamicProperty()[i], true));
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
      objString.append("enabled = ");
      objString.append(this.isEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("policy = ");
      // A null policy array prints null, and an empty one prints only the header line and closing
      // bracket. Each element is converted by concatenation, so a null element shows as null, and
      // every element except the last gets a trailing comma.
      if (this.getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i = 0; i < this.getPolicy().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + this.getPolicy()[i], true));
            if (i < this.getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileTypeName = ");
      objString.append(this.getProfileTypeName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("profileVersion = ");
      objString.append(this.getProfileVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("property = ");
      // Same pattern as policy, with the element label vim.profile.ApplyProfileProperty. For three
      // properties, the first two lines end in a comma and the third does not.
      if (this.getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < this.getProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(""
                  + this.getProperty()[i], true));
            if (i < this.getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      // The six flag fields are printed one per line with no null check of their own. Whatever
      // each getter returns is appended as is.
      objString.append("favorite = ");
      objString.append(this.isFavorite());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toBeMerged = ");
      objString.append(this.isToBeMerged());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toReplaceWith = ");
      objString.append(this.isToReplaceWith());
      objString.append(",\n");

      objString.append("   ");
      objString.append("toBeDeleted = ");
      objString.append(this.isToBeDeleted());
      objString.append(",\n");

      objString.append("   ");
      objString.append("copyEnableStatus = ");
      objString.append(this.isCopyEnableStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hidden = ");
      // hidden is the last field, so it ends with a plain newline instead of a comma.
      objString.append(this.isHidden());
      objString.append("\n");

      objString.append("}");
      return objString.toString();

   }

}
