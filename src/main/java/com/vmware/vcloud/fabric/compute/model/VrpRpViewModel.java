package com.vmware.vcloud.fabric.compute.model;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * A resource pool of the hypervisor manager that backs a virtual resource pool, as the public view shows it.
 */
public class VrpRpViewModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId vrpId;

   private BaseObjectId vcId;

   private String rpMoref;

   private boolean primary;

   public BaseObjectId getVrpId() {
      return vrpId;
   }

   public void setVrpId(BaseObjectId vrpId) {
      this.vrpId = vrpId;
   }

   public BaseObjectId getVcId() {
      return vcId;
   }

   public void setVcId(BaseObjectId vcId) {
      this.vcId = vcId;
   }

   public String getRpMoref() {
      return rpMoref;
   }

   public void setRpMoref(String rpMoref) {
      this.rpMoref = rpMoref;
   }

   public boolean isPrimary() {
      return primary;
   }

   public void setPrimary(boolean primary) {
      this.primary = primary;
   }
}
