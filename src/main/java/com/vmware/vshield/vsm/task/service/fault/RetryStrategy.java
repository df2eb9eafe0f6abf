/*
 * Retry fault handling reads the stored task instance to find how often the task was already
 * retried for this fault reason. It compares that count with the limit of the matching policy and,
 * if allowed, schedules a prototype RetryWorker to rerun the work object after the policy
 * interval. The worker raises the counter before each rerun, so repeated faults climb towards the
 * limit, and the job worker is registered as the worker's status observer.
 */
package com.vmware.vshield.vsm.task.service.fault;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.WorkObject;
import com.vmware.vshield.vsm.utils.ApplicationContextProvider;

import java.util.Calendar;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Component;

/**
 * RetryStrategy class implements the FaultStrategy interface,
 * providing the Retry task retry policy.
 */
@Component("RetryStrategy")
public class RetryStrategy implements FaultStrategy {

    /**
     * task scheduler object
     */
    @Autowired
    TaskScheduler taskScheduler;

    /**
     * Task Instance DAO Bean
     */
    @Autowired
    TaskInstanceDao taskInstanceDao;

    /**
     * Job Instance DAO Bean
     */
    @Autowired
    JobInstanceDao jobInstanceDao;

    /**
     * Logger instance
     */
    Logger logger = Logger.getLogger();

    /**
     * handle the fault by retrying the task
     */
    @Override
    public TaskStatus.Status handleFault(WorkObject workObject) {
        boolean retry;
        FaultPolicy policy = null;
        int currentRetryCount = 0;
        TaskInstance instance = taskInstanceDao.getById(workObject.getTaskInstanceId());
        logger.debug("Task Instance for " + workObject.getTaskInstanceId() + " is " + instance);
        // FAILURE uses the failure policy and counter; any other reason uses the timeout policy
        // and counter, so the two are limited independently.
        if (workObject.getFaultReason().equals(WorkObject.FaultReasonType.FAILURE)) {
            policy = workObject.getTask().getTaskAttributes().getFailurePolicy();
            currentRetryCount = instance.getFailureRetryCount();
        } else {
            policy = workObject.getTask().getTaskAttributes().getTimeoutPolicy();
            currentRetryCount = instance.getTimeoutRetryCount();
        }
        logger.debug("current retry count " + currentRetryCount + " policy retry limit " + policy.getRetryLimit());
        retry = handleRetry(currentRetryCount, policy.getRetryLimit(), policy.getRetryIntervalMillis(), workObject);

        logger.debug(" retry task " + retry);
        // FAILED once the limit is reached; EXECUTING means a retry has been scheduled.
        if (!retry) {
            return TaskStatus.Status.FAILED;
        }

        return TaskStatus.Status.EXECUTING;
    }

    /**
     * handles the retry of the task; a negative retry limit means unlimited retries
     * 
     * @param retryCount
     * @param retryLimit
     * @param retryIntervalMillis
     * @param wo
     * @return true if a retry was scheduled
     */
    private boolean handleRetry(int retryCount, int retryLimit, long retryIntervalMillis, WorkObject wo) {
        boolean retry = true;
        // A negative limit never stops retries. Example: limit 3 with count 3 gives no retry,
        // count 2 schedules one, and limit -1 with count 50 still schedules.
        if (retryCount >= retryLimit && retryLimit > -1) {
            retry = false;
        } else {
            // Start time is now plus the policy interval, e.g. 5000 ms means five seconds after
            // this call.
            Calendar cal = Calendar.getInstance();
            long timeInMillis = cal.getTimeInMillis();
            timeInMillis += retryIntervalMillis;
            cal.setTimeInMillis(timeInMillis);
            Date startTime = cal.getTime();
            // Prototype scope gives a fresh worker per retry, so the work object and observer set
            // here belong to this retry only.
            RetryWorker retryWorker = (RetryWorker) ApplicationContextProvider.getApplicationContext().getBean(
                    "RetryWorker");
            retryWorker.setWorkObject(wo);
            retryWorker.addTaskStatusObserver(wo.getJobWorker());
            taskScheduler.schedule(retryWorker, startTime);
            logger.debug("Scheduled a retry task for " + startTime);
        }

        return retry;
    }

}
