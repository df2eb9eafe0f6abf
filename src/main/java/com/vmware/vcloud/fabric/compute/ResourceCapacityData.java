/*
 * An immutable ResourceCapacity whose values are fixed at construction and returned as stored.
 */
package com.vmware.vcloud.fabric.compute;

import java.io.Serializable;

/**
 * A resource capacity as plain values.
 */
public class ResourceCapacityData implements ResourceCapacity, Serializable {

   private static final long serialVersionUID = 1L;

   private final double resourceGuaranteed;

   private final long limit;

   private final long allocated;

   /**
    * Arguments come in the order guarantee, limit, allocation, and no range is checked: (0.5,
    * 4000, 2000) means half of 2000 guaranteed, a limit of 4000 and 2000 allocated.
    */
   public ResourceCapacityData(double resourceGuaranteed, long limit, long allocated) {
      this.resourceGuaranteed = resourceGuaranteed;
      this.limit = limit;
      this.allocated = allocated;
   }

   @Override
   public double getResourceGuaranteed() {
      return resourceGuaranteed;
   }

   @Override
   public long getLimit() {
      return limit;
   }

   @Override
   public long getAllocated() {
      return allocated;
   }
}
