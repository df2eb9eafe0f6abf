/*
 * Watches how long the task thread pool of ScheduleSynchronizer has stayed at its maximum size and
 * raises system events once that lasts at least taskMaxThreadCountDuration hours. Each monitor()
 * call reads the time the pool reached its maximum, and a value of 0 is handled as the cleared
 * state. Past the duration, a critical event is raised on every call and the flag is set. The
 * first call that finds the pool cleared, or under the duration, afterwards raises one info event
 * and resets the flag.
 */
package com.vmware.vshield.vsm.task.monitoring.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventCode;
import com.vmware.vshield.vsm.task.monitoring.systemevents.MonitoringEventGenerator;
import com.vmware.vshield.vsm.task.scheduler.ScheduleSynchronizer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * This class is used to generate notification to user if
 * Active thread for task execution is hit for scheduled value and no availability
 * <br>
 * No threads are available for task execution , which may cause some of the task to be in queued stated
 * for long , which is infeasible
 * 
 * <br>
 * Configurable property: task.max.thread.count.duration : 24. In Hours
 * 
 * @see ScheduleSynchronizer
 */
@Service("TaskActiveThreadsMonitorService")
public class TaskActiveThreadsMonitorService implements BaseMonitorService {
    /**
     * Instance of service which 
     * manages the scheduler
     */
    @Autowired
    private ScheduleSynchronizer synchronizer;
    @Autowired
    private MonitoringEventGenerator monitorngEventGenerator;
    
    private boolean isSystemEventRaised = false;
    
    /**
     * Hours the pool may stay at its maximum size before the state is critical.
     */
    @Value("#{configProperties['task.max.thread.count.duration']?:24}")
    private int taskMaxThreadCountDuration;
    
    private final Logger logger = Logger.getLogger();
    
    /**
     * The parameter shadows the field; callers pass either the configured hours or the elapsed
     * hours, so the single message value differs by path.
     */
    private List<String> getMessageParams(long taskMaxThreadCountDuration){
        List<String> timeSinceMaxPoolSizeReachedList = new ArrayList<String>();
        timeSinceMaxPoolSizeReachedList.add(String.valueOf(taskMaxThreadCountDuration));
        
        return timeSinceMaxPoolSizeReachedList;
    }
    private void monitorActiveTaskThreads(){
        long maxPoolSizeReachedStartTime = synchronizer.getMaxPoolSizeReachedStartTime();
        int poolsize = synchronizer.getPoolSize();
        logger.info("Active task threads with pool {} size has maxPoolSizeReachedStartTime = {} ms",poolsize,maxPoolSizeReachedStartTime);
        
        // In the cleared state, the info event carries the configured duration, not an elapsed
        // time.
        if(maxPoolSizeReachedStartTime == 0){
            if(isSystemEventRaised){
                isSystemEventRaised = false;
                monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_ACTIVE_THREADS_INFO, this.
                                            getMessageParams(taskMaxThreadCountDuration));
            }
            return ;
        }
        
        long timeSinceMaxPoolSizeReached = System.currentTimeMillis()-maxPoolSizeReachedStartTime;
        // toHours truncates, so 100,000,000 ms gives 27 hours; this value is used only for the log
        // and the event parameters.
        long timeSinceMaxPoolSizeReachedInHrs = TimeUnit.MILLISECONDS.toHours(timeSinceMaxPoolSizeReached);
        
        // Example: the default 24 gives 86,400,000 ms, the same unit as the elapsed time it is
        // compared with.
        long interval = taskMaxThreadCountDuration * 60 * 60 * 1000;
       
        // The boundary is included: exactly 24 hours at maximum is critical under the default.
        if(timeSinceMaxPoolSizeReached >= interval){
            logger.error("Active task threads has reached to maximum thread pool {} size since {} hrs.Currently no threads are available for task execution",poolsize,timeSinceMaxPoolSizeReachedInHrs);
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_ACTIVE_THREADS_CRITICAL, this.
                                                   getMessageParams(timeSinceMaxPoolSizeReachedInHrs));
            isSystemEventRaised = true;
        }
        else if(isSystemEventRaised){
            // Here the pool is still at maximum but for less than the duration, so the info event
            // carries the elapsed hours.
            monitorngEventGenerator.generateSystemEvent(MonitoringEventCode.MONITORING_ACTIVE_THREADS_INFO, this.
                    getMessageParams(timeSinceMaxPoolSizeReachedInHrs));
            isSystemEventRaised = false;
        }
    }

    @Override
    public void monitor() {
        this.monitorActiveTaskThreads();
    }
}
