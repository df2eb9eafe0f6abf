/*
 * Outcome of an operation on one profile: its ProfileId plus a single Exception for a failure,
 * typed broadly so that any fault fits.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profileId", "fault"})
public interface ProfileOperationOutcome extends DynamicData {

   ProfileId getProfileId();

   void setProfileId(ProfileId profileId);

   Exception getFault();

   void setFault(Exception fault);
}
