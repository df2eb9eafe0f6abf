package com.vmware.vim.binding.impl.vim.profile.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * NasStorageProfile data object implementation
 */
public
class NasStorageProfileImpl
         extends com.vmware.vim.binding.impl.vim.profile.ApplyProfileImpl implements com.vmware.vim.binding.vim.profile.host.NasStorageProfile {

   /**
    * Fixed serial version; changing it makes instances serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public NasStorageProfileImpl() {
   }

   /**
    * Constructor that allows setting all properties.
    *
    * @param enabled profile state
    * @param policy applied policies of profile
    * @param profileTypeName type name of the profile
    * @param profileVersion version of the profile
    * @param property properties of the profile
    * @param favorite flag for favorite profile
    * @param toBeMerged indicate if the subprofiles should be merged to a profile of same type
    * @param toReplaceWith indicate if the subprofiles should be replaced when applying
    * @param toBeDeleted indicate if the subprofiles should be deleted
    * @param copyEnableStatus Specifies if we should copy the enabled status of the source
    *                         profile to the target profile
    * @param hidden flag for configuration value being hidden
    * @param key key of the NAS storage profile
    */
   public NasStorageProfileImpl(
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
         Boolean hidden,
         String key) {
      // Arguments go to the superclass in its declared order. The six Boolean flags share one
      // type, so swapping two of them still compiles but fills the wrong properties.
      super(
         enabled,
         policy,
         profileTypeName,
         profileVersion,
         property,
         favorite,
         toBeMerged,
         toReplaceWith,
         toBeDeleted,
         copyEnableStatus,
         hidden);
      // Stored as given; null is accepted and later printed as "null".
      this.key = key;
   }

   private String key;
   /**
    * Key of the NAS storage profile.
    *
    */
   public String getKey() {
      return this.key;
   }
   public void setKey(String val) {
      this.key = val;
   }
   @Override
   public String toString() {
      // The capacity is only a sizing hint; longer output grows the buffer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.profile.host.NasStorageProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null. An empty array still prints its type header and
      // an empty bracket pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into the text "null" before indenting, so
            // a null entry does not throw here.
            objString.append("      ").append(StringUtil.indent(
               "" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so two elements give "a,\n" then
            // "b\n".
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("policy = ");
      if (getPolicy() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.Policy) [\n");
         for (int i = 0; i < getPolicy().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + getPolicy()[i], true));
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
      if (getProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.profile.ApplyProfileProperty) [\n");
         for (int i = 0; i < getProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + getProperty()[i], true));
            if (i < getProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // These Boolean flags may be null when never set; StringBuilder appends such values as
      // "null".
      objString.append("   ").append("favorite = ").append(isFavorite()).append(",\n");
      objString.append("   ").append("toBeMerged = ").append(isToBeMerged()).append(",\n");
      objString.append("   ").append("toReplaceWith = ").append(isToReplaceWith()).append(",\n");
      objString.append("   ").append("toBeDeleted = ").append(isToBeDeleted()).append(",\n");
      objString.append("   ").append("copyEnableStatus = ").append(isCopyEnableStatus()).append(",\n");
      objString.append("   ").append("hidden = ").append(isHidden()).append(",\n");
      // The last field ends with a plain newline, not ",\n"; a field added after it must switch
      // this line to ",\n".
      objString.append("   ").append("key = ").append(getKey()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
