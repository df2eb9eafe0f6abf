/*
 * Declares the read and acknowledge operations over the task framework's tasks, jobs and their run
 * instances. Lookups go by name, id or scope, with counts and status or history summaries.
 * Acknowledge calls mark job instances by id, by job, or by status within a scope. Some overloads
 * differ only in whether the caller's permissions shape the result.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.Task;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus.Status;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface TaskExplorerService {
    Task getTaskByName(String taskName);

    Task getTaskByTaskAndJobName(String taskName, String jobName);

    /**
     * The implementation shown returns null for every input.
     */
    TaskInstance getLatestTaskInstanceByTaskAndJobName(String taskName, String jobName);

    List<TaskInstance> getAllRunningTasks();

    List<TaskInstance> getAllTaskInstances();

    JobInstance getLatestJobInstanceForJob(String jobId);

    List<Task> getAllTasks();

    List<Task> getTasksByJobId(String jobId);

    TaskInstance getLatestTaskInstanceByTaskId(String taskId);

    List<TaskInstance> getAllTaskInstancesForTask(String taskId);

    List<JobInstance> getAllJobInstancesForJob(String jobId);

    List<JobInstance> getAllJobInstances();

    List<JobInstance> getLatestJobInstances();

    JobInstance getJobInstanceById(String id);

    List<JobInstance> getLatestJobInstancesByUserScope();

    List<JobData> getJobsToBeRescheduled();

    List<JobInstance> getQueuedAndExecutingInstancesForJob(String jobId);

    List<JobInstance> getLatestJobInstancesByScope(String scopeId);

    long getRunningJobCount();

    long getQueuedJobCount();

    JobStatusData getStatusData();

    /**
     * The implementation reads timePeriod as seconds back from the current time.
     */
    JobHistoryData getHistoryData(long timePeriod);

    int getJobsCount();

    void acknowledgeJobInstances(Set<String> jobInstanceIds);

    void acknowledgeAllJobInstancesForJob(String jobId);

    /**
     * The implementation first resolves scope to its identifier through TaskService before
     * acknowledging.
     */
    void acknowledgeJobInstancesByStatusForScope(String scope,
            List<Status> taskstatus);

    /**
     * Unlike the one-argument overload, the implementation passes scopeId straight to the DAO,
     * with no permission check.
     */
    List<JobInstance> getLatestJobInstancesByScope(String scopeId,
            boolean acknowledged);

    List<JobInstance> getPendingFailedJobInstancesByScope(String scopeIdentifier);

    List<JobInstance> getPendingFailedUnAckedJobInstancesByScope(
            String scopeIdentifier);

    List<JobInstance> getExecutingJobInstanceBeforeDate(Date date);

}
