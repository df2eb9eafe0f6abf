/*
 * A placement Requirement that refers to a profile by its ProfileId instead of carrying the
 * constraints inline.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profileId"})
public interface CapabilityProfileRequirement extends Requirement {

   ProfileId getProfileId();

   void setProfileId(ProfileId profileId);
}
