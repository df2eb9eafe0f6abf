package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;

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

}
