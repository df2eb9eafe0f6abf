package com.vmware.vcloud.common.model.view;

/**
 * Use of a storage class of an organization VDC: the storage (MB) its VMs use and the IOPS their
 * disks are given.
 */
public interface OrgVdcStorageClassMetricsViewInterface {

   long getStorageUsedMb();

   long getIopsAllocated();
}
