package com.vmware.vshield.edge.service;

import java.io.Serializable;

/**
 * What an asynchronous create operation of the edge facades returns: the id of the new object and
 * the id of the job that completes it.
 */
public class ServiceIds implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String objectId;

    private final String jobId;

    public ServiceIds(String objectId, String jobId) {
        this.objectId = objectId;
        this.jobId = jobId;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getJobId() {
        return jobId;
    }
}
