package com.vmware.vcloud.activity.supervisors;

import com.vmware.vcloud.activity.ActivitySupervisionRequest;
import com.vmware.vcloud.activity.ActivitySupervisor;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The {@link ThreadedActivitySupervisor} schedules checks for the completion
 * of {@link ActivitySupervisionRequest}'s.
 * 
 * <p>
 * {@link ThreadedActivitySupervisor} monitors the 
 * {@link ActivitySupervisionRequest}(s) that have been supplied to it and polls
 * for them to complete at the period specified by the interval and unit passed
 * in to {@link #ThreadedActivitySupervisor(ScheduledExecutorService, ExecutorService, long, TimeUnit) }
 * constructor
 * 
 * <p>
 * Each {@link ActivitySupervisionRequest} submitted to the {@link ThreadedActivitySupervisor}
 * will be buffered until the next execution of {@link SupervisorWorkMonitor#run()}.
 * At this time if the priority buffer has room for any additional items the
 * buffers contents will be drained by the monitor in to a {@link Collection}
 * of type {@link ActivitySupervisionRequest}.
 * 
 * <p>
 * The {@link Collection} of {@link ActivitySupervisionRequest} will be
 * supplied to the supervisor work monitor thread pool executor that
 * creates and provides a {@link FutureTask} for {@link CompletionMonitor}.  
 * Once the task is completed any of the {@link ActivitySupervisionRequest}(s)
 * that are not yet complete will be submitted to the
 * {@link ThreadedActivitySupervisor} priority work queue.
 * 
 * 
 */
public class ThreadedActivitySupervisor implements ActivitySupervisor {

    private final LinkedBlockingQueue<ActivitySupervisionRequest> supervisionRequestWorkQueue = new LinkedBlockingQueue<ActivitySupervisionRequest>();
    /**
     * This queue holds requests that were still incomplete after a pass, or whose batch the pool
     * rejected. They are drained ahead of new requests.
     */
    private final LinkedBlockingQueue<ActivitySupervisionRequest> prioritySupervisionRequestWorkQueue = new LinkedBlockingQueue<ActivitySupervisionRequest>();    

    private final ScheduledExecutorService executor;
    private final ExecutorService monitorExecutor;

    private final static Logger logger = LoggerHelper.getLogger(ThreadedActivitySupervisor.class.getName());

    private final static int DRAIN_SIZE = 16;
    /**
     * A batch holds up to DRAIN_SIZE from each queue, so at most 32 requests when both queues
     * supply a full 16.
     */
    private final static int RESERVE_CAPACITY = DRAIN_SIZE * 2;

    /**
     * Threads are daemons, so supervision never keeps the JVM alive. Names combine the
     * supervisor's identity hash and a per-factory counter, e.g.
     * "ThreadedActivitySupervisor@1b6d3586-pool-supervisor-2".
     */
    private final class SupervisorThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = Executors.defaultThreadFactory().newThread(r);
            int thisThreadNumber = threadCount.incrementAndGet();
            thread.setDaemon(true);
            thread.setName(ThreadedActivitySupervisor.class.getSimpleName() + "@" + Integer.toHexString(ThreadedActivitySupervisor.this.hashCode())
                    + "-pool-supervisor-" + thisThreadNumber);
            return thread;
        }
    }

    /**
     * Queue monitoring task responsible for draining buffer entries and placing them into 
     * Futures.
     */
    private final class SupervisorWorkMonitor implements Runnable {

        /**
         * Runs at a fixed rate on the scheduled executor. A run that overruns delays the next one
         * rather than overlapping it.
         */
        @Override
        public void run() {
            // If the priority work queue has less than the reserve pool capacity
            // left then drain without taking from the standard work queue. Priority queue
            // items should be requests that have not completed in a previous pass.
            if (prioritySupervisionRequestWorkQueue.remainingCapacity() >= RESERVE_CAPACITY) {
                // Batches keep being submitted until both queues are empty when checked. Requests
                // re-queued by tasks finishing during this run are picked up in the same run.
                while (supervisionRequestWorkQueue.size() > 0 || prioritySupervisionRequestWorkQueue.size() > 0) {
                    runHelper(false);
                }
            } else {
                // The priority queue is nearly full, so only requests from earlier passes
                // are drained until the reserve capacity is available again.
                while (prioritySupervisionRequestWorkQueue.remainingCapacity() < RESERVE_CAPACITY) {
                    runHelper(true);
                }
            }
        }

        /**
         * @param priorityQueueAtCapacity did the priority queue fill while draining supervision requests
         */
        private void runHelper(boolean priorityQueueAtCapacity) {
            // Move Activity Completion Requests from the work queue into a Collection so that they 
            // can be iterated and submitted as Futures to a supervised Executor
            Collection<ActivitySupervisionRequest> supervisionRequest = new ArrayList<ActivitySupervisionRequest>();                

            // The priority queue is drained first, so carried-over requests are polled before
            // newly supervised ones.
            prioritySupervisionRequestWorkQueue.drainTo(supervisionRequest, DRAIN_SIZE);
            if (!priorityQueueAtCapacity) {
                supervisionRequestWorkQueue.drainTo(supervisionRequest, DRAIN_SIZE);
            }

            try {
                submitSupervisedCompletionWorker(supervisionRequest);
            } catch (RejectedExecutionException e) {
                logger.warn(e,"Capacity Reached: Unable to submit ActivitySupervisionRequests to the thread pool");
                // A rejected batch is kept for a later batch instead of being dropped.
                prioritySupervisionRequestWorkQueue.addAll(supervisionRequest);
            }
        }
    }
    /**
     * Supervision requests that are not yet complete on done are placed back into the supervision queue.
     */
    private final class CompletionFutureTask extends FutureTask<Collection<ActivitySupervisionRequest>> {
        /**
         * This is the same list that FutureTask returns as its result. done() removes completed
         * requests, so get() yields only those still incomplete.
         */
        private final Collection<ActivitySupervisionRequest> supervisionRequests; 

        public CompletionFutureTask(CompletionMonitor monitor, Collection<ActivitySupervisionRequest> supervisorRequests) {
            super(monitor, supervisorRequests);

            supervisionRequests = Collections.synchronizedCollection(supervisorRequests);
        }

        @Override
        protected void done() {
            // Iterating a synchronized collection requires holding its lock, even for
            // iterator.remove().
            synchronized(supervisionRequests) {
                for (Iterator<ActivitySupervisionRequest> iterator = supervisionRequests.iterator(); iterator.hasNext();) {
                    ActivitySupervisionRequest supervisionRequest = iterator.next();
                    if (!supervisionRequest.isComplete()) {
                        try {
                            // If this put is interrupted, the request is not re-queued but stays
                            // in the result collection.
                            prioritySupervisionRequestWorkQueue.put(supervisionRequest);
                        } catch (InterruptedException e) {
                            logger.warn(e,"Activity Supervisor was interrupted");
                        }
                    } else {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Uses its own daemon-thread executors and a one-second polling period.
     */
    public ThreadedActivitySupervisor() {
        this(null,null,1L,TimeUnit.SECONDS);
    }

    public ThreadedActivitySupervisor(ScheduledExecutorService scheduledExecutorService,
            ExecutorService monitorExecutor, long period, TimeUnit unit) {

        if (scheduledExecutorService == null) {
            executor = Executors.newSingleThreadScheduledExecutor(new SupervisorThreadFactory());
        } else {
            executor = scheduledExecutorService;
        }

        if (monitorExecutor == null) {
            this.monitorExecutor = Executors.newCachedThreadPool(new SupervisorThreadFactory());
        } else {
            this.monitorExecutor = monitorExecutor;
        }

        // The first run starts immediately. A non-positive period makes scheduleAtFixedRate throw
        // IllegalArgumentException. If a run throws, later runs are suppressed.
        executor.scheduleAtFixedRate(new SupervisorWorkMonitor(), 0, period, unit);

    }

    public void shutdown() {
    }

    @Override
    public void supervise(ActivitySupervisionRequest supervisionRequest) throws InterruptedException {
        // Only enqueues, so this returns before any polling happens. put blocks only if the queue
        // is full, at Integer.MAX_VALUE entries.
        supervisionRequestWorkQueue.put(supervisionRequest);
    }

    private void submitSupervisedCompletionWorker(Collection<ActivitySupervisionRequest> supervisionRequests) {
        // The monitor polls its own copy, while the task trims the original list in done().
        CompletionMonitor completionMonitor = new CompletionMonitor(supervisionRequests);
        CompletionFutureTask completionFutureTask = new CompletionFutureTask(completionMonitor, supervisionRequests);
        monitorExecutor.submit(completionFutureTask);
    }
}
