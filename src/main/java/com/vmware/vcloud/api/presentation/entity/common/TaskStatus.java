package com.vmware.vcloud.api.presentation.entity.common;

/**
 * State of a task, from queued to finished.
 */
public enum TaskStatus {
    PENDING,
    PRE_RUNNING,
    RUNNING,
    SUCCESS,
    ERROR,
    ABORTED
}
