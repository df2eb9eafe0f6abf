/*
 * Asks HousekeepingService whether the purge housekeeping task is enabled and raises system events
 * about it on each monitor() call. While the task is disabled, a critical event is raised on every
 * call and the flag is set. The first call that finds it enabled afterwards raises one info event
 * and clears the flag.
 */
package com.vmware.vshield.vsm.task.monitoring.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.housekeeping.service.HousekeepingService;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class is used to produce system event
 * if PurgeTask value is false 
 */
@Service("PurgeTaskMonitorService")
public class PurgeTaskMonitorService implements BaseMonitorService {
    
    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    @Autowired 
    private HousekeepingService housekeepingService;
    
    private final Logger logger = Logger.getLogger();
    
    private boolean isSystemEventRaised = false;
    
    /**
     * Key passed to HousekeepingService to look up the purge task's enabled state.
     */
    private static final String PURGE_TASK_NAME = "core.services.taskFramework.purge.name";
    
    private void handlePurgeTaskStatus(){
        
        boolean isPurgeTaskEnabled = housekeepingService.isHouseKeepingTaskEnabled(PURGE_TASK_NAME);
        logger.info("PurgeTask enabled : {}", isPurgeTaskEnabled);
        if(!isPurgeTaskEnabled){
            isSystemEventRaised = true;
            // These events carry no message parameters, so null is passed in both branches.
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_PURGETASK_CRITICAL, null);
        }else{
            if(isSystemEventRaised){
                isSystemEventRaised = false;
                monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_PURGETASK_INFO, null);
            }
        }
    }

    @Override
    public void monitor() {
       handlePurgeTaskStatus();
        
    }

}
