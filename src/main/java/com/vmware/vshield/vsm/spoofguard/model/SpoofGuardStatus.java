package com.vmware.vshield.vsm.spoofguard.model;

/**
 * Eight spoofguard status values, with ALL beside the specific states.
 */
public enum SpoofGuardStatus {
    ALL,
    ACTIVE,
    INACTIVE,
    DUPLICATE,
    PUBLISHED,
    UNPUBLISHED,
    ACTIVE_SINCE_LAST_PUBLISHED,
    REVIEW_PENDING
}
