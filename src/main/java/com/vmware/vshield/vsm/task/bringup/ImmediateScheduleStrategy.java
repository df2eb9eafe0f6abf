/*
 * Restores a run-now job only when a previous run was cut short. canRescheduleOnRestart looks up
 * the job's queued or executing instances, then marks each one and its task instances FAILED with
 * a restart message key and saves them. It returns true only if at least one such instance
 * existed. reschedule re-registers the job by id and schedules it with no time argument.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component(value = "Immediate")
public class ImmediateScheduleStrategy implements JobScheduleStrategy {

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
        logger.info("Rescheduling the Job ID {} Name {} ", jobId, job.getName());
        ((TaskServiceImpl) taskService).reApplyJob(jobId, job);
        // Called after reApplyJob, reached through a cast to the concrete TaskServiceImpl; the job
        // is re-applied before it is scheduled under the same id.
        taskService.scheduleJob(jobId);
    }

    /*
     * Immediate Type job is rescheduled only if it was executing or queued.
     * Those instances are marked as FAILED before the job is started again.
     */
    @Override
    @Transactional
    public boolean canRescheduleOnRestart(JobData jobData) {
        List<JobInstance> jobInsatances =
            explorer.getQueuedAndExecutingInstancesForJob(jobData.getId());
        // Null and empty both lead to false, so a job with no leftover queued or executing
        // instance is not run again. For example, two leftover instances give true after both are
        // marked FAILED.
        if (jobInsatances != null && jobInsatances.size() > 0) {
            logger
                .info(
                    "Found {} instances for the job {} in queued or executing status. The job will be rescheduled",
                    jobInsatances.size(), jobData.getId());
            for (JobInstance jobInstance : jobInsatances) {
                List<TaskInstance> taskInstances = jobInstance.getTaskInstances();
                // Each task instance is saved through its own DAO before the parent job instance
                // is updated and saved.
                for (TaskInstance taskInstance : taskInstances) {
                    taskInstance.setStatus(TaskStatus.Status.FAILED);
                    taskInstance.setInformation("core.services.taskFramework.status.failed_onVSMRestart");
                    taskInstanceDao.update(taskInstance);
                }
                jobInstance.setStatus(TaskStatus.Status.FAILED);
                jobInstance.setInformation("core.services.taskFramework.status.failed_onVSMRestart");
                jobInstanceDao.update(jobInstance);

            }

            /*
             * If any job instance is in executing or queued state, that means we need to re-execute
             * it anyway.
             */
            return true;
        } else {
            return false;
        }
    }

}
