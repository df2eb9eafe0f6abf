/*
 * Stands in for the compute resource (cluster) reference of the virtualization abstraction layer
 * (outside code).
 */
package com.vmware.ssdc.val.types;

public class ComputeResourceVALRef extends ManagedObjectVALRef {

   private static final long serialVersionUID = 1L;

   public ComputeResourceVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
