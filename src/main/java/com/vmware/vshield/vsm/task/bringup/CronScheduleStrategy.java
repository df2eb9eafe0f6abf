/*
 * Restores a cron-based job on restart. reschedule re-registers the job with the task service by
 * id and then schedules it with the stored cron expression. canRescheduleOnRestart accepts every
 * job unconditionally.
 */
package com.vmware.vshield.vsm.task.bringup;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component(value = "Cron")
public class CronScheduleStrategy implements JobScheduleStrategy {

    @Autowired
    private TaskService taskService;

    private final Logger logger = Logger.getLogger();

    @Override
    public void reschedule(String jobId, Job job, JobSchedule schedule) {
        logger.info("Rescheduling the Cron Job ID {} Name {} Schedule {}", jobId, job.getName(), schedule
            .getScheduleCronExpression());
        ((TaskServiceImpl) taskService).reApplyJob(jobId, job);
        // The job is first re-applied through reApplyJob, which exists only on the concrete
        // TaskServiceImpl, so the injected service must be that class or the cast throws
        // ClassCastException; only then is the cron expression scheduled for the same id.
        taskService.scheduleCronJob(jobId, schedule.getScheduleCronExpression());
    }

    @Override
    public boolean canRescheduleOnRestart(JobData jobData) {
        return true;
    }

}
