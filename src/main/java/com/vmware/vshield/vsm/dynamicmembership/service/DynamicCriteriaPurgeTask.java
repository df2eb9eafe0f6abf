/*
 * Scheduled housekeeping job that asks DynamicCriteriaService to delete dynamic criteria no longer
 * in use, logging before and after the purge.
 */
package com.vmware.vshield.vsm.dynamicmembership.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * The cron expression uses seconds, minutes and hours fields, so the job runs once a day at 02:30.
 */
@Housekeeping(
        name = "core.services.securitygroup.dynamiccriteria.purge.name",
        description = "core.services.securitygroup.dynamiccriteria.purge.description",
        scheduleType = "cron",
        cronExp = "0 30 2 * * ?",
        housekeepingEnabled = true)
@Configurable
public class DynamicCriteriaPurgeTask implements Housekeeper{

    private static Logger logger = Logger.getLogger();
    
    @Autowired
    DynamicCriteriaService dynamicCriteriaService;
    
    @Override
    public void execute() {
        logger.info("Purging the unused DynamicCriteria");
        // No exception is caught here, so a failure in the service reaches the housekeeping
        // framework and the completion message is not logged.
        dynamicCriteriaService.deleteUnusedDynamicCriteria();
        logger.info("Purged the unused DynamicCriteria");
    }
    
}
