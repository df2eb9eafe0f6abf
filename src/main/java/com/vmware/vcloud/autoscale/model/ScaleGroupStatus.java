package com.vmware.vcloud.autoscale.model;

/**
 * Statuses of a scale group that autoscale acts on: a group is initialized once created, and
 * evaluated while enabled.
 */
public enum ScaleGroupStatus {
    created, enabled
}
