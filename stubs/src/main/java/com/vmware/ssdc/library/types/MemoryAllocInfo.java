/*
 * Stands in for the memory allocation of a resource pool in the cloud back end's library (outside code):
 * what is reserved and the limit (-1 for none), as public fields.
 */
package com.vmware.ssdc.library.types;

import java.io.Serializable;

public class MemoryAllocInfo implements Serializable {

   private static final long serialVersionUID = 1L;

   public final long Reserved;

   public final long Limit;

   private final ResourceAllocInfo allocation;

   public MemoryAllocInfo(ResourceAllocInfo allocation) {
      this.allocation = allocation;
      this.Reserved = allocation.getReservation();
      this.Limit = allocation.getLimit();
   }

   public ResourceAllocInfo getAllocation() {
      return allocation;
   }
}
