package com.vmware.vcloud.common.model.cassandra;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * The vApp, VDC and organization of a VM, which the VM's metrics are rolled up to.
 */
public class VmmCacheEntry implements Serializable {

   private static final long serialVersionUID = 1L;

   private final BaseObjectId vappId;
   private final BaseObjectId vdcId;
   private final BaseObjectId orgId;

   public VmmCacheEntry(final BaseObjectId vappId, final BaseObjectId vdcId, final BaseObjectId orgId) {
      this.vappId = vappId;
      this.vdcId = vdcId;
      this.orgId = orgId;
   }

   public BaseObjectId getVappId() {
      return vappId;
   }

   public BaseObjectId getVdcId() {
      return vdcId;
   }

   public BaseObjectId getOrgId() {
      return orgId;
   }
}
