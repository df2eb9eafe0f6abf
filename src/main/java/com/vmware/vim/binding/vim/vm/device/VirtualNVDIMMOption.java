/*
 * Option data for NVDIMM devices: capacity as a LongOption, the growable and hotGrowable flags,
 * and a granularity in MB, in the order propertyOrder gives.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("VirtualNVDIMMOption")
@data
@propertyOrder({ "capacityInMB", "growable", "hotGrowable", "granularityInMB" })
public interface VirtualNVDIMMOption extends VirtualDeviceOption {
   @versionClass(version12.class)
   LongOption getCapacityInMB();

   @versionClass(version12.class)
   void setCapacityInMB(LongOption capacityInMB);

   // The growable and hotGrowable flags are primitive booleans, so neither can be null.
   @versionClass(version12.class)
   boolean isGrowable();

   @versionClass(version12.class)
   void setGrowable(boolean growable);

   @versionClass(version12.class)
   boolean isHotGrowable();

   @versionClass(version12.class)
   void setHotGrowable(boolean hotGrowable);

   // The granularity is a primitive long with no optional marking, so it always carries a value.
   @versionClass(version12.class)
   long getGranularityInMB();

   @versionClass(version12.class)
   void setGranularityInMB(long granularityInMB);
}
