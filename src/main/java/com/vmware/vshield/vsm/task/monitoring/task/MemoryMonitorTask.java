/*
 * Runs the memory monitor as a housekeeping job. The framework calls execute, which logs a start
 * message and then hands all the work to the bean injected under the MemoryMonitorService
 * qualifier.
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
 * Read as a cron expression that starts with seconds, 0 0 0/6 * * ? fires at 00:00, 06:00, 12:00
 * and 18:00, which is four runs a day.
 */
@Configurable
@Housekeeping(name = "core.services.taskFramework.memory.moinitoring.name", description = "core.services.taskFramework.memory.moinitoring.description", cronExp = "0 0 0/6 * * ?", housekeepingEnabled = true, scheduleType = "cron")
public class MemoryMonitorTask implements Housekeeper {

    private final Logger logger = Logger.getLogger();

    @Autowired
    @Qualifier("MemoryMonitorService")
    BaseMonitorService memoryMonitorService;

    public MemoryMonitorTask() {
    }

    /**
     * Execute memory monitor service.
     */
    @Override
    public void execute() {
        logger.info("Starting memory monitoring task...");
        memoryMonitorService.monitor();
    }
}
