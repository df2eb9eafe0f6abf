package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.task.InvalidJobException;
import com.vmware.vshield.vsm.task.InvalidTaskException;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobInstancePageModel;

import java.util.Collection;
import java.util.Date;

/**
 * Service Api to create and schedule jobs
 */
public interface TaskService {

	/**
	 * Two-argument form; the overload below also takes a blocking flag.
	 */
	String createJob (Job job, String scope) throws InvalidJobException, InvalidTaskException;

	String createJob(Job job, String scope, boolean blocking) throws InvalidJobException, InvalidTaskException;

	/**
	 * Takes the job's name, while the other scheduling methods take a job id.
	 */
	void scheduleJob(String jobName) throws InvalidTaskException, InvalidJobException;

    /**
     * Job is scheduled at the specified time
     * @param jobId
     * @param executionTime
     * @throws InvalidTaskException
     * @throws InvalidJobException
     */
    void scheduleJob(String jobId, Date executionTime)
            throws InvalidTaskException, InvalidJobException;

    /**
     * Job is scheduled with fixed delay for every execution
     * @param jobId
     * @param startTime
     * @param delay
     * @throws InvalidTaskException
     * @throws InvalidJobException
     */
    void scheduleJobWithFixedDelay(String jobId, Date startTime, long delay)
            throws InvalidTaskException, InvalidJobException;

    /**
     * Job is scheduled with CRON expression
     * @param jobId
     * @param cronExpression
     * @throws InvalidTaskException
     * @throws InvalidJobException
     */
    void scheduleCronJob(String jobId, String cronExpression)
            throws InvalidTaskException, InvalidJobException;

    /**
     * Schedule the job (passed as argument) for execution with no
     * delay (ASAP). When this call is made, the thread executing this
     * task waits for the job to complete execution.
     * Useful for situations where the caller does not want to schedule
     * the job and exit from processing
     *
     * @param jobId: Job id to be scheduled
     * @throws InvalidTaskException
     */
    void scheduleJobAndWait(String jobId) throws InvalidTaskException;

    /**
     * Wait for the job represented by the jobId to finish.
     *
     * @param jobId Job id thats being watched to finish
     * @return Reference to job status at the point this call is returned
     */
    JobInstance waitForJobToComplete(String jobId);

    String getJobUri(String jobId);

    /**
     * This method is used to get page of tasks
     * @param pagingInfo - It contains pagesize, start index and sorting criteria
     * @param statusList - Requested status of tasks
     * @param scope - Involved resource id's
     * @return {@link JobInstancePageModel}
     */
    JobInstancePageModel getPagedJobInstances(PagingInfo pagingInfo, Collection<String> statusList, String scope);

    /**
     * Returns the real identifier for the given scope.
     *
     * @param scope
     * @return the scope identifier
     */
    String getScopeIdentifier(String scope);
}
