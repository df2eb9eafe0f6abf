/*
 * Schedules a job worker to run once, at the schedule's start time, on the shared Spring
 * TaskScheduler, then marks the stored job as SCHEDULED.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.JobStatus;
import com.vmware.vshield.vsm.task.service.JobWorker;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("FixedDateScheduler")
public class FixedDateScheduler implements StrategyBaseScheduler {
    @Autowired
    private TaskScheduler taskScheduler;
    private final Logger logger = Logger.getLogger();
    @Autowired
    private JobDao jobDao;

    @Override
    public void scheduleJob(String jobId, JobSchedule jobSchedule,
            JobWorker jobworker) {
        logger.info("Schedule the Fixed Date Job ID {} "
                + "Schedule start time {}", jobId,
                jobSchedule.getScheduleStartTime());
        // This is a single run with no repeat. A start time that has already passed makes the
        // worker run as soon as a scheduler thread is free.
        taskScheduler.schedule(jobworker, jobSchedule.getScheduleStartTime());
        markAsScheduled(jobId);
     }

    @Override
    @Transactional
    public void markAsScheduled(String jobId) {
        // This runs after the hand-off, so if the start time has already been reached, the worker
        // may be running before the status is set.
        JobData jobdata = jobDao.getById(jobId);
        if (jobdata != null) {
            jobdata.setJobStatus(JobStatus.jobStatus.SCHEDULED);
        }
    }
}
