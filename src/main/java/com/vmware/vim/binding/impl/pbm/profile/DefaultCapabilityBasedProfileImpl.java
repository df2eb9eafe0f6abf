/*
 * Adds a string array and a container id string on top of the capability-based profile. The full
 * constructor forwards the first twelve arguments to CapabilityBasedProfileImpl, which in turn
 * passes seven of them to ProfileImpl, before storing its own two. toString therefore nests
 * blocks: this class, then the capability-based fields, then the common profile fields and
 * whatever their parent prints.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.DefaultCapabilityBasedProfile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.ResourceType;

public
class DefaultCapabilityBasedProfileImpl extends CapabilityBasedProfileImpl implements DefaultCapabilityBasedProfile {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private String vvolType[] ;
   public String[] getVvolType() {
      return this.vvolType;
   }
   /**
    * The array reference is stored and returned as is, with no copy, so a caller's edits to it
    * change this object's state.
    */
   public void setVvolType(String vvolType[]) {
      this.vvolType = vvolType;
   }

   private String containerId ;
   public String getContainerId() {
      return this.containerId;
   }
   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }


   //
   // Constructors
   //

   public DefaultCapabilityBasedProfileImpl() {
   }
   public DefaultCapabilityBasedProfileImpl(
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
         boolean isDefault,
         String vvolType[],
         String containerId) {
      super(profileId, name, description, creationTime, createdBy, lastUpdatedTime, lastUpdatedBy, profileCategory, resourceType, constraints, generationId, isDefault);
      this.vvolType = vvolType;
      this.containerId = containerId;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.DefaultCapabilityBasedProfileImpl").append(":\n");
      // The array is appended through Object.toString, which gives a type tag and hash such as
      // '[Ljava.lang.String;@' plus hex digits rather than the element values.
      objString.append("vvolType = ")
         .append(this.vvolType);
      objString.append(",\n");
      objString.append("containerId = ")
         .append(this.containerId);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
