/*
 * Restores a job that runs once at a stored start time. reschedule re-registers the job by id and
 * schedules it at that start time. canRescheduleOnRestart first marks every queued or executing
 * instance of the job, and each of its task instances, as FAILED with a restart message key. It
 * then accepts the job only if its start time has not yet passed, and the status updates stand
 * whether or not the job is accepted.
 */
package com.vmware.vshield.vsm.task.bringup;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.model.TaskInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskServiceImpl;
import com.vmware.vshield.vsm.task.service.TaskStatus;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component(value = "FixedDate")
public class FixedDateScheduleStrategy implements JobScheduleStrategy {
    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskExplorerService explorer;

    @Autowired
    private TaskInstanceDao taskInstanceDao;

    @Autowired
    private JobInstanceDao jobInstanceDao;

    private final Logger logger = Logger.getLogger();

    @Override
    public void reschedule(String jobId, Job job, JobSchedule schedule) {
        logger.info("Rescheduling the Fixed Data Job ID {} Name {} Schedule {}", jobId, job.getName(), schedule
            .getScheduleStartTime());
        ((TaskServiceImpl) taskService).reApplyJob(jobId, job);
        // reApplyJob is reached through a cast to the concrete TaskServiceImpl, so the injected
        // service must be that class; the job is re-applied before it is scheduled under the same
        // id.
        taskService.scheduleJob(jobId, schedule.getScheduleStartTime());
    }

    /*
     * Fixed Data type can always be executed unless the executed time has passed.
     * In that case, it should not be executed.
     */
    @Override
    @Transactional
    public boolean canRescheduleOnRestart(JobData jobData) {
        List<JobInstance> jobInsatances =
            explorer.getQueuedAndExecutingInstancesForJob(jobData.getId());
        // A null or empty list skips the clean-up and falls straight through to the start-time
        // check.
        if (jobInsatances != null && jobInsatances.size() > 0) {
            /*
             * Instances left in executing or queued state are marked as FAILED.
             */
            logger
                .info(
                    "Found {} instances for the job {} in queued or executing status. The job will be rescheduled",
                    jobInsatances.size(), jobData.getId());
            for (JobInstance jobInstance : jobInsatances) {
                List<TaskInstance> taskInstances = jobInstance.getTaskInstances();
                // Task instances are failed and saved before their parent job instance, so both
                // levels record the restart failure.
                for (TaskInstance taskInstance : taskInstances) {
                    taskInstance.setStatus(TaskStatus.Status.FAILED);
                    taskInstance.setInformation("core.services.taskFramework.status.failed_onVSMRestart");
                    taskInstanceDao.update(taskInstance);
                }
                jobInstance.setStatus(TaskStatus.Status.FAILED);
                jobInstance.setInformation("core.services.taskFramework.status.failed_onVSMRestart");
                jobInstanceDao.update(jobInstance);
            }
        }

        // If VSM is started before the defined date and time then job can be rescheduled.
        if (jobData.getJobSchedule().getScheduleStartTime().getTime() >= new Date().getTime()) {
            return true;
        } else {
            return false;
        }
    }

}
