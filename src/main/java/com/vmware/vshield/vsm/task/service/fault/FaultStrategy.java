package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.WorkObject;

/**
 * FaultStrategy interface is the strategy interface for handling fault handling
 * policies like Retry, Ignore, Abort, Rollback and Retry
 */
public interface FaultStrategy {

    /**
     * Task fault handling apis
     * 
     * @param workObject
     * @return final status of the  handled task
     */
    public TaskStatus.Status handleFault(WorkObject workObject);
}
