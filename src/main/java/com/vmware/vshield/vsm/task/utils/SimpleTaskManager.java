/*
 * Runs Runnable work keyed by an identifier on a bounded set of hidden system tasks, so that no
 * two runnables for the same key execute at once. scheduleWork puts work in a ready queue, or in a
 * waiting slot when its key is running, and starts a new task while the number of tracked job ids
 * is below maxActiveTasks. Each task loops in doWork, taking the oldest ready entry through
 * getNext and freeing its key through taskComplete, which moves any waiting runnable for that key
 * back to the ready queue. A task drops its own job id once the ready queue is empty. The queues,
 * running set and job set are read and changed under this object's lock.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs scheduled work through a limited number of tasks, allowing only one
 * execution at a time for the same identifier. Work scheduled for an
 * identifier that is currently running waits until that run completes.
 */
public class SimpleTaskManager<K, R extends Runnable> {

    /**
     * Instance logger, replaceable through setLog; it starts as the shared static logger, which
     * class initialization sets before any instance exists.
     */
    Logger log = logger;

    private final String taskName;
    private final String moduleName;
    private final String taskDescription;
    private final AtomicInteger taskCount = new AtomicInteger();
    /**
     * Keys of work ready to run, in the order each key was first added; putting a key already
     * present replaces its runnable without moving it.
     */
    private final Map<K, R> readyQueue = new LinkedHashMap<K, R>();
    /**
     * Keys whose runnable is executing now; a key here sends new work for it to waitingQueue.
     */
    private final Set<K> running = new HashSet<K>();
    /**
     * Holds at most one pending runnable per running key, so a later scheduleWork for the same key
     * replaces the earlier one.
     */
    private final Map<K, R> waitingQueue = new HashMap<K, R>();
    /**
     * Job ids of created tasks not yet known to have ended; its size is what maxActiveTasks
     * limits.
     */
    private Set<String> jobs = new HashSet<String>();
    private int maxActiveTasks = 1;
    private TaskExplorerService taskExplorerService;
    /**
     * Time in ms after which newTaskRequired prunes jobs again; starting at 0 makes the first call
     * prune.
     */
    long nextCheckTime = 0;
    /**
     * Pruning interval of 300000 ms, which is five minutes.
     */
    private static Long checkFrequency = 300000L;
    private static Logger logger = Logger.getLogger();




    public SimpleTaskManager(String aTaskName, String aTaskDescription,
            String aModuleName) {

        taskName = aTaskName;
        taskDescription = aTaskDescription;
        moduleName = aModuleName;
        taskExplorerService = null;
    }

    public SimpleTaskManager(String aTaskName, String aTaskDescription,
            TaskExplorerService taskExplorerService, String aModuleName) {

        taskName = aTaskName;
        taskDescription = aTaskDescription;
        moduleName = aModuleName;
        this.taskExplorerService = taskExplorerService;
    }



    /**
     * Gives each task a distinct name, e.g. taskName "publish" yields "publish-1", then
     * "publish-2".
     */
    private String newTaskName() {
        return taskName + "-" + taskCount.incrementAndGet();
    }

    /**
     * Synchronize scheduling of tasks.
     *
     * @param jobId
     *            Identifier to synchronize tasks on.
     * @param runnable
     *            Runnable to invoke.
     */
    public synchronized void scheduleWork(K jobId, R runnable) {

        if (running.contains(jobId)) {
            waitingQueue.put(jobId, runnable);
            log.debug("{} task pending for {}.", taskName, jobId);
        } else {
            readyQueue.put(jobId, runnable);
            // When no task is started, the entry stays queued for a task already looping in
            // doWork, which keeps pulling until the ready queue is empty.
            if (newTaskRequired()) {
                createTask();
            }
        }
    }

    private void createTask() {

        String newJob = createJobForTask();
        jobs.add(newJob);
    }

    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private String createJobForTask() {

        final SimpleTaskManager<K, R> manager = this;

        final String name = newTaskName();
        final String description = taskDescription;
        final String module = moduleName;

        // The task passes itself to doWork so getNext can remove this task's job id when no work
        // is left; setSuccessful(true) runs even if a runnable threw, because doWork catches those
        // errors.
        SimpleRunnableTask newTask = new SimpleRunnableTask(name, description, module) {
            @Override
            public void run() {
                manager.doWork(this);
                setSuccessful(true);
                manager.log.debug(getName() + " complete.");
            }
        };
        String jobId = newTask.createJobForTask();
        log.info("Created {} task with {} jobId", newTask.getName(), jobId);
        return jobId;
    }

    private synchronized Entry<K, R> getNext(SimpleRunnableTask t) {

        Iterator<Entry<K, R>> iter = readyQueue.entrySet().iterator();
        if (iter.hasNext()) {
            Entry<K, R> next = iter.next();
            iter.remove();
            running.add(next.getKey());
            return next;
        }

        // Removing the id under the same lock as scheduleWork means work scheduled after this
        // point sees one fewer job and starts a new task instead of relying on a task that is
        // ending.
        if (jobs.remove(t.getJobId())) {
            log.debug("{} {} removed from active task list.", taskName,
                    t.getJobId());
        } else {
            log.error("{} {} not found in active task list.", taskName,
                    t.getJobId());
        }
        return null;
    }

    private synchronized void taskComplete(K id) {

        running.remove(id);
        // The waiting runnable joins the end of readyQueue, where any task looping in doWork,
        // including the caller, picks it up.
        Runnable waitingTask = waitingQueue.remove(id);
        if (waitingTask != null) {
            readyQueue.put(id, (R) waitingTask);
            log.debug("{} requeued task for {}.", taskName, id);
        }
    }

    final void doWork(SimpleRunnableTask t) {
        for (;;) {
            Entry<K, R> next = getNext(t);
            if (next == null) {
                break;
            }
            try {
                next.getValue().run();
            } catch (Exception e) {
                log.error(e, "Error during publish Task {}.", taskName);
            } catch (Throwable th) {
                log.error(th, "Error during publish Task {}.", taskName);
            } finally {
                // Runs in finally so the key leaves running even when the runnable throws;
                // otherwise later work for that key would stay in waitingQueue.
                taskComplete(next.getKey());
            }
        }
    }

    /**
     * Set the maximum number of tasks for this runnable.
     *
     * @param maxActiveTasks
     */
    public void setMaxActiveTasks(int maxActiveTasks) {
        this.maxActiveTasks = maxActiveTasks;
    }

    /**
     * Set the maximum number of tasks for this runnable.
     *
     * @param maxActiveTaskParam
     *            Name of system property
     * @param defaultValue
     *            Default value
     */
    public void setMaxActiveTasks(String maxActiveTaskParam, int defaultValue) {
        // Integer.getInteger reads the named system property and uses defaultValue when the
        // property is absent or not a valid integer.
        this.maxActiveTasks = Integer.getInteger(maxActiveTaskParam,
                defaultValue);
    }

    public void setLog(Logger log) {
        this.log = log;
    }

    private boolean newTaskRequired() {

        long now = System.currentTimeMillis();
        if (nextCheckTime < now) {
            checkActiveJobs();
            nextCheckTime = now + checkFrequency;
        }


        // For example, maxActiveTasks 2 with two tracked job ids returns false and no task is
        // created.
        if (jobs.size() >= maxActiveTasks) {
            log.debug("{} - maxActiveTasks reached, exiting.", taskName);
            return false;
        }

        return true;
    }

    private void checkActiveJobs() {

        // Without an explorer service nothing is pruned, and job ids leave jobs only through
        // getNext.
        if (taskExplorerService == null) {
            log.debug("Null task explorer service found, returning");
            return;
        }

        // Ids are collected and removed after the loop because removing from jobs while iterating
        // it would throw ConcurrentModificationException.
        Set<String> toRemove = new HashSet<String>();

        for (String jobId : jobs) {

            List<JobInstance> jobInstances =
                    taskExplorerService.getAllJobInstancesForJob(jobId);

            // No JobInstances or any job instance no longer queued/executing,
            // then remove from active jobs list
            if (jobInstances.isEmpty()) {
                toRemove.add(jobId);
            } else {

                for (JobInstance jobInstance : jobInstances) {

                    // A job is dropped when any of its instances has a status other than QUEUED or
                    // EXECUTING, unknown statuses included through default.
                    switch (jobInstance.getStatus()) {
                    case QUEUED:
                    case EXECUTING:
                        break;
                    case COMPLETED:
                    case FAILED:
                    case FAILED_ABORT:
                    case FAILED_IGNORE:
                    case FAILED_ALREADY_RUNNING:
                    case TIMEOUT:
                    default:
                        toRemove.add(jobId);
                        break;
                    }
                }

            }
        }
        log.debug("Removing {} inactive {} jobs",  toRemove.size(), taskName);
        jobs.removeAll(toRemove);
    }

    public synchronized Collection<String> getActiveJobs() {
        // Returns a copy so callers can iterate it without holding this object's lock.
        return new HashSet<String>(jobs);
    }

    /**
     * Drops inactive jobs and creates tasks for ready work, up to the maximum
     * number of active tasks.
     */
    public synchronized void clearActiveJobs() {

        log.debug("Clearing [{}] {} jobs",  jobs.size(), taskName);
        checkActiveJobs();

        // For example, maxActiveTasks 3, one job left after pruning and five ready entries gives
        // min(2, 5) = 2 new tasks; a negative difference creates none.
        int maxJobs = maxActiveTasks - jobs.size();

        maxJobs = maxJobs < readyQueue.size() ? maxJobs : readyQueue.size();

        log.debug("Creating [{}] {} jobs",  maxJobs, taskName);
        for (int i = 0; i < maxJobs; i++) {
            createTask();
        }
    }
}
