package com.vmware.vcloud.common.model;

/**
 * Whether the content of a vApp has all arrived (resolved), was refused, or failed.
 */
public enum VAppCreationStatus {
   ERROR,
   REJECTED,
   RESOLVED
}
