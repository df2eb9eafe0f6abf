package com.vmware.vcloud.fabric.compute;

/**
 * Capacity of one resource (CPU in MHz, memory in MB) of a virtual resource pool: how much is
 * allocated, the limit, and the share of the allocation that is guaranteed.
 */
public interface ResourceCapacity {

   double getResourceGuaranteed();

   long getLimit();

   long getAllocated();
}
