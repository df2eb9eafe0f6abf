/*
 * Stands in for the resource pool reference of the virtualization abstraction layer (outside code).
 */
package com.vmware.ssdc.val.types;

public class ResourcePoolVALRef extends ManagedObjectVALRef {

   private static final long serialVersionUID = 1L;

   public ResourcePoolVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
