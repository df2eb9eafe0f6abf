package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.vim.dvs.AllocationInfo;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"key", "name", "description", "configVersion", "allocationInfo"})
public interface NetworkResourcePool extends DynamicData {

   String getKey();

   void setKey(String key);

   String getName();

   void setName(String name);

   String getDescription();

   void setDescription(String description);

   String getConfigVersion();

   void setConfigVersion(String configVersion);

   AllocationInfo getAllocationInfo();

   void setAllocationInfo(AllocationInfo allocationInfo);
}
