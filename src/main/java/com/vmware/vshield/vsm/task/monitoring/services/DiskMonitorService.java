package com.vmware.vshield.vsm.task.monitoring.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.systeminfo.SystemInfoUtil;
import com.vmware.vshield.commons.systeminfo.model.StorageInfo;
import com.vmware.vshield.commons.utils.ExceptionUtils;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Disk monitoring service to check if the Disk usage has triggered the present limit
 * the limit to monitor and directory to which have to be specified in the configProperties
 * <br> The SystemEvents will be generated only once if the Threshold is hit . After it is again cleared the Info
 * system event will be generated
 */
@Service("DiskMonitorService")
public class DiskMonitorService implements BaseMonitorService {

    /**
     * Instance of service which 
     * generates the system events
     */
    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    /**
     * Directory whose file system is checked; '/common' is used when the property is absent.
     */
    @Value("#{configProperties['vsm.dir.monitor']?:'/common'}")
    private String dir;

    /**
     * Used-space percentage at which the critical event fires, 70 by default; only values 1 to 99
     * pass isInputValid.
     */
    @Value("#{configProperties['vsm.diskusage.limit']?:70}")
    private int diskUsageLimit;

    private final Logger logger = Logger.getLogger();
    private final int gb = 1024 * 1024 * 1024;
    
    /**
     * Set while the critical state is active, so that the info event is generated once, on the
     * first run back below the limit.
     */
    private boolean isSystemEventRaised = false;
    
    /**
     * Reads the storage information of the monitored directory
     * @return DiskUsage in Integer percentage, or -1 if it could not be read
     */
    private int getDiskUsage(){

        File file = new File(dir);
        try {
             StorageInfo info = SystemInfoUtil.getStorageInfo(file);
             logger.info("Disk usage - totalSpace : {} , availableSpace : {} , usedSpace : {} , usage : {}",info.getTotalStorage(),info.getFreeStorage(),info.getUsedStorage(), info.getUsedPercentage());
             return info.getUsedPercentage();
        } catch (IOException e) {
            logger.error(ErrorCode.IO_EXCEPTION.getId(), e, ExceptionUtils.getRootCause(e).getLocalizedMessage());
        }
        // A read failure yields -1, which is below every accepted limit, so it never raises the
        // critical event; if one was raised, the next failed read clears it and sends the info
        // event with usage -1.
        return -1;
    }
    private boolean isInputValid(){
        boolean isDirValid = dir != null && !dir.trim().isEmpty();
        // Both bounds are exclusive: a limit of 0 or 100 stops monitoring.
        boolean isDiskUsagelimitValid = diskUsageLimit > 0 && diskUsageLimit < 100;
        
        if(isDirValid && isDiskUsagelimitValid){
            return true;
        }
        return false;
    }
    /**
     * Event parameters are positional: directory, limit, then measured usage.
     */
    private List<String>getMessageParams(int diskUsage){
        List<String> msgParamList = new ArrayList<String>();
        msgParamList.add(dir);
        msgParamList.add(Integer.toString(diskUsageLimit));
        msgParamList.add(Integer.toString(diskUsage));
        return msgParamList ;
    }
    
    private void handleDiskSpace(){
        logger.info("Starting DiskSpace monitoring for {} for limit : {} ",dir,diskUsageLimit);
        if(!isInputValid()){
            logger.error("Not Starting Diskspace monitoring as one or more inputs are not correct");
            return;
        }
        int diskUsage = this.getDiskUsage();
        logger.info("Disk usage for {} is {} - current system event limit : {} and system event state : {}", dir , diskUsage,diskUsageLimit,isSystemEventRaised);
        // Inclusive check, so 70% used with the default limit of 70 is critical. The critical
        // event is sent on every run while usage stays at or above the limit.
        if(diskUsage >= diskUsageLimit){
            isSystemEventRaised = true;
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_DISKSPACE_CRITICAL,getMessageParams(diskUsage));
        }
        else if(isSystemEventRaised){
            isSystemEventRaised = false;
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_DISKSPACE_INFO,getMessageParams(diskUsage));
        }
    }
    @Override
    public void monitor() {
        this.handleDiskSpace();
    }

}
