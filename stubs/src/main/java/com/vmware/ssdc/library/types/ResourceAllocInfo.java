/*
 * Stands in for a resource allocation of the cloud back end's library (outside code): how much of a
 * resource (MHz of CPU, MB of memory) a resource pool reserves and may use at most (-1 for no
 * limit), its shares, and whether its reservation may grow into its parent's.
 */
package com.vmware.ssdc.library.types;

import java.io.Serializable;

public class ResourceAllocInfo implements Serializable {

   private static final long serialVersionUID = 1L;

   private final long reservation;

   private final long limit;

   private final ResourceShareInfo shares;

   private final boolean expandableReservation;

   public ResourceAllocInfo(long reservation, long limit, ResourceShareInfo shares, boolean expandableReservation) {
      this.reservation = reservation;
      this.limit = limit;
      this.shares = shares;
      this.expandableReservation = expandableReservation;
   }

   public long getReservation() {
      return reservation;
   }

   public long getLimit() {
      return limit;
   }

   public ResourceShareInfo getShares() {
      return shares;
   }

   public boolean isExpandableReservation() {
      return expandableReservation;
   }
}
