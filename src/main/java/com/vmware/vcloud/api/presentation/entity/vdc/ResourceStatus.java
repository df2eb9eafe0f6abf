package com.vmware.vcloud.api.presentation.entity.vdc;

/**
 * Whether a VDC is ready, still being created, or failed to be created.
 */
public enum ResourceStatus {
    FAILED_CREATION,
    NOT_READY,
    READY
}
