/*
 * Pairs a disk, found by its place on the VM rather than by a disk id of its own, with the VDC
 * storage class it sits on.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;

import java.io.Serializable;

/**
 * The storage class a disk of a VM is placed on.
 */
public class VAppVmDiskStorageClassModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * A bus type, bus number and unit number together name the disk. Two disks of one VM differ
    * only in these numbers.
    */
   private VAppVmDiskId id;

   private VdcLogicalResourceModel storageClass;

   public VAppVmDiskId getId() {
      return id;
   }

   public void setId(VAppVmDiskId id) {
      this.id = id;
   }

   public VdcLogicalResourceModel getStorageClass() {
      return storageClass;
   }

   public void setStorageClass(VdcLogicalResourceModel storageClass) {
      this.storageClass = storageClass;
   }
}
