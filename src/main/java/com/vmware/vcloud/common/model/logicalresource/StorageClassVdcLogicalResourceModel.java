/*
 * Fixes lrType to STORAGE_CLASS and keeps its settings only in memory, where they are always
 * replaced or removed as a whole.
 */
package com.vmware.vcloud.common.model.logicalresource;

import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * A storage class of a VDC, with the IOPS and disk size settings the VDC applies to it.
 */
@Entity
public class StorageClassVdcLogicalResourceModel extends VdcLogicalResourceModel {

   private static final long serialVersionUID = 1L;

   @Transient
   private VdcStorageClassSettingsModel settings;

   public StorageClassVdcLogicalResourceModel() {
      super(LogicalResourceType.STORAGE_CLASS);
   }

   public VdcStorageClassSettingsModel getSettings() {
      return settings;
   }

   /**
    * Builds a new settings object linked back to this resource and replaces any earlier one.
    * ignoreIopsPlacement is not a constructor argument, so it is set afterwards and may be null.
    */
   public void setStorageClassSettings(boolean diskIopsEnabled, long diskIopsDefault, long diskIopsMax,
         long diskLimitInMb, long storageClassIopsLimit, long diskIopsPerGbMax, Boolean ignoreIopsPlacement) {
      this.settings = new VdcStorageClassSettingsModel(this, diskIopsEnabled, diskIopsDefault, diskIopsMax,
            diskLimitInMb, storageClassIopsLimit, diskIopsPerGbMax);
      this.settings.setIgnoreIopsPlacement(ignoreIopsPlacement);
   }

   /**
    * Leaves the resource with no settings, after which getSettings returns null.
    */
   public void removeStorageClassSettings() {
      this.settings = null;
   }
}
