package com.vmware.vcloud.common.model;

/**
 * Whether a resource is ready, still being made, or failed to be made.
 */
public enum ResourceCreationStatus {
   ERROR,
   NOT_READY,
   READY
}
