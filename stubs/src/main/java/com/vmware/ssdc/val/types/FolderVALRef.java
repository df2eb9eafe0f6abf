/*
 * Stands in for the folder reference of the virtualization abstraction layer (outside code).
 */
package com.vmware.ssdc.val.types;

public class FolderVALRef extends ManagedObjectVALRef {

   private static final long serialVersionUID = 1L;

   public FolderVALRef(VCenterId vCenterId, String moref) {
      super(vCenterId, moref);
   }
}
