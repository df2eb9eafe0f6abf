/*
 * Ties a resource type string to an array of CapabilityObjectSchema entries, which groups
 * capability schemas by the kind of resource they apply to.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"resourceType", "capabilitySchema"})
public interface CapabilityObjectMetadataInfo extends DynamicData {

   String getResourceType();

   void setResourceType(String resourceType);

   CapabilityObjectSchema[] getCapabilitySchema();

   void setCapabilitySchema(CapabilityObjectSchema[] capabilitySchema);
}
