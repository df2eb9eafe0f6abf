/*
 * Extends the common profile record with a category string, a resource type, constraints, a
 * generation number and a default flag. The full constructor hands the seven shared profile fields
 * to ProfileImpl first and then stores its own five. toString prints these five fields and then
 * appends ProfileImpl's output, which itself ends with its parent's text, so one call yields a
 * block per class level.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;

public
class CapabilityBasedProfileImpl extends ProfileImpl implements CapabilityBasedProfile {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private String profileCategory ;
   public String getProfileCategory() {
      return this.profileCategory;
   }
   public void setProfileCategory(String profileCategory) {
      this.profileCategory = profileCategory;
   }

   private ResourceType resourceType ;
   public ResourceType getResourceType() {
      return this.resourceType;
   }
   public void setResourceType(ResourceType resourceType) {
      this.resourceType = resourceType;
   }

   private CapabilityConstraints constraints ;
   public CapabilityConstraints getConstraints() {
      return this.constraints;
   }
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }

   /**
    * Boxed Long, so it may be null, unlike isDefault; toString then prints 'generationId = null'.
    */
   private Long generationId ;
   public Long getGenerationId() {
      return this.generationId;
   }
   public void setGenerationId(Long generationId) {
      this.generationId = generationId;
   }

   /**
    * Primitive boolean: after the no-argument constructor it is false, and it can never be null.
    */
   private boolean isDefault ;
   public boolean isIsDefault() {
      return this.isDefault;
   }
   public void setIsDefault(boolean isDefault) {
      this.isDefault = isDefault;
   }


   //
   // Constructors
   //

   public CapabilityBasedProfileImpl() {
   }
   public CapabilityBasedProfileImpl(
         ProfileId profileId,
         String name,
         String description,
         java.util.Calendar creationTime,
         String createdBy,
         java.util.Calendar lastUpdatedTime,
         String lastUpdatedBy,
         String profileCategory,
         ResourceType resourceType,
         CapabilityConstraints constraints,
         Long generationId,
         boolean isDefault) {
      // The parent's fields are private, so the constructor passes them through super, which Java
      // requires as the first statement; setting them afterwards would need the inherited setters.
      super(profileId, name, description, creationTime, createdBy, lastUpdatedTime, lastUpdatedBy);
      this.profileCategory = profileCategory;
      this.resourceType = resourceType;
      this.constraints = constraints;
      this.generationId = generationId;
      this.isDefault = isDefault;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileImpl").append(":\n");
      objString.append("profileCategory = ")
         .append(this.profileCategory);
      objString.append(",\n");
      objString.append("resourceType = ");
      if (this.resourceType == null) {
         objString.append("null");
      } else {
         objString.append(this.resourceType.getClass().getName()).append("@").append(Integer.toHexString(this.resourceType.hashCode()));
      }
      objString.append(",\n");
      objString.append("constraints = ");
      if (this.constraints == null) {
         objString.append("null");
      } else {
         objString.append(this.constraints.getClass().getName()).append("@").append(Integer.toHexString(this.constraints.hashCode()));
      }
      objString.append(",\n");
      // Long and boolean values append as their decimal or true/false text, for example
      // 'generationId = 3' and 'isDefault = false'.
      objString.append("generationId = ")
         .append(this.generationId);
      objString.append(",\n");
      objString.append("isDefault = ")
         .append(this.isDefault);
      objString.append("\ninherited from ");
      // super.toString() here is ProfileImpl's, so the profile id, name, times and authors follow
      // after the 'inherited from' marker.
      objString.append(super.toString());
      return objString.toString();
   }


}
