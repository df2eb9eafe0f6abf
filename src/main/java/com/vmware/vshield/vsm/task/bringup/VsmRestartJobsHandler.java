/*
 * Reschedules persisted jobs at startup. Spring calls start automatically in a late lifecycle
 * phase. start asks the explorer for the jobs to reschedule, maps each stored record to a Job and
 * hands it to the strategy of its schedule type. Failures are logged for each job and for the
 * whole run, so startup carries on.
 */
package com.vmware.vshield.vsm.task.bringup;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.model.JobData;
import com.vmware.vshield.vsm.task.model.JobSchedule;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.utils.JobToJobModelMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.context.annotation.DependsOn;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This Class would take care of scheduling of jobs during VSM start up.
 */
@DependsOn("schedulerService")
@Service
public class VsmRestartJobsHandler implements SmartLifecycle {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskExplorerService taskExplorer;

    @Autowired
    private JobToJobModelMapper jobMapper;

    @Override
    public void start() {
        logger.info("Starting VsmRestartJobsHandler");
        try {
            rescheduleJobs();
        } catch (Throwable tx) {
            // Catching Throwable keeps any error, even one that is not an Exception, from stopping
            // context startup.
            logger.error(tx, "Error in rescheduling jobs during vsm startup");
        } finally {
            logger.info("Finished rescheduling jobs");
        }
    }

    @Transactional
    private void rescheduleJobs() {
        List<JobData> jobs = taskExplorer.getJobsToBeRescheduled();

        // A null list means there is nothing to do, and no count is logged.
        if (jobs != null) {
            logger.info("Number of Jobs to be rescheduled {}", jobs.size());

            for (JobData jobdata : jobs) {
                // The try block for each job lets the remaining jobs still be rescheduled when one
                // fails.
                try {
                    JobSchedule schedule = jobdata.getJobSchedule();
                    if (schedule != null) {
                        // Each schedule type supplies its own rescheduling strategy.
                        Job job = jobMapper.mapObject(jobdata);
                        // Each listed job that has a schedule is handed straight to its strategy's
                        // reschedule, using the id, the mapped Job and the stored schedule.
                        schedule.getScheduleType().getScheduleStrategy().reschedule(jobdata.getId(), job,
                            schedule);
                    } else {
                        logger.info("Schedule does not exist for Job {}", jobdata.getId());
                    }

                } catch (Exception ex) {
                    logger.error(ex, "Error rescheduling job {}", jobdata.getId());
                }
            }
        }
    }

    @Override
    public void stop() {
        // Nothing to take care.
    }

    @Override
    public boolean isRunning() {
        // Because this bean always reports that it is not running, Spring's lifecycle processor
        // does not call its stop methods at shutdown.
        return false;
    }

    /*
     * A high phase, so that this runs after the other lifecycle beans have started.
     */
    private static final int PHASE_LAST = 9999;

    @Override
    public int getPhase() {
        return PHASE_LAST;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    /**
     * The callback is not run; this relies on the bean never reporting itself as running.
     */
    @Override
    public void stop(Runnable callback) {
        // Nothing to take care.
    }

}
