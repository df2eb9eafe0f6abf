/*
 * Holds profile specs at two levels: a top-level array, plus an array of per-disk entries that
 * each pair an integer disk id with that disk's own spec array. Both types sit on the inherited
 * dynamic-data base and are filled through constructors or setters, which keep the given arrays by
 * reference. Both also render themselves as indented multi-line text in toString, and the outer
 * text embeds each disk entry's own toString output inside its diskProfileDetails list.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileDetails;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileDetailsImpl extends DynamicDataImpl implements ProfileDetails {

   private static final long serialVersionUID = 1L;
   /**
    * Top-level specs. Null and empty are both allowed, and toString prints them differently: null
    * as the word null, empty as a bracket list with no elements.
    */
   private ProfileSpec[] profile;
   /**
    * Per-disk entries. Nothing here checks that disk ids are unique or that entries are non-null.
    */
   private ProfileDetails.DiskProfileDetails[] diskProfileDetails;

   /**
    * Leaves both arrays null until the setters run.
    */
   public ProfileDetailsImpl() {
   }

   /**
    * Stores both arrays as given, without copying, so later writes by the caller into either array
    * show up in this object.
    */
   public ProfileDetailsImpl(
            ProfileSpec[] profile,
            ProfileDetails.DiskProfileDetails[] diskProfileDetails) {
      this.profile = profile;
      this.diskProfileDetails = diskProfileDetails;
   }

   public ProfileSpec[] getProfile() {
      return this.profile;
   }

   public void setProfile(ProfileSpec[] profile) {
      this.profile = profile;
   }

   public ProfileDetails.DiskProfileDetails[] getDiskProfileDetails() {
      return this.diskProfileDetails;
   }

   public void setDiskProfileDetails(ProfileDetails.DiskProfileDetails[] diskProfileDetails) {
      this.diskProfileDetails = diskProfileDetails;
   }
   /**
    * One disk's entry: an int disk id, which is zero until set, paired with that disk's own spec
    * array, kept by reference like the outer arrays.
    */
   public static class DiskProfileDetailsImpl extends DynamicDataImpl implements ProfileDetails.DiskProfileDetails {

      private static final long serialVersionUID = 1L;
      private int diskId;
      private ProfileSpec[] profile;

      public DiskProfileDetailsImpl() {
      }

      public DiskProfileDetailsImpl(
               int diskId,
               ProfileSpec[] profile) {
         this.diskId = diskId;
         this.profile = profile;
      }

      public int getDiskId() {
         return this.diskId;
      }

      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      public ProfileSpec[] getProfile() {
         return this.profile;
      }

      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }

      /**
       * Uses the outer layout with different fields: the dynamic fields, then diskId, then the
       * profile list. The outer toString appends this result inside its diskProfileDetails list.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.DiskProfileDetails) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element but the last. With length 2, i=0 gets one (0 < 1)
                // and i=1 does not (1 < 1 is false).
                if (i < getDynamicProperty().length - 1)
                   objString.append(",");
                objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
          
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("diskId = ");
         objString.append(getDiskId());
         objString.append(",\n");
   
         objString.append("   ");
         objString.append("profile = ");
         if (getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < getProfile().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null entry into the text null instead of throwing.
                objString.append(StringUtil.indent("" + getProfile()[i], true));
                if (i < getProfile().length - 1)
                   objString.append(",");
                objString.append("\n");
            } 
            objString.append("   ");
            objString.append("]");
         }
          
         objString.append("\n}");
   
         return objString.toString();
      }
   }

   /**
    * Builds four sections in a fixed order (dynamicType, dynamicProperty, profile,
    * diskProfileDetails), separated by ",\n". The 160 is only the starting StringBuilder capacity,
    * which grows as needed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.ProfileDetails) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
             if (i < getDynamicProperty().length - 1)
                objString.append(",");
             objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
       
      objString.append(",\n");

      objString.append("   ");
      objString.append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i = 0; i < getProfile().length; i++) {
             objString.append("      ");
             objString.append(StringUtil.indent("" + getProfile()[i], true));
             if (i < getProfile().length - 1)
                objString.append(",");
             objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
       
      objString.append(",\n");

      objString.append("   ");
      objString.append("diskProfileDetails = ");
      // A null array prints as null. An empty one prints the type header and a bare closing
      // bracket, with no elements between them.
      if (getDiskProfileDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskProfileDetails) [\n");
         for (int i = 0; i < getDiskProfileDetails().length; i++) {
             objString.append("      ");
             // Each disk entry's own multi-line toString text passes through StringUtil.indent and
             // is then added after the six-space prefix.
             objString.append(StringUtil.indent("" + getDiskProfileDetails()[i], true));
             if (i < getDiskProfileDetails().length - 1)
                objString.append(",");
             objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      }
       
      // The last section ends without a comma, and the closing brace sits on its own line.
      objString.append("\n}");

      return objString.toString();
   }
}
