/*
 * Stands in for the VM reference of the virtualization abstraction layer (outside code): a VM of a
 * hypervisor manager, named by the manager's id and the VM's managed object reference.
 */
package com.vmware.ssdc.val.types;

import java.io.Serializable;
import java.net.URI;
import java.util.Objects;

public final class VMVALRef implements Serializable {

   private static final long serialVersionUID = 1L;

   private final VCenterId vCenterId;

   private final String moref;

   public VMVALRef(VCenterId vCenterId, String moref) {
      this.vCenterId = Objects.requireNonNull(vCenterId, "vCenterId");
      this.moref = Objects.requireNonNull(moref, "moref");
   }

   /**
    * The VM the managed object reference names.
    */
   public static VMVALRef from(ManagedObjectVALRef ref) {
      return new VMVALRef(ref.getVCenterId(), ref.getMoref());
   }

   public VCenterId getVCenterId() {
      return vCenterId;
   }

   public String getMoref() {
      return moref;
   }

   /**
    * For example urn:vcloud:vm:&lt;manager uuid&gt;:vm-42.
    */
   public URI toURI() {
      return URI.create("urn:vcloud:vm:" + vCenterId.getId().getId() + ":" + moref);
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof VMVALRef)) {
         return false;
      }
      VMVALRef other = (VMVALRef) obj;
      return vCenterId.equals(other.vCenterId) && moref.equals(other.moref);
   }

   @Override
   public int hashCode() {
      return Objects.hash(vCenterId, moref);
   }

   @Override
   public String toString() {
      return "VMVALRef [" + vCenterId + ", " + moref + "]";
   }
}
