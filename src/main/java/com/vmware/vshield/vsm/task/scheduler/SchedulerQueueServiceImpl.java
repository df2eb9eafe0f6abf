/*
 * Holds pending workers in one FIFO queue per module name and hands them out round-robin across
 * modules. addTask files a worker under its job's module, or the default module, creating the
 * bucket at the tail of the insertion-ordered map if it is absent. It then wakes the dispatcher
 * through ThreadPoolSchedulerService.notifyIfNotEmpty. getNextTask takes one worker from the head
 * bucket and puts that bucket back at the tail only if it still has work, so empty buckets vanish.
 * Both change the map while holding its monitor, and the two reporting methods copy the entry set
 * before iterating.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.cpuusage.collection.QueuedTaskInfo;
import com.vmware.vshield.vsm.task.service.ModuleQueueInfo;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SchedulerQueueServiceImpl implements SchedulerQueueService {

    /**
     * Map order is the round-robin order: a key that is removed and then put again lands at the
     * end. Every get-then-put on this map runs inside synchronized(scheduleBuckets).
     */
    private Map<String, ConcurrentLinkedQueue<Worker>> scheduleBuckets = Collections.synchronizedMap(new LinkedHashMap<String, ConcurrentLinkedQueue<Worker>>());

    private final Logger logger = Logger.getLogger();

    @Autowired
    private ThreadPoolSchedulerService scheduler;

    @Override
    public Worker getNextTask() {
        // Round-robin over the module buckets: the head bucket hands out one
        // task and, if it still has work, moves to the tail.

        String moduleName;
        Worker w;
        Map.Entry<String, ConcurrentLinkedQueue<Worker>> bucket;
        Iterator<Map.Entry<String, ConcurrentLinkedQueue<Worker>>> i;

        w = null;
        // Removal and re-insertion share one lock. Otherwise addTask could create a fresh bucket
        // for this module between them, and the put below would overwrite that bucket and lose its
        // worker.
        synchronized (scheduleBuckets) {
            i = scheduleBuckets.entrySet().iterator();
            if (i.hasNext() == false) {
                // With no buckets the caller gets null, which makes the dispatcher wait for a
                // notify.
                return null;
            }
            bucket = i.next();
            moduleName = bucket.getKey();

            ConcurrentLinkedQueue<Worker> queue;
            queue = bucket.getValue();

            // Remove from the head
            i.remove();

            // take work from queue
            w = queue.poll();

            logger.debug("[TF] module {}, size {}", moduleName, queue.size());

            // A bucket emptied here is not put back, so the next addTask for this module creates a
            // new one at the tail.
            if (queue.size() > 0) {
                // insert each into tail
                scheduleBuckets.put(moduleName, queue);
            }

            // Return next Job
            return w;
        }
    }

    /**
     * Only called inside the scheduleBuckets lock in addTask, which keeps its get-then-put atomic
     * against other adders.
     */
    private ConcurrentLinkedQueue<Worker> getQueue(String moduleName) {
        ConcurrentLinkedQueue<Worker> queue;
        queue = scheduleBuckets.get(moduleName);
        if (queue == null) {
            queue = new ConcurrentLinkedQueue<Worker>();
            // Task should be added to the last bucket
            scheduleBuckets.put(moduleName, queue);
            logger.info("[TF] Created a new bucket for module {} and total number of buckets {}", moduleName,
                    scheduleBuckets.size());
        }

        logger.debug("[TF] Total number of module buckets available {}", scheduleBuckets.size());
        return queue;
    }

    @Override
    public void addTask(Worker worker) {

        // A worker with no work object or no job is dropped without queuing or notifying.
        if (worker.getWorkObject() == null || worker.getWorkObject().getJob() == null) {
            return;
        }
        String moduleName;

        // Get and add to that job
        moduleName = worker.getWorkObject().getJob().getModuleName();
        if (moduleName == null) {
            // default module
            moduleName = TaskModule.DEFAULT_MODULE;
        }

        synchronized (scheduleBuckets) {
            // Add the task to the module bucket
            ConcurrentLinkedQueue<Worker> queue;
            queue = getQueue(moduleName);
            addToQueue(worker, queue);

            logger.info("The task {} [id:{}] is added to the SchedulerQueue", worker.getTask().getName(),
                    worker.getTaskId());
            logger.debug("[TF] module {}, size {}", moduleName, queue.size());
        }
        // Runs after the worker is queued and the lock is released, so the woken dispatcher's
        // getNextTask can find it.
        scheduler.notifyIfNotEmpty();
    }

    private void addToQueue(Worker worker, ConcurrentLinkedQueue<Worker> queue) {
        queue.add(worker);
    }

    @Override
    public Set<ModuleQueueInfo> getQueueInfo() {
        Set<ModuleQueueInfo> queueInfo = new HashSet<ModuleQueueInfo>();
        // Sizes are read per bucket after the copy, so they can be stale if tasks are added or
        // taken meanwhile.
        for (Map.Entry<String, ConcurrentLinkedQueue<Worker>> entry : new ArrayList<Map.Entry<String, ConcurrentLinkedQueue<Worker>>>(scheduleBuckets.entrySet())) {
            ModuleQueueInfo moduleQueueInfo = new ModuleQueueInfo();
            moduleQueueInfo.setModuleName(entry.getKey());
            moduleQueueInfo.setQueueSize(entry.getValue().size());
            queueInfo.add(moduleQueueInfo);
        }
        return queueInfo;
    }

    @Override
    public Set<QueuedTaskInfo> getQueuedTaskInfo() {

        logger.info("Schedule Bucket Size: " + scheduleBuckets.size());
        logger.info("Default Module : " + scheduleBuckets.get("default_module"));
        Set<QueuedTaskInfo> queueInfo = new HashSet<QueuedTaskInfo>();
        for (Map.Entry<String, ConcurrentLinkedQueue<Worker>> entry : new ArrayList<Map.Entry<String, ConcurrentLinkedQueue<Worker>>>(scheduleBuckets.entrySet())) {
            List<Worker> listofModuleQueuedTask = new ArrayList<Worker>();
            QueuedTaskInfo queuedTaskInfo = new QueuedTaskInfo();
            queuedTaskInfo.setModuleName(entry.getKey());
            queuedTaskInfo.setQueueSize(entry.getValue().size());
            // Iteration over the queue is weakly consistent, so this list and the size set just
            // above may disagree if the queue changes in between.
            listofModuleQueuedTask.addAll(entry.getValue());
            queuedTaskInfo.setListofQueuedWorker(listofModuleQueuedTask);

            queueInfo.add(queuedTaskInfo);
        }
        return queueInfo;
    }
}
