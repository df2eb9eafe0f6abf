/*
 * Converts persisted logical-resource models into LogicalResourceConfig objects, with one entry
 * point per model kind: vApp, VDC and tenant network. Each method picks a concrete config class,
 * sets id, optional fabric object id, name, default and enabled flags, and for the VDC case also
 * the limit. VDC storage classes get extra data: the provider logical resource URI and the
 * settings read through the injected VdcStorageClassSettingsDao, so that DAO must be injected
 * before a storage class is converted.
 */
package com.vmware.vcloud.valc.config.impl;

import com.vmware.vcloud.valc.dao.VdcStorageClassSettingsDao;
import com.vmware.vcloud.backend.config.VdcStorageClassConfig;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.logicalresource.TenantNetworkLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VAppLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;
import com.vmware.vcloud.valc.config.ComputeConfig;
import com.vmware.vcloud.valc.config.LogicalResourceConfig;
import com.vmware.vcloud.valc.config.NetworkConfig;
import com.vmware.vcloud.valc.config.NetworkPoolConfig;
import com.vmware.vcloud.valc.config.StorageClassConfig;
import com.vmware.vcloud.valc.config.LogicalResourceConfigFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Responsible for creating the appropriate LogicalResourceConfig
 * Object from VAppLogicalResourceModel, VdcLogicalResourceModel and TenantNetworkLogicalResourceModel.
 */
public class LogicalResourceConfigFactoryImpl implements LogicalResourceConfigFactory {

   @Autowired
   private VdcStorageClassSettingsDao storageClassSettingsDao;

   @Override
   public LogicalResourceConfig fromVAppLogicalResourceModel(VAppLogicalResourceModel lrModel) {
      LogicalResourceConfig lrConfig = null;
      // Only NETWORK is handled for vApp resources; any other type throws AssertionError before
      // any config is built.
      switch (lrModel.getLrType()) {
         case NETWORK:
            lrConfig = new NetworkConfig();
            lrConfig.setId(lrModel.getId().toURI());

            if (lrModel.getFabricObjectId() != null) {
               lrConfig.setFabricObjectId(lrModel.getFabricObjectId().toURI());
            }
            lrConfig.setName(lrModel.getName());
            // The vApp model's flags are not read: a vApp network config is always non-default,
            // disabled and has a limit of 0.
            lrConfig.setDefault(false);
            lrConfig.setEnabled(false);
            lrConfig.setLimit(0L);
            return lrConfig;
         default:
            throw new AssertionError();
      } // switch
   }

   @Override
   public LogicalResourceConfig fromVdcLogicalResourceModel(VdcLogicalResourceModel lrModel) {
      LogicalResourceConfig lrConfig = null;

      // The switch only picks the concrete class (plus storage-class extras); the fields shared by
      // all types are set after it, so a new case only needs to create its config and break.
      switch (lrModel.getLrType()) {
         case NETWORK:
            lrConfig = new NetworkConfig();
            break;
         case COMPUTE:
            lrConfig = new ComputeConfig();
            break;
         case NETWORK_POOL:
            lrConfig = new NetworkPoolConfig();
            break;
         case STORAGE_CLASS:
            lrConfig = new StorageClassConfig();
            // The cast cannot fail because lrConfig was assigned a StorageClassConfig on the line
            // above; it only gives access to the storage-class setters.
            StorageClassConfig resourceConfig = StorageClassConfig.class.cast(lrConfig);
            setStorageClassConfigProperties(resourceConfig, lrModel);
            break;
         default:
            throw new AssertionError();
      }  // switch

      // Unlike the vApp path, default, enabled and limit come from the model, and the fabric id is
      // built with CloudURI.from rather than toURI.
      lrConfig.setId(lrModel.getId().toURI());
      if (lrModel.getFabricObjectId() != null) {
         lrConfig.setFabricObjectId(CloudURI.from(lrModel.getFabricObjectId()));
      }
      lrConfig.setName(lrModel.getName());
      lrConfig.setDefault(lrModel.isDefaultResource());
      lrConfig.setEnabled(lrModel.isEnabled());
      lrConfig.setLimit(lrModel.getLimit());
      return lrConfig;
   }

   @Override
   public LogicalResourceConfig fromTenantNetworkLogicalResourceModel(TenantNetworkLogicalResourceModel lrModel) {
      // Tenant networks always become a NetworkConfig, and no limit is set here.
      LogicalResourceConfig lrConfig = new NetworkConfig();
      lrConfig.setId(lrModel.getId().toURI());

      // The fabric object id is the logical network's own id; it is left unset when the model has
      // no logical network.
      if (lrModel.getLogicalNetworkId() != null) {
         lrConfig.setFabricObjectId(CloudURI.from(lrModel.getLogicalNetworkId().getId()));
      }
      lrConfig.setName(lrModel.getName());
      lrConfig.setDefault(lrModel.isDefaultResource());
      lrConfig.setEnabled(lrModel.isEnabled());
      return lrConfig;
   }

   /**
    * The provider logical resource is optional, but the settings lookup always runs, keyed by the
    * VDC logical resource's id.
    */
   private void setStorageClassConfigProperties(StorageClassConfig resource, VdcLogicalResourceModel model) {
      if (model.getProviderLogicalResource() != null) {
         resource.setProviderLogicalResource(model.getProviderLogicalResource().getId().toURI());
      }
      VdcStorageClassConfig config = storageClassSettingsDao.getStorageClassConfigForVdcLogicalResource(model.getId());
      resource.setConfig(config);
   }

}
