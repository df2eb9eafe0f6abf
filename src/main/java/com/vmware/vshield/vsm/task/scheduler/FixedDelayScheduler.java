/*
 * Schedules a job worker to repeat with a fixed pause between runs, starting at the schedule's
 * start time, then marks the stored job as SCHEDULED.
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

@Component("FixedDelayScheduler")
public class FixedDelayScheduler implements StrategyBaseScheduler {
    @Autowired
    private TaskScheduler taskScheduler;
    private final Logger logger = Logger.getLogger();
    @Autowired
    private JobDao jobDao;

    @Override
    public void scheduleJob(String jobId, JobSchedule jobSchedule,
            JobWorker jobworker) {
        logger.info("Schedule a Fixed Delay Job : ID {}, "
                + "Schedule start time {}, Delay {} ", jobId,
                jobSchedule.getScheduleStartTime(),
                jobSchedule.getScheduleTimeMillis());
        // The delay counts from the end of one run to the start of the next, so a long run pushes
        // later runs back. For example, a start of 10:00:00, a delay of 60000 ms and runs lasting
        // 5 s give starts at 10:00:00, 10:01:05 and 10:02:10.
        taskScheduler.scheduleWithFixedDelay(jobworker, 
                jobSchedule.getScheduleStartTime(),
                jobSchedule.getScheduleTimeMillis());
        markAsScheduled(jobId);
    }

    @Override
    @Transactional
    public void markAsScheduled(String jobId) {
        // A missing job record leaves the repeating worker scheduled but its status untouched.
        JobData jobdata = jobDao.getById(jobId);
        if (jobdata != null) {
            jobdata.setJobStatus(JobStatus.jobStatus.SCHEDULED);
        }
    }
}
