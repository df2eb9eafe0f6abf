package com.vmware.vcloud.fabric.compute;

import com.vmware.ssdc.val.types.ResourcePoolVALRef;

import java.net.URI;
import java.util.Collection;
import java.util.concurrent.Future;

/**
 * The set of hubs (resource pools of the hypervisor manager) a provider VDC's compute comes from,
 * in which the virtual resource pools of its VDCs are made.
 */
public interface ComputeHubSet {

   /**
    * Makes a virtual resource pool under the given handle.
    *
    * @param vcpuInMhz the speed of a vCPU, where the allocation type has one
    * @param resourcePools the hubs to back the pool, or null for the set's choice
    * @param elastic whether the pool may span several hubs, or null for the default
    * @param includeMemoryOverhead whether VMs' memory overhead counts, or null for the default
    */
   Future<VirtualResourcePool> createVirtualResourcePool(URI handle, String name, AllocationType allocationType,
         ResourceCapacity cpu, ResourceCapacity memory, Long vcpuInMhz, Collection<ResourcePoolVALRef> resourcePools, Boolean elastic,
         Boolean includeMemoryOverhead);
}
