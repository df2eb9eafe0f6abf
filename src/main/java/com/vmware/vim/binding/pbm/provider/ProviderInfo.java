/*
 * Common base of the provider descriptions: a unique id, a location and a description, all
 * strings. The association, compliance, profile and placement hub finder info types all extend it.
 */
package com.vmware.vim.binding.pbm.provider;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"uniqueId", "location", "description"})
public interface ProviderInfo extends DynamicData {

   String getUniqueId();

   void setUniqueId(String uniqueId);

   String getLocation();

   void setLocation(String location);

   String getDescription();

   void setDescription(String description);
}
