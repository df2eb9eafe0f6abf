/*
 * Stands in for the network reference of the virtualization abstraction layer (outside code).
 */
package com.vmware.ssdc.val.types;

public class NetworkVALRef extends ManagedObjectVALRef {

   private static final long serialVersionUID = 1L;

   public NetworkVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
