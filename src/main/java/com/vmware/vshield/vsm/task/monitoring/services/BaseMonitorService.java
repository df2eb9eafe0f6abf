package com.vmware.vshield.vsm.task.monitoring.services;

/**
 * All the Monitoring services i.e JobQueue, JobData, Memory, Disk ,purge
 * should implement this interface
 */
public interface BaseMonitorService {

    /**
     * Monitor the entity and generate system event if required
     */
    void monitor();
}
