/*
 * Runs six monitor services as one daily housekeeping job, and each service is picked by its
 * Spring bean qualifier. execute logs once, then calls monitor on each service in a fixed order on
 * the calling thread.
 */
package com.vmware.vshield.vsm.task.monitoring.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;
import com.vmware.vshield.vsm.task.monitoring.services.BaseMonitorService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Hours 0/24 starts at hour 0 and steps by 24, so it matches only midnight and the job runs once a
 * day.
 */
@Configurable
@Housekeeping(name = "core.services.taskFramework.moinitoring.name", description = "core.services.taskFramework.moinitoring.description", cronExp = "0 0 0/24 * * ?", housekeepingEnabled = true, scheduleType = "cron")
public class MonitorTask implements Housekeeper {

    private final Logger logger = Logger.getLogger();

    /**
     * All six fields have the same BaseMonitorService type, so only the qualifier decides which
     * bean each field gets.
     */
    @Autowired
    @Qualifier("JobDataMonitorService")
    BaseMonitorService jobDataMonitorService;

    @Autowired
    @Qualifier("JobQueueMonitorService")
    BaseMonitorService jobQueueMonitorService;

    @Autowired
    @Qualifier("DiskMonitorService")
    BaseMonitorService diskMonitorService;

    @Autowired
    @Qualifier("PurgeTaskMonitorService")
    BaseMonitorService purgeTaskMonitorService;

    @Autowired
    @Qualifier("TaskActiveThreadsMonitorService")
    BaseMonitorService taskActiveThreadsMonitorService;

    @Autowired
    @Qualifier("LongRunningJobsMonitorService")
    BaseMonitorService longRunningJobsMonitorService;

    public MonitorTask() {
    }

    /**
     * Execute monitor services.
     */
    @Override
    public void execute() {
        logger.info("Starting monitoring task...");

        /* execute all monitor services */
        diskMonitorService.monitor();
        jobDataMonitorService.monitor();
        jobQueueMonitorService.monitor();
        purgeTaskMonitorService.monitor();

        // Nothing is caught here, so an exception from any earlier service skips these two for
        // this run.
        taskActiveThreadsMonitorService.monitor();
        longRunningJobsMonitorService.monitor();
    }
}
