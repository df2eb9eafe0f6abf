/*
 * Runs task workers on a fixed-size thread pool and keeps timing and CPU statistics for each one.
 * beforeExecute files a TaskStats under the worker thread. afterExecute then completes that entry,
 * moves it to the completed list and releases the slot that ScheduleSynchronizer took before
 * calling execute. Together the two classes cap the number of running tasks at the configured pool
 * size.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.systeminfo.model.TaskStats;
import com.vmware.vshield.commons.utils.ThreadCPUHelper;
import com.vmware.vshield.vsm.task.service.Worker;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;
import org.springframework.stereotype.Service;

@Service
public class NotificationThreadPoolExecutor extends ThreadPoolExecutor {

    @Autowired
    private ScheduleSynchronizer synchronizer;

    private final Logger logger = Logger.getLogger();

    /**
     * This value only sizes the running-task map's initial capacity; the constructor argument
     * sizes the pool itself.
     */
    private static Integer corePoolSize = 30;

    /**
     * Keep-alive applies only to threads above the core size. Core and maximum are equal here, so
     * idle threads are not reclaimed.
     */
    private static int keepAliveSeconds = 60;

    private static final String THREAD_PREFIX_NAME = "TaskFrameworkExecutor-";

    private Map<Thread, TaskStats> runningTask = new ConcurrentHashMap<Thread, TaskStats>(
            corePoolSize);

    private List<TaskStats> completedTask = Collections
            .synchronizedList(new ArrayList<TaskStats>());

    private String DATE_FORMAT = "yyyy:MM:dd HH:mm:ss.SSSS";

    public NotificationThreadPoolExecutor(
            @Value("#{ configProperties['task.executor.pool_size']}") int poolSize) {
        // Core and maximum size are both the configured pool size, so the pool never grows past
        // it. With a capacity of Integer.MAX_VALUE, the queue is effectively unbounded.
        super(poolSize, poolSize, keepAliveSeconds, TimeUnit.SECONDS,
                createQueue(Integer.MAX_VALUE),
                new CustomizableThreadFactory(THREAD_PREFIX_NAME));
    }

    @Override
    public void execute(Runnable task) {
        super.execute(task);
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        TaskStats taskStats = updateTaskDetails(r, t);
        if (taskStats != null) {
            runningTask.put(t, taskStats);
        }
        logger.debug("Size of Ruuning Tasks: {}", runningTask.size());
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // afterExecute runs on the worker thread, so the current thread is the same one that
        // beforeExecute used as the key.
        Thread t1 = Thread.currentThread();
        long endCPU = ThreadCPUHelper.getThreadCPUTimeMs(t1);
        TaskStats taskStats = runningTask.remove(t1);
        if (taskStats != null) {
            taskStats.setEndCPUUsage(endCPU);
            // CPU used is the thread's CPU time at the end minus at the start: 1250 ms at start
            // and 1340 ms at end record 90 ms.
            long totalCPUMs = taskStats.getEndCPUUsage()
                    - taskStats.getStartCPUUsage();
            taskStats.setCpuUsage(totalCPUMs);
            String currentDateTime = DateUtil.getCurrentDate(DATE_FORMAT);
            taskStats.setEndTime(currentDateTime);
        }
        completedTask.add(taskStats);
        try {
            logger.debug("releasing a thread to the executor pool");
            // Frees the slot ScheduleSynchronizer took for this task, which wakes one submitter
            // blocked on a full pool.
            synchronizer.release();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private TaskStats updateTaskDetails(Runnable runnableTask, Thread t) {
        TaskStats taskStats = new TaskStats();
        String currentDateTime = DateUtil.getCurrentDate(DATE_FORMAT);
        taskStats.setStartTime(currentDateTime);
        if (runnableTask instanceof Worker) {
            Worker w = (Worker) runnableTask;
            taskStats.setTaskInstanceId(w.hashCode() + "");
            taskStats.setModuleName(w.getWorkObject().getJob().getModuleName());
            taskStats.setTaskName(w.getTask().getName());
            taskStats.setTaskType(w.getTask().getClass().getName());

        }
        long startCPU = ThreadCPUHelper.getThreadCPUTimeMs(t);
        taskStats.setStartCPUUsage(startCPU);
        return taskStats;
    }

    private static BlockingQueue<Runnable> createQueue(int queueCapacity) {
        // A positive capacity gives a bounded FIFO queue. Zero or less gives a SynchronousQueue,
        // which holds no tasks and hands each one straight to a thread.
        if (queueCapacity > 0) {
            return new LinkedBlockingQueue<Runnable>(queueCapacity);
        } else {
            return new SynchronousQueue<Runnable>();
        }
    }

    /**
     * Returns the live concurrent map, not a copy, so its entries change as tasks start and
     * finish.
     */
    public Map<Thread, TaskStats> getRunningTask() {
        logger.info("Running Task Fetched: {}", runningTask.size());
        return runningTask;
    }

    /**
     * This drains rather than copies: each call returns the stats finished since the previous call
     * and empties the shared list.
     */
    public List<TaskStats> getCompletedTask() {
        List<TaskStats> completedTaskCopy = new ArrayList<TaskStats>();
        completedTaskCopy.addAll(completedTask);
        completedTask.clear();
        return completedTaskCopy;
    }

    public void clearCompletedtaskList() {
        logger.debug("Clearing Completed Task List of size : {}",
                completedTask.size());
        completedTask.clear();
    }

}
