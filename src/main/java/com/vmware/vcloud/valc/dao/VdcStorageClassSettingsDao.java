package com.vmware.vcloud.valc.dao;

import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

/**
 * Data access object responsible for persisting/reading storage class settings for
 * a given logical resource entity.
 */
public interface VdcStorageClassSettingsDao {
   /**
    * Returns null when the VDC has no storage class with this name.
    */
   VdcStorageClassConfig findConfigByVdcIdAndStorageClassName(BaseObjectId vdcId, String storageClassName);
   
   VdcStorageClassConfig findConfigByLogicalResourceId(URI lrId);
   
   /**
    * Stores the settings for the given logical resource and returns the saved record as read back
    * from storage.
    */
   VdcStorageClassConfig insertSettings(VdcStorageClassConfig config, URI lrId);
   
   void updateSettings(VdcStorageClassConfig config);

   /**
    * The settings of the VDC storage class with the given logical resource id, or null.
    */
   VdcStorageClassConfig getStorageClassConfigForVdcLogicalResource(BaseObjectId lrId);
}
