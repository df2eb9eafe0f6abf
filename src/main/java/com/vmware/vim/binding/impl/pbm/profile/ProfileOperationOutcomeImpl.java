/*
 * Records the result of an operation on one profile: the profile id and an Exception, and both may
 * be null. The values are stored as given, and toString prints them followed by the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.ProfileId;

public
class ProfileOperationOutcomeImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.pbm.profile.ProfileOperationOutcome {


   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private ProfileId                                profileId ;
   public ProfileId getProfileId() {
      return this.profileId;
   }
   public void setProfileId(ProfileId profileId) {
      this.profileId = profileId;
   }

   /**
    * Typed as a plain Exception, so any checked or unchecked exception subclass fits; the object
    * is stored here, not thrown.
    */
   private Exception                                fault ;
   public Exception getFault() {
      return this.fault;
   }
   public void setFault(Exception fault) {
      this.fault = fault;
   }


   //
   // Constructors
   //

   public ProfileOperationOutcomeImpl() {
   }
   public ProfileOperationOutcomeImpl(
         ProfileId profileId,
         Exception fault) {
      this.profileId = profileId;
      this.fault = fault;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.ProfileOperationOutcomeImpl").append(":\n");
      objString.append("profileId = ");
      if (this.profileId == null) {
         objString.append("null");
      } else {
         objString.append(this.profileId.getClass().getName()).append("@").append(Integer.toHexString(this.profileId.hashCode()));
      }
      objString.append(",\n");
      objString.append("fault = ");
      // Only the exception's class name and hex hashCode are printed, so its message and stack
      // trace do not appear in this text.
      if (this.fault == null) {
         objString.append("null");
      } else {
         objString.append(this.fault.getClass().getName()).append("@").append(Integer.toHexString(this.fault.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
