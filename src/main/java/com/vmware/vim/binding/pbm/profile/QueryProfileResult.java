/*
 * Answer for one queried ServerObjectRef: the array of ProfileId values associated with that
 * object, plus an Exception for a failure on that object.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"object", "profileId", "fault"})
public interface QueryProfileResult extends DynamicData {

   ServerObjectRef getObject();

   void setObject(ServerObjectRef object);

   ProfileId[] getProfileId();

   void setProfileId(ProfileId[] profileId);

   Exception getFault();

   void setFault(Exception fault);
}
