/*
 * Groups CapabilityMetadata entries under a sub-category string. The array carries the full
 * metadata of each capability, not just UniqueId references, so the capabilities of one
 * sub-category can be read together.
 */
package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"subCategory", "capabilityMetadata"})
public interface CapabilityObjectMetadataPerCategory extends DynamicData {

   String getSubCategory();

   void setSubCategory(String subCategory);

   CapabilityMetadata[] getCapabilityMetadata();

   void setCapabilityMetadata(CapabilityMetadata[] capabilityMetadata);
}
