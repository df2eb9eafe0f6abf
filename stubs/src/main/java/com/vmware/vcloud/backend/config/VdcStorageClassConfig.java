/*
 * Stands in for the storage class settings object of the cloud back end (outside code): the IOPS
 * and disk size settings of a VDC's storage class as the back end passes them around.
 */
package com.vmware.vcloud.backend.config;

import com.vmware.vcloud.common.model.BaseObjectId;

public class VdcStorageClassConfig {

   private BaseObjectId id;
   private BaseObjectId vdcLrId;
   private boolean diskIopsEnabled;
   private long diskIopsDefault;
   private long diskIopsMax;
   private long diskLimitInMb;
   private long storageClassIopsLimit;
   private long diskIopsPerGbMax;
   private Boolean ignoreIopsPlacement;
   private boolean inheritPvdcDefaultSettings;

   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   public BaseObjectId getVdcLrId() {
      return vdcLrId;
   }

   public void setVdcLrId(BaseObjectId vdcLrId) {
      this.vdcLrId = vdcLrId;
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

   public boolean isInheritPvdcDefaultSettings() {
      return inheritPvdcDefaultSettings;
   }

   public void setInheritPvdcDefaultSettings(boolean inheritPvdcDefaultSettings) {
      this.inheritPvdcDefaultSettings = inheritPvdcDefaultSettings;
   }
}
