package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;

import com.vmware.vcloud.backend.config.VdcStorageClassConfig;

import java.io.Serializable;
import java.net.URI;

/**
 * Configuration class for Storage Class instances.
 *
 */
public class StorageClassConfig extends LogicalResourceConfig implements
      Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Provider Logical resource ID
    */
   private URI providerLogicalResource;

   /**
    * IOPS and disk size settings of the storage class; null when it has none.
    */
   private VdcStorageClassConfig config;

   @Override
   public LogicalResourceType getType() {
      return LogicalResourceType.STORAGE_CLASS;
   }

   /**
    * fromVdcLogicalResourceModel sets this only when the model has a provider logical resource;
    * otherwise it stays null.
    */
   public void setProviderLogicalResource(URI providerLogicalResource) {
      this.providerLogicalResource = providerLogicalResource;
   }

   public URI getProviderLogicalResource() {
      return providerLogicalResource;
   }

   public VdcStorageClassConfig getConfig() {
      return config;
   }

   public void setConfig(VdcStorageClassConfig config) {
      this.config = config;
   }
}
