/*
 * Carries the persistent memory capacity and volume identifier of a host volume as a data object
 * whose two properties are both optional and are serialized in the order capacityInMB, then
 * volumeUUID.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Persistent memory information of a volume.
 */
@data
@wsdlName("HostPersistentMemoryInfo")
@versionClass(version12.class)
@propertyOrder({
   "capacityInMB",
   "volumeUUID",
})
public interface PersistentMemoryInfo extends DynamicData {

   /**
    * Total size of persistent memory in MB.
    */
   @optional
   @versionClass(version12.class)
   public Long getCapacityInMB();

   // The boxed Long lets the capacity be left null when it is not reported, unlike a primitive
   // long, which would always carry a value.
   @optional
   @versionClass(version12.class)
   public void setCapacityInMB(Long capacityInMB);

   /**
    * Unique identifier of the volume.
    */
   @optional
   @versionClass(version12.class)
   public String getVolumeUUID();

   // May be null, since the property is optional, like the capacity.
   @optional
   @versionClass(version12.class)
   public void setVolumeUUID(String volumeUUID);

}
