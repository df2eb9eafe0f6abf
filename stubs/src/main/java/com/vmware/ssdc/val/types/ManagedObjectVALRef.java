/*
 * Stands in for the base of the managed object references of the virtualization abstraction layer
 * (outside code): an object of a hypervisor manager, named by the manager's id and the object's
 * managed object reference.
 */
package com.vmware.ssdc.val.types;

import java.io.Serializable;
import java.net.URI;
import java.util.Objects;

public abstract class ManagedObjectVALRef implements Serializable {

   private static final long serialVersionUID = 1L;

   private final VCenterId vCenterId;

   private final String moref;

   protected ManagedObjectVALRef(VCenterId vCenterId, String moref) {
      this.vCenterId = Objects.requireNonNull(vCenterId, "vCenterId");
      this.moref = moref;
   }

   public VCenterId getVCenterId() {
      return vCenterId;
   }

   public String getMoref() {
      return moref;
   }

   /**
    * For example urn:vcloud:resourcepoolvalref:&lt;manager uuid&gt;:resgroup-8.
    */
   public URI toURI() {
      return URI.create("urn:vcloud:" + getClass().getSimpleName().toLowerCase() + ":"
            + vCenterId.getId().getId() + ":" + moref);
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      ManagedObjectVALRef other = (ManagedObjectVALRef) obj;
      return vCenterId.equals(other.vCenterId) && Objects.equals(moref, other.moref);
   }

   @Override
   public int hashCode() {
      return Objects.hash(getClass(), vCenterId, moref);
   }

   @Override
   public String toString() {
      return getClass().getSimpleName() + " [" + vCenterId + ", " + moref + "]";
   }
}
