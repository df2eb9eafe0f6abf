/*
 * Contract, one per schedule type, for restoring jobs on restart: whether a stored job qualifies,
 * and how to schedule it again.
 */
package com.vmware.vshield.vsm.task.bringup;

import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;

public interface JobScheduleStrategy {

    public abstract void reschedule(String jobId, Job job, JobSchedule schedule);

    boolean canRescheduleOnRestart(JobData job);

}
