/*
 * Prototype worker that RetryStrategy schedules to rerun a faulted work object; in its preExecute
 * hook it increments the retry counter on the task instance that matches the fault reason.
 */
package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.WorkObject;
import com.vmware.vshield.vsm.task.service.Worker;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("RetryWorker")
@Scope("prototype")
public class RetryWorker extends Worker {

    /**
     * TaskinstanceDao injected into the worker to handle the fault
     */
    @Autowired
    private TaskInstanceDao taskInstanceDao;

    private final Logger logger = Logger.getLogger();

    @Transactional
    private void updateFaultCount() {
        // Loads the instance by the work object's id, so the work object must be set before this
        // runs.
        TaskInstance instance = taskInstanceDao.getById(getWorkObject().getTaskInstanceId());
        // FAILURE increments the failure counter; every other reason increments the timeout
        // counter, the same split RetryStrategy reads when comparing against the limit.
        if (getWorkObject().getFaultReason().equals(WorkObject.FaultReasonType.FAILURE)) {
            instance.setFailureRetryCount(instance.getFailureRetryCount() + 1);
        } else {
            instance.setTimeoutRetryCount(instance.getTimeoutRetryCount() + 1);
        }
        logger.debug("Updated the fault count of task instance " + getWorkObject().getTaskInstanceId() + " to "
                + instance.getFailureRetryCount());
    }

    @Override
    protected void preExecute() {
        updateFaultCount();
    }

}
