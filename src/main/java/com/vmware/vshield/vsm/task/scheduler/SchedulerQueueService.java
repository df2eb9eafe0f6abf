package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.vshield.vsm.cpuusage.collection.QueuedTaskInfo;
import com.vmware.vshield.vsm.task.service.ModuleQueueInfo;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.Set;

/**
 * Source of pending Workers for the scheduler; the two info methods report the state of the queue
 * for monitoring.
 */
public interface SchedulerQueueService {
    /**
     * Get the next task present in the queue.
     * 
     * @return the next task
     */
    Worker getNextTask();

    /**
     * Add the task to the queue.
     * 
     * @param worker
     */
    void addTask(Worker worker);

    /**
     * Get the queue information of the modules.
     * @return Set<ModuleQueueInfo>
     */
    Set<ModuleQueueInfo> getQueueInfo();
     
    /**
     * Get information of the queued tasks.
     * @return Set<QueuedTaskInfo>
     */
    Set<QueuedTaskInfo> getQueuedTaskInfo();
}
