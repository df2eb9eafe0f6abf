/*
 * Restores a repeating job on restart. reschedule re-registers the job by id, then schedules it
 * from the stored start time, with the stored millisecond value as the fixed delay.
 * canRescheduleOnRestart accepts every job.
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

@Component(value = "FixedDelay")
public class FixedDelayScheduleStrategy implements JobScheduleStrategy {

    @Autowired
    private TaskService taskService;

    private final Logger logger = Logger.getLogger();

    @Override
    public void reschedule(String jobId, Job job, JobSchedule schedule) {
        logger.info("Rescheduling the Fixed Delay Job ID {} Name {} Schedule {} with Delay {}", jobId,
            job.getName(), schedule.getScheduleStartTime(), schedule.getScheduleTimeMillis());
        ((TaskServiceImpl) taskService).reApplyJob(jobId, job);
        // Runs after reApplyJob, which is only on TaskServiceImpl, so the injected service must be
        // that class; re-applying comes before scheduling for the same id.
        taskService.scheduleJobWithFixedDelay(jobId, schedule.getScheduleStartTime(), schedule
            .getScheduleTimeMillis());
    }

    @Override
    public boolean canRescheduleOnRestart(JobData jobData) {
        return true;
    }

}
