/*
 * A background task that waits for a set of task-service jobs one after another and reports
 * whether all of them completed. Callers register job IDs under keys with addJobId before the task
 * runs. The IDs are kept in the task's data map, which only addJobId can create, because setData
 * is overridden to do nothing. run walks the map, waits on each job through waitForCompletion,
 * combines the results with a logical AND, and stores any failure lines as the status message.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.InvalidJobException;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * {@link JobTrackerTask} is used for tracking taskService jobs.
 */
@Configurable
public class JobTrackerTask extends AbstractRunnableTask {

    public static final Logger logger = Logger.getLogger();

    public static final int TASK_RETRY_COUNT = 15;

    /**
     * Retry settings passed to the task attributes; the delay is 5 * 1000 = 5000 ms, computed as a
     * long.
     */
    public static final long TASK_RETRY_DELAY = 5 * 1000L;

    /**
     * The two {} placeholders are filled with the job key and the job ID.
     */
    private static final String JOB_FAILURE_MSG =
            "Job [{}:{}] failed to complete without failure.";

    @Autowired
    private TaskService taskService;

    public JobTrackerTask() {
    }

    public JobTrackerTask(final String name, final String description) {
        setName(name);
        setDescription(description);
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        final int retryCount = TASK_RETRY_COUNT;
        final long retryDelay = TASK_RETRY_DELAY;
        return new TaskAttributesImpl(null, 5, -1L,
                true, true, FaultPolicy.Type.ABORT,
                retryCount, retryDelay, FaultPolicy.Type.IGNORE, 0, 0L);
    }

    /**
     * Data supplied from outside is discarded, so the job map can only be built through addJobId,
     * which calls the parent setter directly.
     */
    @Override
    public void setData(final TaskDataMap<String, String> data) {
    }

    public void addJobId(final String jobKey, final String jobId) {
        TaskDataMap<String, String> data = getData();
        // The map is created on the first addJobId call; later calls add to the same map.
        if (data == null) {
            data = new TaskDataMap<String, String>();
            super.setData(data);
        }
        logger.debug("Adding job {} with key {}.", jobId, jobKey);
        data.put(jobKey, jobId);
    }

    @Override
    public void run() {
        final TaskDataMap<String, String> data = getData();
        boolean successful = true;
        // With no jobs registered, the task counts as successful.
        if (data == null) {
            logger.info("No jobs to track.");
            setSuccessful(successful);
            return;
        }
        final StringBuilder statusBuilder = new StringBuilder();
        // Jobs are waited on in the map's iteration order. Every job is still waited on after an
        // earlier one fails, because the result is carried forward instead of stopping the loop.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            successful = waitForCompletion(statusBuilder, successful, entry);
        }
        // Only jobs that ended with a status other than COMPLETED add text. A missing job instance
        // or an InvalidJobException sets failure without adding a line, so the message can then be
        // empty.
        if (!successful) {
            final String msg = statusBuilder.toString();
            logger.info(msg);
            setStatusMessage(msg);
        }
        setSuccessful(successful);
    }

    /**
     * Waits for completion of the job instance identified by the entry.
     * @param statusBuilder to which failure message is appended
     * @param successful status of the previous jobs being tracked
     * @param entry which has the job ID as value
     * @return successful after waiting for the job with ID entry.getValue().
     */
    private boolean waitForCompletion(final StringBuilder statusBuilder,
            final boolean successful,
            final Map.Entry<String, String> entry) {
        // Starting from the previous result keeps any earlier failure. For example, true with a
        // non-COMPLETED status gives false and adds a line, while false with COMPLETED gives false
        // and adds no line.
        boolean isSuccess = successful;
        logger.info("Waiting for the completion of job [{}:{}].",
                entry.getKey(), entry.getValue());
        try {
            final JobInstance jobInstance =
                    taskService.waitForJobToComplete(entry.getValue());
            if (jobInstance == null) {
                logger.debug("No JobInstance found for job [{}:{}].",
                        entry.getKey(), entry.getValue());
                isSuccess = false;
            } else {
                final TaskStatus.Status status = jobInstance.getStatus();
                final boolean completedWithoutFailure =
                        TaskStatus.Status.COMPLETED.equals(status);
                if (!completedWithoutFailure) {
                    final String failureMsg = Utils.formatAsLogSFPattern(
                            JobTrackerTask.JOB_FAILURE_MSG,
                            entry.getKey(), entry.getValue());
                    statusBuilder.append(failureMsg + "\n");
                }
                isSuccess = isSuccess && completedWithoutFailure;
                logger.info("job [{}:{}] completed with status {}.",
                        entry.getKey(), entry.getValue(), status);
            }
        } catch (InvalidJobException e) {
            // An unknown job ID counts as a failure but does not end the task, so the remaining
            // jobs are still tracked.
            logger.error(e, "Not found job [{}:{}].",
                    entry.getKey(), entry.getValue());
            isSuccess = false;
        }
        return isSuccess;
    }
}
