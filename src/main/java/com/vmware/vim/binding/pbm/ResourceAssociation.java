/*
 * Pairs a profile id with a resource id. Both are held as plain strings rather than as ProfileId
 * objects, so no format is checked here.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profileId", "resourceId"})
public interface ResourceAssociation extends DynamicData {

   String getProfileId();

   void setProfileId(String profileId);

   String getResourceId();

   void setResourceId(String resourceId);
}
