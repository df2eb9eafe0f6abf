/*
 * Declares persistence operations for job records: lookup by name, jobs flagged to reschedule on
 * startup, counting and fetching purge candidates, and bulk purges.
 */
package com.vmware.vshield.vsm.task.dao;

import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.JobStatus;

import java.util.Date;
import java.util.List;

public interface JobDao extends TaskModelBaseDao<JobData> {

	public JobData getJobByName(String jobName);
	
	public List<JobData> getJobsToBeRescheduled();
	
	/**
	 * Takes the same status and schedule-type filters as the fetch below, and both skip jobs
	 * flagged to reschedule on startup.
	 */
	public long getCandidatePurgeJobsCount(List<JobStatus.jobStatus> state,
			List<JobSchedule.ScheduleType> type);
	public List<JobData> getOldJobsByStatusScheduleAndCount(List<JobStatus.jobStatus> status, List<JobSchedule.ScheduleType> scheduleTypes, long purgeCount);
	
	public int getJobsCount();
	
	public int purgeJobsAndTasks(Date purgeDate, int totalJobReservedCount);
	public int purgeOrphanTasks();

}
