/*
 * Contract for schedule-type strategies that SchedulerService looks up by bean name and calls.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.JobWorker;

public interface StrategyBaseScheduler {
    public void scheduleJob(String jobId, JobSchedule schedule, JobWorker worker);

    public void markAsScheduled(String jobId);
}
