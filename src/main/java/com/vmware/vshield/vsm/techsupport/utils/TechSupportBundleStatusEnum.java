/*
 * Status values stored as strings via toString; TechSupportBundleDataBean itself uses only PENDING
 * and NOT_APPLICABLE.
 */
package com.vmware.vshield.vsm.techsupport.utils;

public enum TechSupportBundleStatusEnum {
    PENDING,
    INPROGRESS,
    FAILED,
    SKIPPED,
    ABORTED,
    PARTIALLY_COMPLETED,
    COMPLETED,
    CANCEL_REQUESTED,
    CLEANUP_INPROGRESS,
    CANCEL_COMPLETED,
    NOT_APPLICABLE,
    NOT_AVAILABLE;
}
