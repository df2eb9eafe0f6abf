/*
 * Input for creating a capability-based profile: name, description, resource type and constraints.
 * It has no ProfileId, creation time or generation id, so a caller cannot set those through this
 * spec.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"name", "description", "resourceType", "constraints"})
public interface CapabilityBasedProfileCreateSpec extends DynamicData {

   String getName();

   void setName(String name);

   String getDescription();

   void setDescription(String description);

   ResourceType getResourceType();

   void setResourceType(ResourceType resourceType);

   CapabilityConstraints getConstraints();

   void setConstraints(CapabilityConstraints constraints);
}
