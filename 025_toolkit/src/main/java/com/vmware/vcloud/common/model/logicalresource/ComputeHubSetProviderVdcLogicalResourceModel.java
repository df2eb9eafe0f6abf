package com.vmware.vcloud.common.model.logicalresource;

import java.util.UUID;

/**
 * The compute of a provider VDC: the set of hubs (resource pools) its VDCs' compute comes from.
 */
public class ComputeHubSetProviderVdcLogicalResourceModel extends LogicalResourceModel {

   private static final long serialVersionUID = 1L;

   private UUID fabricObjectId;

   public UUID getFabricObjectId() {
      return fabricObjectId;
   }

   public void setFabricObjectId(UUID fabricObjectId) {
      this.fabricObjectId = fabricObjectId;
   }
}
