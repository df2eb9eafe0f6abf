/*
 * Base of stored profiles: a ProfileId, a name and a description, plus who created and last
 * updated the profile and when. The two times are java.util.Calendar values, which carry a time
 * zone as well as an instant. CapabilityBasedProfile extends this type.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

import java.util.Calendar;

@data
@propertyOrder({"profileId", "name", "description", "creationTime", "createdBy", "lastUpdatedTime", "lastUpdatedBy"})
public interface Profile extends DynamicData {

   ProfileId getProfileId();

   void setProfileId(ProfileId profileId);

   String getName();

   void setName(String name);

   String getDescription();

   void setDescription(String description);

   Calendar getCreationTime();

   void setCreationTime(Calendar creationTime);

   String getCreatedBy();

   void setCreatedBy(String createdBy);

   Calendar getLastUpdatedTime();

   void setLastUpdatedTime(Calendar lastUpdatedTime);

   String getLastUpdatedBy();

   void setLastUpdatedBy(String lastUpdatedBy);
}
