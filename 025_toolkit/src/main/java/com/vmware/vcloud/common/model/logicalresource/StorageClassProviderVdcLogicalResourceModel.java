package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;

import java.util.UUID;

/**
 * A storage class of a provider VDC, from which its organization VDCs take theirs.
 */
public class StorageClassProviderVdcLogicalResourceModel extends LogicalResourceModel {

   private static final long serialVersionUID = 1L;

   private UUID fabricObjectId;

   private ProviderVdcModel provVdc;

   private PvdcStorageClassSettingsModel storageClassSettings;

   public UUID getFabricObjectId() {
      return fabricObjectId;
   }

   public void setFabricObjectId(UUID fabricObjectId) {
      this.fabricObjectId = fabricObjectId;
   }

   public ProviderVdcModel getProvVdc() {
      return provVdc;
   }

   public void setProvVdc(ProviderVdcModel provVdc) {
      this.provVdc = provVdc;
   }

   public PvdcStorageClassSettingsModel getStorageClassSettings() {
      return storageClassSettings;
   }

   public void setStorageClassSettings(PvdcStorageClassSettingsModel storageClassSettings) {
      this.storageClassSettings = storageClassSettings;
   }
}
