/*
 * Stands in for the storage pod reference of the virtualization abstraction layer (outside code).
 */
package com.vmware.ssdc.val.types;

public class StoragePodVALRef extends StorageContainerVALRef {

   private static final long serialVersionUID = 1L;

   public StoragePodVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
