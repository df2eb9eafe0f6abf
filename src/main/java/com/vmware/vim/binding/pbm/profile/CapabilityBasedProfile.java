/*
 * A Profile whose content is a set of CapabilityConstraints for one ResourceType, plus a category
 * string, a generation id and a default flag.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"profileCategory", "resourceType", "constraints", "generationId", "isDefault"})
public interface CapabilityBasedProfile extends Profile {

   String getProfileCategory();

   void setProfileCategory(String profileCategory);

   ResourceType getResourceType();

   void setResourceType(ResourceType resourceType);

   CapabilityConstraints getConstraints();

   void setConstraints(CapabilityConstraints constraints);

   // generationId is a boxed Long and may be null, while isDefault is a primitive boolean that
   // always holds a value.
   Long getGenerationId();

   void setGenerationId(Long generationId);

   boolean isIsDefault();

   void setIsDefault(boolean isDefault);
}
