/*
 * Holds the result of applying one profile: the profile id and an array of reconfiguration
 * outcomes. Both are plain mutable fields, set through the constructor or the setters with no
 * checks. toString renders each field on its own line and then appends the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.ProfileId;

public
class ApplyProfileOutcomeImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements com.vmware.vim.binding.pbm.profile.ApplyProfileOutcome {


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
    * The setter keeps the caller's array reference and does not copy it, so later changes to that
    * array show through the getter; null is accepted.
    */
   private com.vmware.vim.binding.pbm.profile.ReconfigOutcome[]                                reconfigOutcome ;
   public com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] getReconfigOutcome() {
      return this.reconfigOutcome;
   }
   public void setReconfigOutcome(com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] reconfigOutcome) {
      this.reconfigOutcome = reconfigOutcome;
   }


   //
   // Constructors
   //

   public ApplyProfileOutcomeImpl() {
   }
   public ApplyProfileOutcomeImpl(
         ProfileId profileId,
         com.vmware.vim.binding.pbm.profile.ReconfigOutcome[] reconfigOutcome) {
      this.profileId = profileId;
      this.reconfigOutcome = reconfigOutcome;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.ApplyProfileOutcomeImpl").append(":\n");
      objString.append("profileId = ");
      // A non-null id prints as class name, '@' and its hashCode in hex rather than through its
      // own toString, so the id's fields are not expanded here.
      if (this.profileId == null) {
         objString.append("null");
      } else {
         objString.append(this.profileId.getClass().getName()).append("@").append(Integer.toHexString(this.profileId.hashCode()));
      }
      objString.append(",\n");
      // The array is appended through Object.toString, so the output is a type tag and identity
      // hash such as '[Lcom.vmware.vim.binding.pbm.profile.ReconfigOutcome;@' plus hex digits, not
      // the elements.
      objString.append("reconfigOutcome = ")
         .append(this.reconfigOutcome);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
