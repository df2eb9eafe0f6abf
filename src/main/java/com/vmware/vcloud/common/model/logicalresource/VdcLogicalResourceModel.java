package com.vmware.vcloud.common.model.logicalresource;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.vdc.OrgProviderVdcModel;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * A logical resource of an organization VDC. It names the fabric object it stands for (its id and
 * the handle the fabric gave out for it) and the provider VDC's logical resource it is taken
 * from; one resource of each type is the VDC's default.
 */
@Entity
public class VdcLogicalResourceModel extends LogicalResourceModel {

   private static final long serialVersionUID = 1L;

   @Enumerated(EnumType.STRING)
   private LogicalResourceType lrType;

   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "org_vdc_id")
   private OrgProviderVdcModel orgVdc;

   private UUID fabricObjectId;

   private UUID fabricObjectHandle;

   @ManyToOne(fetch = FetchType.EAGER)
   @JoinColumn(name = "provider_lr_id")
   private LogicalResourceModel providerLogicalResource;

   private boolean enabled;

   private boolean defaultResource;

   @Column(name = "lr_limit")
   private Long limit;

   public VdcLogicalResourceModel() {
   }

   protected VdcLogicalResourceModel(LogicalResourceType lrType) {
      this.lrType = lrType;
   }

   public EntityRef createEntityRef() {
      return new EntityRef(getId() == null ? null : getId().toString(),
            "com.vmware.vcloud.entity.vdcLogicalResource." + lrType, getName());
   }

   public LogicalResourceType getLrType() {
      return lrType;
   }

   public void setLrType(LogicalResourceType lrType) {
      this.lrType = lrType;
   }

   public OrgProviderVdcModel getOrgVdc() {
      return orgVdc;
   }

   public void setOrgVdc(OrgProviderVdcModel orgVdc) {
      this.orgVdc = orgVdc;
   }

   public UUID getFabricObjectId() {
      return fabricObjectId;
   }

   public void setFabricObjectId(UUID fabricObjectId) {
      this.fabricObjectId = fabricObjectId;
   }

   public UUID getFabricObjectHandle() {
      return fabricObjectHandle;
   }

   public void setFabricObjectHandle(UUID fabricObjectHandle) {
      this.fabricObjectHandle = fabricObjectHandle;
   }

   public LogicalResourceModel getProviderLogicalResource() {
      return providerLogicalResource;
   }

   public void setProviderLogicalResource(LogicalResourceModel providerLogicalResource) {
      this.providerLogicalResource = providerLogicalResource;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isDefaultResource() {
      return defaultResource;
   }

   public void setDefaultResource(boolean defaultResource) {
      this.defaultResource = defaultResource;
   }

   /**
    * The most of the resource the VDC may use (for a storage class, MB); null for no limit.
    */
   public Long getLimit() {
      return limit;
   }

   public void setLimit(Long limit) {
      this.limit = limit;
   }
}
