/*
 * Wraps a resource type string in its own type. Profiles and create specs use it, while
 * CapabilityObjectMetadataInfo keeps the resource type as a bare string.
 */
package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"resourceType"})
public interface ResourceType extends DynamicData {

   String getResourceType();

   void setResourceType(String resourceType);
}
