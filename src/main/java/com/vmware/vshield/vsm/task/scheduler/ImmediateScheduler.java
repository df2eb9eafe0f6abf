/*
 * Hands a job worker to the shared Spring TaskScheduler for one run at the current time and marks
 * the stored job as SCHEDULED. The schedule argument is never read.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.dao.JobDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.JobStatus;
import com.vmware.vshield.vsm.task.service.JobWorker;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("ImmediateScheduler")
public class ImmediateScheduler implements StrategyBaseScheduler {
    @Autowired
    private TaskScheduler taskScheduler;
    private final Logger logger = Logger.getLogger();
    @Autowired
    private JobDao jobDao;

    @Override
    public void scheduleJob(String jobId, JobSchedule jobSchedule,
            JobWorker jobworker) {
        logger.info("TF:Schedule Now Job ID {} ", jobId);
        // Using the current instant as the start time means the run begins once a scheduler thread
        // is free, with no repeat.
        taskScheduler.schedule(jobworker, new Date());
        markAsScheduled(jobId);
    }

    @Override
    @Transactional
    public void markAsScheduled(String jobId) {
        // The status is set after the hand-off, so a fast worker may already be running or
        // finished when this executes.
        JobData jobdata = jobDao.getById(jobId);
        if (jobdata != null) {
            jobdata.setJobStatus(JobStatus.jobStatus.SCHEDULED);
        }
    }
}
