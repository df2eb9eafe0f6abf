package com.vmware.vcloud.fabric.compute;

import java.util.concurrent.Future;

/**
 * A virtual resource pool of the compute fabric: the compute of a VDC, backed by resource pools of
 * the hypervisor manager.
 */
public interface VirtualResourcePool {

   /**
    * @param vcpuInMhz the speed of a vCPU, or null where the allocation type has none
    */
   Future<Void> updateCapacity(ResourceCapacity cpu, ResourceCapacity memory, Long vcpuInMhz);

   Future<Void> rename(String name);

   void updateIsElastic(boolean elastic);

   void updateIsIncludeMemoryOverhead(boolean includeMemoryOverhead);
}
