package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;

import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * The compute of a provider VDC: the set of hubs (resource pools) its VDCs' compute comes from.
 */
@Entity
public class ComputeHubSetProviderVdcLogicalResourceModel extends LogicalResourceModel {

   private static final long serialVersionUID = 1L;

   private UUID fabricObjectId;

   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "prov_vdc_id")
   private ProviderVdcModel provVdc;

   public UUID getFabricObjectId() {
      return fabricObjectId;
   }

   public void setFabricObjectId(UUID fabricObjectId) {
      this.fabricObjectId = fabricObjectId;
   }
}
