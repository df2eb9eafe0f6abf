package com.vmware.vcloud.valc.model;

import com.vmware.ssdc.library.types.CpuAllocInfo;
import com.vmware.ssdc.library.types.MemoryAllocInfo;
import com.vmware.ssdc.library.types.ResourceAllocInfo;
import com.vmware.ssdc.library.types.ResourceShareInfo;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.fabric.compute.AllocationType;
import com.vmware.vcloud.fabric.compute.ResourceCapacity;
import com.vmware.vcloud.fabric.compute.ResourceCapacityData;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.exception.InvalidConfigException;

/**
 * A wrapper of the SSDC and VCD definitions of Allocation Model
 *
 */
public enum AllocationModel {
   /** Allocation vApp (pay as you go) */
   ALLOCATION_VAPP(1),
   /** Allocation Pool */
   ALLOCATION_POOL(2),
   /** Reservation Pool */
   RESERVATION_POOL(3),
   /** Flex Pool */
   FLEX(4);

   private final int index;

   private AllocationModel(int index) {
      this.index = index;
   }

   /**
    * @return the index of this AllocationModel
    */
   public int getIndex() {
      return index;
   }

   /**
    * @return does the Allocation Model support VDC elasticity
    */
   public boolean supportsVdcElasticity() {
      return this != RESERVATION_POOL;
   }

   /**
    * @return does this Allocation Model support unlimited storage quotas
    */
   public boolean supportsUnlimitedStorageQuota() {
      return this == FLEX || this == ALLOCATION_VAPP;
   }

   /**
    * @return the VCD AllocationType that corresponds to this Allocation Model
    */
   public AllocationType toAllocationType() {
      switch (this) {
         case ALLOCATION_POOL:
            return AllocationType.ALLOCATION_POOL;
         case ALLOCATION_VAPP:
            return AllocationType.ALLOCATION_VAPP;
         case RESERVATION_POOL:
            return AllocationType.RESERVATION_POOL;
         case FLEX:
            return AllocationType.FLEX;
         // Only reachable if a constant is added without a matching case.
         default:
            // All allocation types are supported
            throw new AssertionError();
      }
   }

   /**
    * @param resourceGuaranteed
    * @param allocated
    * @param limit
    * @return  a ResourceCapacity for the given allocation model with the given values
    */
   public ResourceCapacity createResourceCapacity(double resourceGuaranteed, long allocated, long limit) {
      switch (this) {
         case ALLOCATION_POOL:
            // Allocation pool keeps the allocation and drops the limit, so the capacity is bounded
            // only by what is allocated.
            limit = 0;
            break;
         case ALLOCATION_VAPP:
            // Pay-as-you-go drops the allocation; the limit alone bounds usage.
            allocated = 0;
            break;
         case RESERVATION_POOL:
            // Reservation pool always guarantees the full amount. A zero limit is passed through
            // unchanged; any other limit is replaced by the allocated value.
            resourceGuaranteed = 1.0;
            if (limit != 0)
               limit = allocated;
            break;
         case FLEX:
         default:
            break;
      }
      // ResourceCapacityData takes limit before allocated, the reverse of this method's parameter
      // order, so keep the arguments in this order.
      return new ResourceCapacityData(resourceGuaranteed, limit, allocated);
   }

   /**
    * @param resourcesGuaranteed
    * @param config
    * @return a MemoryAllocInfo for the given allocation model with the given values or null on a null configuration
    */
   public MemoryAllocInfo createMemoryAllocInfo(double resourcesGuaranteed, ResourceCapacityConfig config) {
      if (config == null) {
         return null;
      }
      // The allocated value is unboxed below, so a null would otherwise fail with a
      // NullPointerException instead of a config error.
      if (config.getAllocated() == null) {
         throw new InvalidConfigException(MessageId.NULL_FIELD, "memory allocated");
      }
      MemoryAllocInfo memoryAllocInfo =
            new MemoryAllocInfo(populateResourceAllocInfo(resourcesGuaranteed, config.getAllocated(), "memory"));
      return memoryAllocInfo;
   }

   /**
    * @param resourcesGuaranteed
    * @param config
    * @return a CpuAllocInfo for the given allocation model with the given values or null on a null configuration
    */
   public CpuAllocInfo createCpuAllocInfo(double resourcesGuaranteed, ResourceCapacityConfig config) {
      if (config == null) {
         return null;
      }
      if (config.getAllocated() == null) {
         throw new InvalidConfigException(MessageId.NULL_FIELD, "cpu allocated");
      }
      CpuAllocInfo cpuAllocInfo =
            new CpuAllocInfo(populateResourceAllocInfo(resourcesGuaranteed, config.getAllocated(), "cpu"));
      return cpuAllocInfo;

   }

   /**
    * Verifies and builds a {@link ResourceAllocInfo} object from the passed allocation model parameters.
    *
    * @param resourcesGuaranteed Value between 0.0 and 1.0.
    * @param allocated The allocated quantity.
    * @param valueName The name of which value (usually "cpu" or "memory").
    * @return the {@link ResourceAllocInfo} for this allocation model
    *
    * @throws InvalidConfigException if the parameters are not valid
    */
   private ResourceAllocInfo populateResourceAllocInfo(double resourcesGuaranteed, long allocated, String valueName) {
      switch (this) {
         case ALLOCATION_POOL:
            // A NaN guarantee fails both comparisons and is reported as out of range.
            if (0 <= resourcesGuaranteed && resourcesGuaranteed <= 1) {
               if (allocated < 1) {
                  throw new InvalidConfigException(MessageId.MUST_BE_POSITIVE, "allocated " + valueName, allocated);
               }
            } else {
               throw new InvalidConfigException(MessageId.VALUE_OUT_OF_RANGE, "resourceGuaranteed",
                     resourcesGuaranteed, 0, 1);
            }
            // The reservation is the guaranteed share of the allocation, rounded, e.g. 1000
            // allocated at 0.25 gives 250 reserved. The limit equals the allocation.
            return new ResourceAllocInfo(Math.round(allocated * resourcesGuaranteed), allocated, new ResourceShareInfo(), false);
         case ALLOCATION_VAPP:
            // Zero is accepted here as the no-limit case; any other value below 1 is rejected.
            if (allocated < 1 && allocated != 0) {
               throw new InvalidConfigException(MessageId.MUST_BE_POSITIVE, "allocated " + valueName, allocated);
            }
            // A zero allocation means no limit
            allocated = allocated == 0 ? -1 : allocated;
            // The reservation is always 0. The final flag is true only here and for FLEX.
            return new ResourceAllocInfo(0, allocated, new ResourceShareInfo(), true);
         case RESERVATION_POOL:
            // No validation is done for reservation pool; the reservation and the limit both equal
            // the allocation.
            return new ResourceAllocInfo(allocated, allocated, new ResourceShareInfo(), false);
         case FLEX:
            if (0 <= resourcesGuaranteed && resourcesGuaranteed <= 1) {
               // Unlike allocation pool, FLEX accepts a zero allocation and only rejects
               // negatives.
               if (allocated < 0) {
                  throw new InvalidConfigException(MessageId.MUST_BE_POSITIVE, "allocated " + valueName, allocated);
               }
            } else {
               throw new InvalidConfigException(MessageId.VALUE_OUT_OF_RANGE, "resourceGuaranteed",
                     resourcesGuaranteed, 0, 1);
            }
            return new ResourceAllocInfo(Math.round(allocated * resourcesGuaranteed), allocated, new ResourceShareInfo(), true);
         default:
            // All allocation types are supported
            throw new AssertionError();
      }

   }
}
