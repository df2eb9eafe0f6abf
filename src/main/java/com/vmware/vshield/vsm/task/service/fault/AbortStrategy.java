/*
 * Fault strategy that aborts the task held by a work object and always reports FAILED_ABORT to the
 * caller.
 */
package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.WorkObject;

import org.springframework.stereotype.Component;

@Component
public class AbortStrategy implements FaultStrategy {

    private static Logger logger = Logger.getLogger();

    @Override
    public TaskStatus.Status handleFault(WorkObject workobject) {
        // Any Throwable from abort is logged and swallowed, so a failed abort still yields
        // FAILED_ABORT.
        try {
            workobject.getTask().abort();

        } catch (Throwable th) {
            logger.error(th, "Abort of Task Instance {} failed",
                    workobject.getTaskInstanceId());
        }
        return TaskStatus.Status.FAILED_ABORT;

    }
}
