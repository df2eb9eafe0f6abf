/*
 * Checks the number of queued jobs against queueSizeThreshold on each monitor() call and raises
 * system events through MonitoringEventGenerator. While the count is above the threshold, a
 * critical event is raised on every call and the flag is set. The first call at or below the
 * threshold after that raises one info event and clears the flag.
 */
package com.vmware.vshield.vsm.task.monitoring.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Queue can be very huge and make the system unstable - so we need to monitor the data 
 * so that there is minimum manual intervention required in cleaning it
 */
@Service("JobQueueMonitorService")
public class JobQueueMonitorService implements BaseMonitorService{

    @Autowired
    private TaskExplorerService taskExplorerService;

    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    /**
     * Queue size above which the state is critical; zero or below turns monitoring off for each
     * call.
     */
    @Value("#{configProperties['job.queuesize.threshold']?:2000}")
    private int queueSizeThreshold;
    
    private boolean isCritialEventGenerated = false;
    private final Logger logger = Logger.getLogger();

    private List<String> getMessageParams(long queueCount){
        String strThresholdQueueSize = String.valueOf(queueSizeThreshold);
        
        String strQueueCount = String.valueOf(queueCount);
        List<String> eventMsgParams= new ArrayList<String>();
        // Message order is the current queue count, then the threshold.
        eventMsgParams.add(strQueueCount);
        eventMsgParams.add(strThresholdQueueSize);
        return eventMsgParams;
    }
    
    private boolean isValidQueueSizeThreshold(){
        if(queueSizeThreshold > 0){
            return true;
        }else {
            return false;
        }
    }
    
    /**
     * This method is used to raise a systemevent as to whether the threshold in water mark has hit
     */
    private void handleJobdataGrowth(){
        // The count is read and logged before the threshold check, so it is fetched even when the
        // threshold turns out to be invalid.
        long queueCount = taskExplorerService.getQueuedJobCount();
        logger.info("Current queue count : {} and current queue threshold limit : {} and system event state is {}", queueCount, queueSizeThreshold, isCritialEventGenerated);
        if(!isValidQueueSizeThreshold()){
            logger.error("QueueSizeThreshold {} is not valid , not monitoring job queue",queueSizeThreshold);
            return;
        }
        // Strict comparison: with the default 2000, a count of 2000 is not critical but 2001 is.
        if(queueCount > queueSizeThreshold) {
            isCritialEventGenerated = true;
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_JOBQUEUE_CRITICAL, this.getMessageParams(queueCount));           
        }
        else if(isCritialEventGenerated){
            isCritialEventGenerated = false;
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_JOBQUEUE_INFO, this.getMessageParams(queueCount));
        }
    }
    @Override
    public void monitor() {
        this.handleJobdataGrowth();
    }

}
