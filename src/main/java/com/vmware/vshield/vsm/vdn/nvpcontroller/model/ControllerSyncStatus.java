/*
 * States reported for a controller synchronization job.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public enum ControllerSyncStatus {
    JOB_IN_PROGRESS, NOT_RUNNING, JOB_COMPLETED, JOB_FAILED;
}
