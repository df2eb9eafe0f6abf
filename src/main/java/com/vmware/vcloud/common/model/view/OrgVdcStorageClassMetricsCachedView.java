package com.vmware.vcloud.common.model.view;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

/**
 * Use of a storage class of an organization VDC, as last computed and kept.
 */
public class OrgVdcStorageClassMetricsCachedView implements OrgVdcStorageClassMetricsViewInterface, Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId lrId;

   private long storageUsedMb;

   private long iopsAllocated;

   /**
    * The id of the storage class's logical resource.
    */
   public BaseObjectId getLrId() {
      return lrId;
   }

   @Override
   public long getStorageUsedMb() {
      return storageUsedMb;
   }

   @Override
   public long getIopsAllocated() {
      return iopsAllocated;
   }
}
