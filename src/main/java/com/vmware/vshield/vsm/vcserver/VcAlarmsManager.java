/*
 * Queues vCenter alarm registrations and removals until inventory is first synced, then hands them
 * to a background job. Other components call registerAlarm and unRegisterAlarms at any time. When
 * Spring starts this bean, start subscribes an observer to inventory sync events. On
 * FIRST_SYNC_AFTER_VSM_START, the observer builds a job with one RegisterVcAlarmsTask and
 * schedules it. That task receives the same two set instances this class fills.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.alarm.AlarmSpec;
import com.vmware.vshield.vsm.inventory.sync.InventorySyncEventPublisher;
import com.vmware.vshield.vsm.inventory.sync.InventorySyncObserver;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;

@Service
public class VcAlarmsManager implements SmartLifecycle {
    
    @Autowired
    InventorySyncEventPublisher inventorySyncEventPublisher;
    
    /*
     * This class listens for FIRST_SYNC_AFTER_VSM_START events.
     * When this event occurs, then it creates a job for RegisterVcAlarmsTask.
     */
    private class InventsoryFirstSyncObserver implements InventorySyncObserver {
        @Override
        public void update(InventorySyncEventPublisher.InventorySyncEvent event) {
            // All other sync events are ignored. Every occurrence of this event builds and
            // schedules a new job.
            if (event == InventorySyncEventPublisher.InventorySyncEvent.FIRST_SYNC_AFTER_VSM_START) {
                Job job = new Job(RegisterVcAlarms_JOB_NAME_KEY,
                        RegisterVcAlarms_JOB_DESCRIPTION_KEY,
                        RegisterVcAlarms_JOB_MODULE_NAME_KEY);
                // Task attributes must be set before the task is added to the job.
                addTasktoJob(job, new RegisterVcAlarmsTask(vcAlarmsSet, unregisterAlarmNameSet));
                // The job must be created before it can be scheduled, because scheduling takes the
                // id that createJob returns.
                String jobId = scheduleJob(job);
                logger.info("RegisterVcAlarmsTask job created with Id: {}", jobId);
            }

        }

        private String scheduleJob(Job job) {
            String jobId = taskService.createJob(job, "globalroot-0"); //NOTE: hard coded userId
            taskService.scheduleJob(jobId);
            return jobId;
        }
        
        
        private void addTasktoJob(Job job, RunnableTask task) {
            TaskAttributes taskAttributes = task.getTaskAttributes();
            // Gives the task one second before its timeout policy applies.
            taskAttributes.setTimeoutMillis(1000);
            // Both failure and timeout abort the job.
            taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
            taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
            job.addTask(task, null);
        }
        
    }
    
    Logger logger = Logger.getLogger();
    
    @Autowired
    TaskService taskService; 

    private static final String RegisterVcAlarms_JOB_NAME_KEY =
            "core.services.vcserver.RegisterVcAlarmJobName";
    private static final String RegisterVcAlarms_JOB_DESCRIPTION_KEY =
            "core.services.vcserver.RegisterVcAlarmDescription";
    private static final String RegisterVcAlarms_JOB_MODULE_NAME_KEY =
            "SYSTEM_ALARMS";
    
    /**
     * Copy-on-write sets let callers keep adding entries while the task iterates the same
     * instance. Duplicates collapse under each element's equals.
     */
    private final CopyOnWriteArraySet<AlarmSpec> vcAlarmsSet =
            new CopyOnWriteArraySet<AlarmSpec>();
    private final CopyOnWriteArraySet<String> unregisterAlarmNameSet =
            new CopyOnWriteArraySet<String>();
    
    /**
     * Null specs are silently dropped.
     */
    public void registerAlarm(AlarmSpec alarmSpec) {
        if (alarmSpec != null) {
            vcAlarmsSet.add(alarmSpec);  
        }       
    }    
    
    
    /**
     * A null argument is ignored. Names are merged into the pending removal set, not replacing it.
     */
    public void unRegisterAlarms(Set<String> alarmNames) {
        if (alarmNames != null) {
            unregisterAlarmNameSet.addAll(alarmNames);  
        }        
    }


    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        
    }

    /**
     * Always reports not running, even after start.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    /**
     * Called on startup because isAutoStartup returns true. Only registers the observer; no job
     * exists until the first sync event arrives.
     */
    @Override
    public void start() {
        inventorySyncEventPublisher.addObserver(new InventsoryFirstSyncObserver());
    }

    @Override
    public void stop() {
        // Do nothing
        
    }

    /**
     * Phase 0 places this bean in Spring's default start and stop ordering group.
     */
    @Override
    public int getPhase() {
        return 0;
    }

}
