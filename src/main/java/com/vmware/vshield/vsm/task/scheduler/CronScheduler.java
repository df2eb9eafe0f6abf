/*
 * Schedules a job worker on the shared Spring TaskScheduler so that it repeats on a cron
 * expression. It then flags the job's stored record as SCHEDULED.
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
import org.springframework.scheduling.support.CronTrigger;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("CronScheduler")
public class CronScheduler implements StrategyBaseScheduler {
    @Autowired
    private TaskScheduler taskScheduler;
    private final Logger logger = Logger.getLogger();
    @Autowired
    private JobDao jobDao;

    @Override
    public void scheduleJob(String jobId, JobSchedule jobSchedule,
            JobWorker jobworker) {
        // An invalid cron expression makes this constructor throw IllegalArgumentException, so
        // nothing is scheduled and the job status stays unchanged.
        CronTrigger trigger = new CronTrigger(
                jobSchedule.getScheduleCronExpression());
        logger.info("Schedule the Cron Job ID {} "
                + "Schedule start time {}", jobId,
                jobSchedule.getScheduleCronExpression());
        // The trigger works out each firing time from the previous one, using the server's default
        // time zone.
        taskScheduler.schedule(jobworker, trigger);
        markAsScheduled(jobId);
    }

    @Override
    @Transactional
    public void markAsScheduled(String jobId) {
        // If the lookup yields null, the status update is skipped without error, and the worker
        // stays scheduled anyway.
        JobData jobdata = jobDao.getById(jobId);
        if (jobdata != null) {
            jobdata.setJobStatus(JobStatus.jobStatus.SCHEDULED);
        }
    }
}
