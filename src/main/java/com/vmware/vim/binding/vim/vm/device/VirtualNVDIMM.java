/*
 * Describes a virtual NVDIMM device as a data object: a required capacity in MB, an optional
 * configured capacity, and a file backing whose parent link lets backings chain to one another.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version12.class)
@wsdlName("VirtualNVDIMM")
@data
@propertyOrder({ "capacityInMB", "configuredCapacityInMB" })
public interface VirtualNVDIMM extends VirtualDevice {
   // The capacity is a primitive long, so it always holds a value, while configuredCapacityInMB is
   // a boxed Long marked optional and may be left unset.
   @versionClass(version12.class)
   long getCapacityInMB();

   @versionClass(version12.class)
   void setCapacityInMB(long capacityInMB);

   /**
    * Configured capacity in MB.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   Long getConfiguredCapacityInMB();

   /**
    * Configured capacity in MB.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   void setConfiguredCapacityInMB(Long configuredCapacityInMB);

   // File backing for the NVDIMM; parent points to another backing of this same type and changeId
   // is a string, and both are optional.
   @versionClass(version12.class)
   @wsdlName("VirtualNVDIMMBackingInfo")
   @data
   @propertyOrder({ "parent", "changeId" })
   public interface BackingInfo extends VirtualDevice.FileBackingInfo {
      @optional
      @versionClass(version12.class)
      VirtualNVDIMM.BackingInfo getParent();

      @optional
      @versionClass(version12.class)
      void setParent(VirtualNVDIMM.BackingInfo parent);

      @optional
      @versionClass(version12.class)
      String getChangeId();

      @optional
      @versionClass(version12.class)
      void setChangeId(String changeId);
   }
}
