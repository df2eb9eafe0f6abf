/*
 * Records how many MB one VM uses on one VDC storage class. VAppVmModel keeps a transient set of
 * these.
 */
package com.vmware.vcloud.common.model;

import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;

import java.io.Serializable;

/**
 * Storage a VM uses on one storage class of its VDC, in MB.
 */
public class VAppVmStorageClassMetricsModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Nothing here maps or generates this id, so it holds only what a caller sets.
    */
   private BaseObjectId id;

   /**
    * Points back to the VM whose transient set holds this entry, which makes a reference cycle
    * when both are serialized.
    */
   private VAppVmModel vappVm;

   private VdcLogicalResourceModel storageClassLogicalResource;

   /**
    * Boxed Long, so null (no figure set) is kept apart from 0 MB.
    */
   private Long storageUsedMb;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public VAppVmModel getVappVm() {
      return vappVm;
   }

   public void setVappVm(VAppVmModel vappVm) {
      this.vappVm = vappVm;
   }

   public VdcLogicalResourceModel getStorageClassLogicalResource() {
      return storageClassLogicalResource;
   }

   public void setStorageClassLogicalResource(VdcLogicalResourceModel storageClassLogicalResource) {
      this.storageClassLogicalResource = storageClassLogicalResource;
   }

   public Long getStorageUsedMb() {
      return storageUsedMb;
   }

   public void setStorageUsedMb(Long storageUsedMb) {
      this.storageUsedMb = storageUsedMb;
   }
}
