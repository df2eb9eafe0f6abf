/*
 * Holds the state of an apply profile: an enabled flag, arrays of policies and properties, type
 * name and version strings, and six nullable Boolean flags, with a getter and setter for each,
 * plus a toString that renders them as an indented block. The constructor and setters store the
 * given references, arrays included, without copying or checking them, so later changes the caller
 * makes to an array show through the getters and toString. Each Boolean flag has both an isX and a
 * getX accessor that read the same field. ApplyProfileElementImpl builds on this class through its
 * constructor and getters.
 */
package com.vmware.vim.binding.impl.vim.profile;

public class ApplyProfileImpl extends
   com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
      implements com.vmware.vim.binding.vim.profile.ApplyProfile {
   /**
    * Declared explicitly, so the serialization id stays at 1 instead of being computed from the
    * class shape.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A primitive, so the no-argument constructor leaves it false, while every Boolean flag below
    * starts as null.
    */
   private boolean enabled;
   
   /**
    * May be null or an array; toString tells the two apart, printing null for one and a bracketed
    * list for the other, even an empty one.
    */
   private com.vmware.vim.binding.vim.profile.Policy[] policy;
   
   private String profileTypeName;
   
   private String profileVersion;
   
   /** List of ApplyProfileProperty elements for this profile type.  */
   private com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property;
   
   /**
    * Boxed so that it has three states: true, false, or null for not set. The same holds for the
    * other five flags below.
    */
   private Boolean favorite;
   
   private Boolean toBeMerged;
   
   private Boolean toReplaceWith;

   private Boolean toBeDeleted;
   
   private Boolean copyEnableStatus;
   
   private Boolean hidden;
   
   /**
    * Default constructor for ApplyProfileImpl. Sets all fields to default values.
    */
   public ApplyProfileImpl() {
   }

   /**
    * Fully-initializing constructor for ApplyProfileImpl.
    */
   public ApplyProfileImpl(
         boolean enabled,
         com.vmware.vim.binding.vim.profile.Policy[] policy,
         String profileTypeName,
         String profileVersion,
         com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property,
         Boolean favorite,
         Boolean toBeMerged,
         Boolean toReplaceWith,
         Boolean toBeDeleted,
         Boolean copyEnableStatus,
         Boolean hidden) {
      // Each parameter is assigned straight to its field. The policy and property arrays are the
      // caller's own instances, not copies.
      this.enabled = enabled;
      this.policy = policy;
      this.profileTypeName = profileTypeName;
      this.profileVersion = profileVersion;
      this.property = property;
      this.favorite = favorite;
      this.toBeMerged = toBeMerged;
      this.toReplaceWith = toReplaceWith;
      this.toBeDeleted = toBeDeleted;
      this.copyEnableStatus = copyEnableStatus;
      this.hidden = hidden;
   }
   
   @Override
   public boolean isEnabled() {
      return enabled;
   }
   
   @Override
   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }
   
   @Override
   public com.vmware.vim.binding.vim.profile.Policy[] getPolicy() {
      return policy;
   }

   @Override
   public void setPolicy(final com.vmware.vim.binding.vim.profile.Policy[] policy) {
      this.policy = policy;
   }

   @Override
   public String getProfileTypeName() {
      return profileTypeName;
   }

   @Override
   public void setProfileTypeName(final String profileTypeName) {
      this.profileTypeName = profileTypeName;
   }
   
   @Override
   public String getProfileVersion() {
      return profileVersion;
   }
   
   @Override
   public void setProfileVersion(final String profileVersion) {
      this.profileVersion = profileVersion;
   }
   
   @Override
   public com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] getProperty() {
      return property;
   }

   @Override
   public void setProperty(final com.vmware.vim.binding.vim.profile.ApplyProfileProperty[] property) {
      this.property = property;
   }
   
   /**
    * Returns Boolean rather than boolean, so a caller that writes if (p.isFavorite()) gets a
    * NullPointerException from unboxing when the flag was never set.
    */
   @Override
   public Boolean isFavorite() {
      return favorite;
   }
   
   /**
    * Reads the same field as isFavorite, so the two accessors can never disagree; setFavorite
    * changes what both return.
    */
   @Override
   public Boolean getFavorite() {
      return favorite;
   }

   @Override
   public void setFavorite(final Boolean favorite) {
      this.favorite = favorite;
   }

   /**
    * The same three-state rule applies: null means not set, and unboxing a null throws.
    */
   @Override
   public Boolean isToBeMerged() {
      return toBeMerged;
   }
   
   @Override
   public Boolean getToBeMerged() {
      return toBeMerged;
   }

   @Override
   public void setToBeMerged(final Boolean toBeMerged) {
      this.toBeMerged = toBeMerged;
   }

   @Override
   public Boolean isToReplaceWith() {
      return toReplaceWith;
   }
   
   @Override
   public Boolean getToReplaceWith() {
      return toReplaceWith;
   }

   @Override
   public void setToReplaceWith(final Boolean toReplaceWith) {
      this.toReplaceWith = toReplaceWith;
   }

   @Override
   public Boolean isToBeDeleted() {
      return toBeDeleted;
   }
   
   @Override
   public Boolean getToBeDeleted() {
      return toBeDeleted;
   }

   /**
    * Accepts null, which returns the flag to its not-set state.
    */
   @Override
   public void setToBeDeleted(final Boolean toBeDeleted) {
      this.toBeDeleted = toBeDeleted;
   }

   @Override
   public Boolean isCopyEnableStatus() {
      return copyEnableStatus;
   }
   
   @Override
   public Boolean getCopyEnableStatus() {
      return copyEnableStatus;
   }

   @Override
   public void setCopyEnableStatus(final Boolean copyEnableStatus) {
      this.copyEnableStatus = copyEnableStatus;
   }
   
   @Override
   public Boolean isHidden() {
      return hidden;
   }
   
   @Override
   public Boolean getHidden() {
      return hidden;
   }

   @Override
   public void setHidden(final Boolean hidden) {
      this.hidden = hidden;
   }


   /**
    * Build an easily-readable representation of this object.
    *
    * @return String in an easily-readable format
    */
   @Override
   public String toString() {
      // 520 is an initial capacity hint only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.profile.ApplyProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [");
         objString.append("\n");
         // Elements are joined with commas placed only before the last index. For a length of 3,
         // commas follow indices 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The primitive flag always prints as true or false.
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [");
         objString.append("\n");
         // Each element is turned into text with "" plus the element, which calls its toString, or
         // gives null for a null slot, and is then passed to StringUtil.indent with true, the flag
         // this file uses for array entries.
         for (int i = 0; i < getPolicy().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getPolicy()[i], true));
            if (i < getPolicy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profileTypeName = ").append(getProfileTypeName()).append(",\n");
      objString.append("   ").append("profileVersion = ").append(getProfileVersion()).append(",\n");
      objString.append("   ").append("property = ");
      // A null array prints null, while an empty array prints an opening bracket, a newline and "
      // ]".
      if (getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [");
         objString.append("\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getProperty()[i], true));
            if (i < getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unset Boolean flags print as null, because append(Object) writes that word for a null
      // reference.
      objString.append("   ").append("favorite = ").append(isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus()).append(",\n");
      // hidden comes last, so it has no trailing comma before the closing brace.
      objString.append("   ").append("hidden = ").append(isHidden());
      objString.append("\n").append("}");
      return objString.toString();
   }

}
