package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobInstancePageModel;
import com.vmware.vshield.vsm.task.service.JobStatData;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Data access for JobInstance records: lookups by job, status, time and scope, paging, statistics
 * and acknowledgement.
 */
public interface JobInstanceDao extends TaskModelBaseDao<JobInstance> {

	/**
	 * Find JobInstance based on a specific jobId and status.
	 * 
	 * @param jobId
	 * @param status
	 */
	public List<JobInstance> getJobInstanceByJobIdAndStatus(
			String jobId, TaskStatus.Status status);
	
	/**
	 * Find JobInstance based on a specific jobId and start time.
	 * 
	 * @param jobId
	 * @param startedAt
	 */
	public List<JobInstance> getJobInstanceByJobIdStartedAt(
			String jobId, Date startedAt);

	public JobInstance getLatestJobInstanceById(String job_instance_id);
	
	/**
	 * Find all instances of this job
	 * @param jobId
	 */
	public List<JobInstance> getAllJobInstancesForJob(String jobId);

	/**
	 * find all queued and executing jobinstances for this jobId
	 * @param jobId
	 */
	List<JobInstance> getInQueueAndExecutingJobInstancesByJobId(String jobId);

	public List<JobInstance> getLatestJobInstances();
	
	/**
	 * Query up to "count" older instances whose status is in the "status" list.
	 * 
	 * @param status
	 * @param count
	 */
	public List<JobInstance> getOlderJobInstanceByStatusAndCount(List<TaskStatus.Status> status, long count);
	/**
	 * Counts over the same status list that getOlderJobInstanceByStatusAndCount filters on, so its
	 * result can serve as that method's count.
	 */
	public long getCountByStatus(List<TaskStatus.Status> status);

	/**
	 * Get the latest instances for all jobs the user has permission to read.
	 * @param userId
	 */
	public List<JobInstance> getLatestJobInstancesByUserScope(String userId);


	/**
	 * Get job instances with status set to Queued or Executing for jobs that do not have reschedule on start flag set. 
	 */
	List<JobInstance> getQueuedOrExecutingJobInstancesForNonRestartableJobs();

	/**
	 * Returns one page as selected by pagingInfo, limited to the given job ids and user scope.
	 */
	JobInstancePageModel retrieveJobInstances(PagingInfo pagingInfo, 
			Collection<String> jobIds,
			String userScope);

	Long getScheduleCount(Date fromDate);

	Long getCreationCount(Date fromDate);

	List<JobStatData> getHistoryData(Date fromDate);

	/**
	 * Sets jobInstances to acked.
	 * @param jobInstanceIds
	 */
	void acknowledgeJobInstances(Set<String> jobInstanceIds);

	/**
	 * Acknowledges by job rather than by an explicit set of instance ids as
	 * acknowledgeJobInstances does.
	 */
	void acknowledgeAllJobInstancesForJob(String jobId);

	/**
	 * Sets job instances to acked for the particular scope and particular statuses.
	 * @param scopeId
	 * @param statuses
	 */
	void acknowledgeJobInstancesByStatusForScope(String scopeId, List<TaskStatus.Status> statuses);

	/**
	 * Gets the latest job instances for read-able scopes.
	 * @param userId
	 * @param isEnterpriseUserGroup 
	 */
	public List<JobInstance> getLatestJobInstancesByScope(String userId, boolean isEnterpriseUserGroup);

	/**
	 * Gets the latest pending failed job instances for the scope.
	 * @param scopeId
	 */
	List<JobInstance> getPendingFailedJobInstancesByScope(String scopeId);

	/**
	 * Narrower form of getPendingFailedJobInstancesByScope that returns only instances not yet
	 * acknowledged.
	 */
	List<JobInstance> getPendingFailedUnAckedJobInstancesByScope(String scopeId);

	List<JobInstance> getExecutingJobInstanceBeforeDate(Date mainenanceTime);
	
}
