package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Used in KmipKeyProviderSpec to identify a cluster where keys are stored and
 * fetched from.
 */
@data
@wsdlName("KeyProviderId")
@propertyOrder({"id"})
@versionClass(version11.class)
public interface KeyProviderId extends DynamicData {

   // The id string is this type's only property and has no @optional, so it is required.
   @versionClass(version11.class)
   String getId();

   // Setter for the same required id; pass a non-null value.
   @versionClass(version11.class)
   void setId(String id);

}
