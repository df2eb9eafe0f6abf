package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.WorkObject;

import org.springframework.stereotype.Component;

/**
 * IgnoreStrategy implements the FaultStrategy interface, providing the Ignore task retry policy
 */
@Component
public class IgnoreStrategy implements FaultStrategy {

    /**
     * Nothing is undone or rescheduled. The fault is only reported as FAILED_IGNORE.
     */
    @Override
    public TaskStatus.Status handleFault(WorkObject workObject) {
        return TaskStatus.Status.FAILED_IGNORE;
    }
}
