/*
 * Stands in for the datastore reference of the virtualization abstraction layer (outside code).
 */
package com.vmware.ssdc.val.types;

public class DatastoreVALRef extends StorageContainerVALRef {

   private static final long serialVersionUID = 1L;

   public DatastoreVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
