/*
 * Fault strategy that rolls the task back, then applies the inherited retry handling and returns
 * its status.
 */
package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.WorkObject;

import org.springframework.stereotype.Component;

@Component("RollbackRetryStrategy")
public class RollbackRetryStrategy extends RetryStrategy implements FaultStrategy {

    private static Logger logger = Logger.getLogger();

    @Override
    public TaskStatus.Status handleFault(WorkObject workObject) {
        try {
            // A rollback Throwable is only logged, so the retry decision still runs and picks
            // between EXECUTING and FAILED.
            workObject.getTask().rollBack();
        } catch (Throwable th) {
            logger.error(th, "Rollback of Task Instance {} failed",
                    workObject.getTaskInstanceId());
        }

        return super.handleFault(workObject);

    }
}
