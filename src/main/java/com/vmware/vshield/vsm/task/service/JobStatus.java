/*
 * Declares the nested enum of job states: created, scheduled and expired.
 */
package com.vmware.vshield.vsm.task.service;

public interface JobStatus {

    public static enum jobStatus {
        CREATED,
        SCHEDULED,
        EXPIRED
    }

}
