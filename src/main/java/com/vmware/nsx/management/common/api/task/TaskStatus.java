/*
 * States a tracked task moves through, and TrackableTask starts each at RUNNING.
 */
package com.vmware.nsx.management.common.api.task;

public enum TaskStatus {
    RUNNING, SUCCESS, ERROR
}
