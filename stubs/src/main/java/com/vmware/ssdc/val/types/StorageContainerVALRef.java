/*
 * Stands in for the storage container (datastore or storage pod) reference of the virtualization abstraction layer (outside code).
 */
package com.vmware.ssdc.val.types;

public abstract class StorageContainerVALRef extends ManagedObjectVALRef {

   private static final long serialVersionUID = 1L;

   protected StorageContainerVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
