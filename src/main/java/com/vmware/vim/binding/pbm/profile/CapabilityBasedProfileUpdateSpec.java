/*
 * Input for changing the name, description or constraints of a profile. Unlike the create spec it
 * has no resource type, so it cannot change the resource type.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"name", "description", "constraints"})
public interface CapabilityBasedProfileUpdateSpec extends DynamicData {

   String getName();

   void setName(String name);

   String getDescription();

   void setDescription(String description);

   CapabilityConstraints getConstraints();

   void setConstraints(CapabilityConstraints constraints);
}
