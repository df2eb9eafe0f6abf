package com.vmware.vcloud.activity;

/**
 * An activity supervisor's role is to ensure that the given {@link ActivitySupervisionRequest} conditions are
 * satisfied.
 * 
 */
public interface ActivitySupervisor {

    /**
     * Submits a request indicating that the activity framework should wait until the supplied
     * {@link ActivitySupervisionRequest} is satisfied.
     */
    void supervise(ActivitySupervisionRequest supervisionRequest) throws InterruptedException;
}
