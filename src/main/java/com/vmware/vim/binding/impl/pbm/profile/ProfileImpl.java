/*
 * Holds the fields shared by the profile records here: id, name, description, the creation and
 * last-update times, and a user string for each. CapabilityBasedProfileImpl extends it and passes
 * these seven values through the full constructor. Every field is mutable and unchecked, so
 * nothing enforces that the last-update time is not before the creation time. toString prints the
 * fields in declaration order and then the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;

public
class ProfileImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements Profile {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private ProfileId profileId ;
   public ProfileId getProfileId() {
      return this.profileId;
   }
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }

   private String name ;
   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }

   private String description ;
   public String getDescription() {
      return this.description;
   }
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * The setter keeps the caller's Calendar object, which is mutable, so changing that object
    * later also changes this profile's creation time.
    */
   private java.util.Calendar creationTime ;
   public java.util.Calendar getCreationTime() {
      return this.creationTime;
   }
   public void setCreationTime(java.util.Calendar creationTime) {
      this.creationTime = creationTime;
   }

   private String createdBy ;
   public String getCreatedBy() {
      return this.createdBy;
   }
   public void setCreatedBy(String createdBy) {
      this.createdBy = createdBy;
   }

   private java.util.Calendar lastUpdatedTime ;
   public java.util.Calendar getLastUpdatedTime() {
      return this.lastUpdatedTime;
   }
   public void setLastUpdatedTime(java.util.Calendar lastUpdatedTime) {
      this.lastUpdatedTime = lastUpdatedTime;
   }

   private String lastUpdatedBy ;
   public String getLastUpdatedBy() {
      return this.lastUpdatedBy;
   }
   public void setLastUpdatedBy(String lastUpdatedBy) {
      this.lastUpdatedBy = lastUpdatedBy;
   }


   //
   // Constructors
   //

   public ProfileImpl() {
   }
   public ProfileImpl(
         ProfileId profileId,
         String name,
         String description,
         java.util.Calendar creationTime,
         String createdBy,
         java.util.Calendar lastUpdatedTime,
         String lastUpdatedBy) {
      // Arguments map to fields by position; the two Calendar parameters and the four String
      // parameters can be swapped without a compile error.
      this.profileId = profileId;
      this.name = name;
      this.description = description;
      this.creationTime = creationTime;
      this.createdBy = createdBy;
      this.lastUpdatedTime = lastUpdatedTime;
      this.lastUpdatedBy = lastUpdatedBy;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      // 280 is only the starting capacity; longer output grows the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.ProfileImpl").append(":\n");
      objString.append("profileId = ");
      if (this.profileId == null) {
         objString.append("null");
      } else {
         objString.append(this.profileId.getClass().getName()).append("@").append(Integer.toHexString(this.profileId.hashCode()));
      }
      objString.append(",\n");
      objString.append("name = ")
         .append(this.name);
      objString.append(",\n");
      objString.append("description = ")
         .append(this.description);
      objString.append(",\n");
      // Calendars are appended through their own toString, which for the standard Calendar classes
      // is a long list of internal fields rather than a formatted date.
      objString.append("creationTime = ")
         .append(this.creationTime);
      objString.append(",\n");
      objString.append("createdBy = ")
         .append(this.createdBy);
      objString.append(",\n");
      objString.append("lastUpdatedTime = ")
         .append(this.lastUpdatedTime);
      objString.append(",\n");
      objString.append("lastUpdatedBy = ")
         .append(this.lastUpdatedBy);
      // For subclass instances, this block is what follows their own 'inherited from' marker.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
