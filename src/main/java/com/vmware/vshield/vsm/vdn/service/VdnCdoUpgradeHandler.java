/*
 * Starts a one-time CDO upgrade job when the Spring context is refreshed. Whether the upgrade is
 * needed depends on whether "VdnCdoUpgradedVersion" exists in the "GlobalCdoConfiguration"
 * key-value group. A static flag lets only the first refresh event in this process do the check.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.service.task.VdnCdoUpgradeTask;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

@Component
public class VdnCdoUpgradeHandler implements ApplicationListener<ContextRefreshedEvent> {

    private static Logger logger = Logger.getLogger();
    
    
    @Autowired
    private TaskService taskService;
    
    public static final String CDO_UPGRADE_IN_PROGRESS = "CdoUpgradeInProgress";
    
    /**
     * Static, so the guard is shared by all instances and by every context refresh in the same
     * class loader.
     */
    private static volatile AtomicBoolean isUpgradeJobInitiated = new AtomicBoolean(false);
    
    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        if(isUpgradeJobInitiated.get()){
            // Already initiated.
            logger.info("Upgrade job is already initiated. Skipping");
            return;
        }
        // The flag is set before the upgrade check, so later refreshes skip even the check when
        // the first one found no upgrade needed.
        isUpgradeJobInitiated.set(true);
        if(!isCdoUpgradeRequired()){
            logger.info("CDO upgrade not needed. Skipping ");
            return;
        }
        VdnCdoUpgradeTask vdnCdoUpgradeTask = new VdnCdoUpgradeTask("CDO Upgrade Task", "CDO Upgrade Task");
        Job job = new Job("VdnCdoUpgradeJob", "Upgrade VDN CDO", "VDN CDO Module");
        job.addTask(vdnCdoUpgradeTask, null);
        // The job is scheduled by the id that createJob returns, and that id is logged.
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        logger.info("CDO upgrade job started with id {}", jobId);
        
    }
    
    private boolean isCdoUpgradeRequired() {
        // Only the absence of the row matters; any stored value, empty or not, means no upgrade is
        // needed.
        String value = DatabaseKeyValueStore.getProperty("GlobalCdoConfiguration", "VdnCdoUpgradedVersion");
        /* If value is null, then the row does not exist. Hence upgrade is required. */
        if(value == null){
            return true;
        }
        return false;
    }
}
