package com.vmware.vcloud.common.model.logicalresource;

/**
 * Kind of fabric object a logical resource stands for.
 */
public enum LogicalResourceType {
   COMPUTE,
   COMPUTE_HUB_SET,
   COMPUTE_POLICY,
   MAX_COMPUTE_POLICY,
   NETWORK,
   NETWORK_POOL,
   STORAGE_CLASS
}
