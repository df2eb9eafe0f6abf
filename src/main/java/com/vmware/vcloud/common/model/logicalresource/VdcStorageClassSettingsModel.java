/*
 * Holds the IOPS and size limits of one VDC storage class as a Serializable bean linked back to
 * its StorageClassVdcLogicalResourceModel. The full constructor, which that resource's
 * setStorageClassSettings uses, fills every limit but leaves id and ignoreIopsPlacement null. The
 * no-argument constructor leaves the numbers at zero and the flag false. Values are stored as
 * given, with no range checks and no rule enforced between them.
 */
package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * IOPS and disk size settings of a VDC's storage class: whether disk IOPS are managed, the default
 * and most IOPS of a disk, the largest disk, the IOPS of the whole class and the most IOPS per GB.
 */
public class VdcStorageClassSettingsModel implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * The id has a getter but no setter, so it stays null for objects built by either constructor.
    */
   private BaseObjectId id;

   /**
    * Back link to the owning resource, which the constructor sets; there is no setter to change
    * it.
    */
   private StorageClassVdcLogicalResourceModel vdcLogicalResource;

   private boolean diskIopsEnabled;

   private long diskIopsDefault;

   private long diskIopsMax;

   private long diskLimitInMb;

   private long storageClassIopsLimit;

   private long diskIopsPerGbMax;

   /**
    * A boxed Boolean, so it may be null as well as true or false; both constructors leave it null.
    */
   private Boolean ignoreIopsPlacement;

   public VdcStorageClassSettingsModel() {
   }

   /**
    * No argument is checked, so a diskIopsDefault of 500 with a diskIopsMax of 100 is stored as it
    * is.
    */
   public VdcStorageClassSettingsModel(StorageClassVdcLogicalResourceModel vdcLogicalResource, boolean diskIopsEnabled,
         long diskIopsDefault, long diskIopsMax, long diskLimitInMb, long storageClassIopsLimit,
         long diskIopsPerGbMax) {
      this.vdcLogicalResource = vdcLogicalResource;
      this.diskIopsEnabled = diskIopsEnabled;
      this.diskIopsDefault = diskIopsDefault;
      this.diskIopsMax = diskIopsMax;
      this.diskLimitInMb = diskLimitInMb;
      this.storageClassIopsLimit = storageClassIopsLimit;
      this.diskIopsPerGbMax = diskIopsPerGbMax;
   }

   public BaseObjectId getId() {
      return id;
   }

   public StorageClassVdcLogicalResourceModel getVdcLogicalResource() {
      return vdcLogicalResource;
   }

   public boolean isDiskIopsEnabled() {
      return diskIopsEnabled;
   }

   public void setDiskIopsEnabled(boolean diskIopsEnabled) {
      this.diskIopsEnabled = diskIopsEnabled;
   }

   public long getDiskIopsDefault() {
      return diskIopsDefault;
   }

   public void setDiskIopsDefault(long diskIopsDefault) {
      this.diskIopsDefault = diskIopsDefault;
   }

   public long getDiskIopsMax() {
      return diskIopsMax;
   }

   public void setDiskIopsMax(long diskIopsMax) {
      this.diskIopsMax = diskIopsMax;
   }

   public long getDiskLimitInMb() {
      return diskLimitInMb;
   }

   public void setDiskLimitInMb(long diskLimitInMb) {
      this.diskLimitInMb = diskLimitInMb;
   }

   public long getStorageClassIopsLimit() {
      return storageClassIopsLimit;
   }

   public void setStorageClassIopsLimit(long storageClassIopsLimit) {
      this.storageClassIopsLimit = storageClassIopsLimit;
   }

   public long getDiskIopsPerGbMax() {
      return diskIopsPerGbMax;
   }

   public void setDiskIopsPerGbMax(long diskIopsPerGbMax) {
      this.diskIopsPerGbMax = diskIopsPerGbMax;
   }

   public Boolean getIgnoreIopsPlacement() {
      return ignoreIopsPlacement;
   }

   public void setIgnoreIopsPlacement(Boolean ignoreIopsPlacement) {
      this.ignoreIopsPlacement = ignoreIopsPlacement;
   }
}
