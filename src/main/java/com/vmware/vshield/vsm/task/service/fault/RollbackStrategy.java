/*
 * Fault strategy that rolls back the task of a work object and reports FAILED without retrying.
 */
package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.WorkObject;

import org.springframework.stereotype.Component;

@Component
public class RollbackStrategy implements FaultStrategy {

    private static Logger logger = Logger.getLogger();

    @Override
    public TaskStatus.Status handleFault(WorkObject workObject) {
        try {
            // Rollback errors of any Throwable are logged and swallowed; FAILED is returned either
            // way.
            workObject.getTask().rollBack();

        } catch (Throwable th) {
            logger.error(th, "Rollback of Task Instance {} failed",
                    workObject.getTaskInstanceId());
        }
        return TaskStatus.Status.FAILED;
    }
}
