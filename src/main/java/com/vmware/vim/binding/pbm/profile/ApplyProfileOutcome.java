/*
 * Result of applying one profile, named by its ProfileId. It carries an array of ReconfigOutcome
 * entries, each giving an entity, a task id and a fault, so one profile can yield several results.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profileId", "reconfigOutcome"})
public interface ApplyProfileOutcome extends DynamicData {

   ProfileId getProfileId();

   void setProfileId(ProfileId profileId);

   ReconfigOutcome[] getReconfigOutcome();

   void setReconfigOutcome(ReconfigOutcome[] reconfigOutcome);
}
