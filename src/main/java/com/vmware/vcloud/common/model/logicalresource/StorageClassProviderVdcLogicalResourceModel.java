/*
 * Maps a storage class of a provider VDC to a row of the logical_resource table, linking it to its
 * fabric object and to its provider VDC. Its IOPS settings object is kept only in memory.
 */
package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

/**
 * A storage class of a provider VDC, from which its organization VDCs take theirs.
 */
@Entity
public class StorageClassProviderVdcLogicalResourceModel extends LogicalResourceModel {

   private static final long serialVersionUID = 1L;

   private UUID fabricObjectId;

   /**
    * Fetched eagerly through prov_vdc_id, so loading this resource also loads its provider VDC.
    */
   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "prov_vdc_id")
   private ProviderVdcModel provVdc;

   /**
    * Transient, so the settings are neither saved nor loaded with the row; they are null after
    * loading until set again.
    */
   @Transient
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
