package com.vmware.vshield.vsm.si.model;

/**
 * Publish status of service insertion configuration on hosts.
 */
public enum Status {
    PUBLISHED, INPROGRESS, PUBLISH_FAILED, TIME_OUT
}
