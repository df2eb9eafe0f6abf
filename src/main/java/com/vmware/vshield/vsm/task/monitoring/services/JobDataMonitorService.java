/*
 * Raises job-data growth events by comparing the job count from TaskExplorerService with a
 * remembered baseline on each monitor() call. The first call that reads a nonzero count only
 * stores it as the baseline. After that, a rise of more than jobDataDiffThreshold raises a
 * critical event and moves the baseline up to the current count. While that critical state stands,
 * a drop below the baseline raises an info event and moves the baseline down. The baseline and the
 * critical flag are instance state carried from one call to the next.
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
 * Job Data can be very huge and make the system unstable - so we need to monitor the data 
 * so that there is minimum manual intervention required in cleaning it
 */
@Service("JobDataMonitorService")
public class JobDataMonitorService implements BaseMonitorService{

    @Autowired
    private TaskExplorerService taskExplorerService;

    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    /**
     * Growth in job count, measured from the baseline, that must be exceeded to count as critical;
     * a value of zero or below stops every monitoring call early.
     */
    @Value("#{configProperties['job.datacount.difference.threshold']?:10000}")
    private int jobDataDiffThreshold;
    

    private final Logger logger = Logger.getLogger();

    /**
     * Zero means no baseline yet, so while the job count reads 0 the baseline stays unset and no
     * comparison is made.
     */
    private int previousCount = 0;
    private boolean isCritialEventGenerated;
    
    /**
     * Method uses mutator to update the counter for previous job count
     * 
     * @param count
     */
    private void updatePreviousCounter(int count){
        previousCount = count;
    }
    private List<String> getMessageParams(long currentCount){
        String strPreviousCount = String.valueOf(previousCount);
        
        String strCurrentCount = String.valueOf(currentCount);
        List<String> eventMsgParams= new ArrayList<String>();
        // Order is current count, then baseline; the caller builds this before updating the
        // baseline, so the second value is the old baseline.
        eventMsgParams.add(strCurrentCount);
        eventMsgParams.add(strPreviousCount);
        return eventMsgParams;
    }
    private boolean isValidJobDataDiffThreshold(){
        if(jobDataDiffThreshold > 0){
            return true;
        }else{
            return false;
        }
    }
    /**
     * This method is used to raise a systemevent as to whether Jobdata has increased since the last
     * scheduled job or not 
     */
    private void handleJobdataGrowth(){
        if(!isValidJobDataDiffThreshold()){
            logger.error("Job Data differnece threshold value {} is invalid",jobDataDiffThreshold);
            return ;
        }
        int currentCount = taskExplorerService.getJobsCount();
        logger.info("Current job data count : {} , previous job data count : {} , Threshold differnece value : {} , system event state : {}",currentCount,previousCount , jobDataDiffThreshold,isCritialEventGenerated);
        if(previousCount == 0){
            this.updatePreviousCounter(currentCount);
            return ;
        }
        // A drop only matters while a critical event stands; otherwise the baseline is kept, so a
        // later rise is still measured from the older, higher value.
        if(previousCount > currentCount){
            if(isCritialEventGenerated){
                monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_JOBDATA_INFO, this.getMessageParams(currentCount));
                isCritialEventGenerated = false;
                this.updatePreviousCounter(currentCount);
            }
        }
        else{
            // Example: baseline 5000 and threshold 10000 give a difference of 10001 at a count of
            // 15001, which is critical, while 15000 is not. The baseline only moves when an event
            // fires, so small rises add up across calls.
            boolean isJobataIncreased = (currentCount - previousCount ) > jobDataDiffThreshold;
            if(isJobataIncreased){
                monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_JOBDATA_CRITICAL, this.getMessageParams(currentCount));
                isCritialEventGenerated = true;
                this.updatePreviousCounter(currentCount);
            }
        }
    }
    @Override
    public void monitor() {
        this.handleJobdataGrowth();
    }

}
