package com.vmware.vshield.vsm.vdn.model;

/**
 * This describes the status of a persisted CdoMode task.
 */
public enum CdoModeTaskStatus {
    /**
     * Undetermined status of the task.
     */
    UNKNOWN,

    /**
     * Stored by ordinal through CdoModeState.status, so add new constants at the end rather than
     * reordering.
     */
    PENDING,
    
    IN_PROGRESS,

    COMPLETED,

    FAILED
}
