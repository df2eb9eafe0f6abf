package com.vmware.vcloud.fabric.compute;

/**
 * How a virtual resource pool's CPU and memory are allocated: a pool with a guaranteed share of an
 * allocation (ALLOCATION_POOL), pay as you go per VM (ALLOCATION_VAPP), everything reserved
 * (RESERVATION_POOL), or freely set guarantees and limits (FLEX).
 */
public enum AllocationType {
   ALLOCATION_POOL,
   ALLOCATION_VAPP,
   FLEX,
   RESERVATION_POOL;

   /**
    * Whether a vCPU of the pool's VMs has a speed of its own; a reservation pool's VMs share what
    * is reserved.
    */
   public boolean supportsVcpuInMhz() {
      return this != RESERVATION_POOL;
   }
}
