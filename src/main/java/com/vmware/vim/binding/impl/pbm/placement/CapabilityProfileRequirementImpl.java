/*
 * Extends RequirementImpl with a single profileId reference, while requirementType and mandatory
 * stay in the superclass. Values arrive through the three-argument constructor or the setter, with
 * no check for null. toString shows profileId only as class@hex-hash and then appends the
 * RequirementImpl rendering.
 */
package com.vmware.vim.binding.impl.pbm.placement;

public
class      CapabilityProfileRequirementImpl 
extends   com.vmware.vim.binding.impl.pbm.placement.RequirementImpl
implements com.vmware.vim.binding.pbm.placement.CapabilityProfileRequirement
{
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.pbm.profile.ProfileId profileId;

   public
   CapabilityProfileRequirementImpl()
   {}

   public
   CapabilityProfileRequirementImpl(
         final String                                  requirementType,
         final boolean                                 mandatory,
         final com.vmware.vim.binding.pbm.profile.ProfileId profileId)
   {
      // Both requirement values are stored by RequirementImpl, so getRequirementType and
      // isMandatory return exactly what was passed here.
      super(requirementType, mandatory);
      this.profileId = profileId;
   }

   public com.vmware.vim.binding.pbm.profile.ProfileId 
   getProfileId()
   { return this.profileId; }

   public void 
   setProfileId(com.vmware.vim.binding.pbm.profile.ProfileId profileId)
   { this.profileId = profileId; }


   public String
   toString()
   {
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.impl.pbm.placement.CapabilityProfileRequirementImpl");
      objString.append(":\n");
      objString.append("profileId");
      objString.append(" = ");
      // Only the identity of profileId is printed, not its contents; a ProfileId whose hashCode is
      // 4096 appears as its class name followed by @1000.
      if (profileId == null)
         objString.append("null");
      else {
         objString.append(profileId.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(profileId.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
