/*
 * Abstract base for logical resource configurations, holding the fields they share: IDs, name,
 * enabled and default flags, and a limit. Each subclass fixes its kind through getType. The two
 * static factories pick a subclass from a vApp or VDC logical resource model's type and fill in
 * the shared fields. The vApp factory handles only networks, and any unhandled type in either
 * factory throws AssertionError.
 */
package com.vmware.vcloud.valc.config;

import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.common.model.logicalresource.LogicalResourceType;
import com.vmware.vcloud.common.model.logicalresource.VAppLogicalResourceModel;
import com.vmware.vcloud.common.model.logicalresource.VdcLogicalResourceModel;

import java.io.Serializable;
import java.net.URI;

/**
 * Configuration class for Logical Resource instances.
 *
 */
public abstract class LogicalResourceConfig implements Serializable {

   private static final long serialVersionUID = 1L;

   /**
    * Instance ID
    */
   private URI id;

   /**
    * Fabric object instance ID
    */
   private URI fabricObjectId;

   /**
    * Instance name
    */
   private String name;

   /**
    * Flag to enable the logical resource
    */
   private boolean enabled;

   /**
    * Flag to specify if this is the default logical resource
    */
   private boolean defaultResource;

   /**
    * Limit to be set for the resource
    */
   private Long limit;

   public void setId(URI id) {
      this.id = id;
   }

   public URI getId() {
      return id;
   }

   public URI getFabricObjectId() {
      return fabricObjectId;
   }

   public void setFabricObjectId(URI fabricObjectId) {
      this.fabricObjectId = fabricObjectId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   /**
    * Each subclass returns a fixed constant for its kind, such as NETWORK for NetworkConfig.
    */
   public abstract LogicalResourceType getType();

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isDefault() {
      return defaultResource;
   }

   public void setDefault(boolean defaultResource) {
      this.defaultResource = defaultResource;
   }

   public void setLimit(Long limit) {
      this.limit = limit;
   }

   public Long getLimit() {
      return limit;
   }

   /**
    * Only NETWORK models are mapped. The result takes the model's ID, optional fabric ID and name,
    * but is always non-default and disabled with a limit of 0, whatever the model holds.
    */
   public static LogicalResourceConfig fromVAppLogicalResourceModel(VAppLogicalResourceModel lrModel) {
      LogicalResourceConfig lrConfig = null;

      switch (lrModel.getLrType()) {
         case NETWORK:
            lrConfig = new NetworkConfig();
            lrConfig.setId(lrModel.getId().toURI());
            // The fabric ID is optional; when the model has none, it stays null on the config
            // instead of calling toURI on null.
            if (lrModel.getFabricObjectId() != null) {
               lrConfig.setFabricObjectId(lrModel.getFabricObjectId().toURI());
            }
            lrConfig.setName(lrModel.getName());
            lrConfig.setDefault(false);
            lrConfig.setEnabled(false);
            lrConfig.setLimit(0L);
            break;
         default:
            //TODO: Add handling for other LR type
            throw new AssertionError();
      }

      return lrConfig;
   }

   /**
    * The subclass is chosen from the model's type first; the ID, fabric ID, name, default and
    * enabled flags and limit are then copied from the model for every handled type.
    */
   public static LogicalResourceConfig fromVdcLogicalResourceModel(VdcLogicalResourceModel lrModel) {
      LogicalResourceConfig lrConfig = null;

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
            // Only storage classes keep the provider logical resource, and only its ID; without
            // one, the field stays null.
            if (lrModel.getProviderLogicalResource() != null) {
               ((StorageClassConfig)lrConfig).setProviderLogicalResource(lrModel.getProviderLogicalResource().getId().toURI());
            }
            break;
         default :
            //TODO: Add handling for other LR type
            throw new AssertionError();
      }

      lrConfig.setId(lrModel.getId().toURI());
      if (lrModel.getFabricObjectId() != null) {
         // Unlike the vApp factory, this converts the fabric ID with CloudURI.from rather than
         // toURI.
         lrConfig.setFabricObjectId(CloudURI.from(lrModel.getFabricObjectId()));
      }
      lrConfig.setName(lrModel.getName());
      lrConfig.setDefault(lrModel.isDefaultResource());
      lrConfig.setEnabled(lrModel.isEnabled());
      lrConfig.setLimit(lrModel.getLimit());

      return lrConfig;
   }
}
