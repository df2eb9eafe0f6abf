/*
 * Schedules each registered recorder to run repeatedly on one shared daemon thread and reports
 * each run's outcome to all registered listeners. addRecorder and removeRecorder change the
 * recorder set and create or cancel that recorder's fixed-delay schedule, tracked in a map of
 * futures keyed by recorder. The lifecycle hooks cancel and recreate every schedule but keep the
 * recorders. Each scheduled run calls record(), then tells every listener of success or, on any
 * throwable, of failure as a heartbeat exception.
 */
package com.vmware.cell.heartbeat.impl;

import com.vmware.cell.heartbeat.HeartbeatException;
import com.vmware.cell.heartbeat.HeartbeatService;
import com.vmware.cell.heartbeat.Listener;
import com.vmware.cell.heartbeat.NonFatalHeartbeatException;
import com.vmware.cell.heartbeat.Recorder;
import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HeartbeatServiceImpl extends AbstractModuleLifecycle implements HeartbeatService {

    private static final Logger logger = LoggerHelper.getLogger(HeartbeatServiceImpl.class);

    /**
     * Copy-on-write lets the heartbeat thread iterate over a snapshot while recorders or listeners
     * are added or removed.
     */
    private final Set<Recorder> recorders = new CopyOnWriteArraySet<>();

    /**
     * Iterated by the heartbeat thread on every run while registerListener and unregisterListener
     * may change it, hence copy-on-write like the recorder set.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Created once in the constructor and reused across stop and start, since stopStarted only
     * cancels futures.
     */
    private final ScheduledExecutorService scheduledExecutorService;
    /**
     * Holds at most one future per recorder.
     */
    private final Map<Recorder, ScheduledFuture<?>> scheduledRecorders = new HashMap<>();

    /**
     * Static so thread names stay distinct across service instances.
     */
    private static final AtomicInteger THREAD_CTR = new AtomicInteger();

    public HeartbeatServiceImpl() {
        // A single thread runs every recorder, so a slow record() delays all other heartbeats.
        // Daemon threads do not keep the JVM alive.
        scheduledExecutorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                final Thread t = Executors.defaultThreadFactory().newThread(runnable);
                // The shared counter makes the first thread of one instance HeartBeat-1 and that
                // of a second instance HeartBeat-2.
                t.setName(String.format("HeartBeat-%d", THREAD_CTR.incrementAndGet()));
                t.setDaemon(true);
                return t;
            }
        });
    }

    @Override
    public synchronized boolean addRecorder(final Recorder recorder) {
        logger.debug("Adding {0} recorder {1}", recorder.getClass(), recorder.getId());
        recorders.add(recorder);
        scheduleRecorder(recorder);
        // Reports membership, not scheduling: this is true for a recorder already present or one
        // whose scheduling was rejected.
        return recorders.contains(recorder);
    }

    @Override
    public synchronized boolean removeRecorder(final Recorder recorder) {
        logger.debug("Removing recorder {0}", recorder.getId());
        recorders.remove(recorder);
        terminateRecorder(recorder);
        // Also true for a recorder that was never added, since terminateRecorder only logs when no
        // schedule exists.
        return !recorders.contains(recorder);
    }

    @Override
    public synchronized boolean registerListener(final Listener listener) {
        logger.debug("Registering listener {0}", listener);
        listeners.add(listener);
        return listeners.contains(listener);
    }

    @Override
    public synchronized boolean unregisterListener(final Listener listener) {
        logger.debug("Unregistering listener {0}", listener);
        listeners.remove(listener);
        return !listeners.contains(listener);
    }

    /**
     * Cancels the schedules but keeps the recorders, so startStopped can schedule them again.
     */
    @Override
    protected void stopStarted() {
        // Runs without the instance lock, unlike addRecorder and removeRecorder, though
        // terminateRecorder changes the same map.
        recorders.forEach(this::terminateRecorder);
    }

    @Override
    protected void startStopped() throws Exception {
        // scheduleRecorder skips any recorder whose future is still live, so only cancelled or
        // missing schedules are recreated.
        recorders.forEach(this::scheduleRecorder);
    }

    @Override
    protected void quiesceStarted() {
        // do nothing
    }

    @Override
    protected void monitorQuiesce() throws InterruptedException, ExecutionException {
        // do nothing
    }

    /**
     * Must only be called for a recorder already in the set, as both addRecorder and startStopped
     * do.
     */
    private void scheduleRecorder(final Recorder recorder) {
        final UUID recorderId = recorder.getId();
        // A recorder with a live schedule is not scheduled twice, so a repeated add is a no-op.
        if (scheduledRecorders.containsKey(recorder)) {
            // A finished schedule is dropped and replaced below
            if (!scheduledRecorders.get(recorder).isDone()) {
                logger.debug("Recorder {0} already scheduled", recorderId);
                return;
            } else {
                scheduledRecorders.remove(recorder);
            }
        }
        final HeartbeatRunner heartbeatRunner = new HeartbeatRunner(recorder);
        try {
            // Initial delay 0 runs record() at once; the delay counts from the end of each run, so
            // with interval 30 and a 5-second record() runs start 35 seconds apart.
            final ScheduledFuture<?> scheduledRecorder =
                scheduledExecutorService.scheduleWithFixedDelay(heartbeatRunner, 0, recorder.getInterval(), TimeUnit.SECONDS);
            scheduledRecorders.put(recorder, scheduledRecorder);
            logger.debug("Recorder {0} scheduled", recorderId);
        } catch (final RejectedExecutionException rejectedExecutionException) {
            // No map entry is stored, so the recorder stays in the set unscheduled until
            // startStopped or another addRecorder schedules it.
            logger.error(rejectedExecutionException, "Unable to schedule recorder {0}", recorderId);
        }
    }

    private void terminateRecorder(final Recorder recorder) {
        final UUID recorderId = recorder.getId();
        if (!scheduledRecorders.containsKey(recorder)) {
            logger.debug("Recorder {0} not scheduled, nothing to terminate", recorderId);
            return;
        }
        final ScheduledFuture<?> scheduledFuture = scheduledRecorders.get(recorder);
        // Passing true interrupts a record() already in progress.
        scheduledFuture.cancel(true);
        // The entry is dropped even if cancelling fails, so a later scheduleRecorder creates a
        // fresh schedule.
        scheduledRecorders.remove(recorder);
        // A successful cancel makes the future done, so the warning means cancel returned without
        // completing it.
        if (scheduledFuture.isDone()) {
            logger.debug("Recorder {0} terminated", recorderId);
        } else {
            logger.warn("Unable to terminate recorder {0}", recorderId);
        }
    }

    /**
     * One instance per schedule; it binds a single recorder and reads the shared listener set on
     * each run.
     */
    private class HeartbeatRunner implements Runnable {

        private final Recorder recorder;

        public HeartbeatRunner(final Recorder recorder) {
            this.recorder = recorder;
        }

        @Override
        public void run() {
            // Assigned once inside the catch, which keeps it effectively final for the listener
            // lambda.
            HeartbeatException exception;
            try {
                // Catching Throwable matters because an exception escaping run() would suppress
                // every later execution of a fixed-delay schedule.
                recorder.record();
            } catch (final Throwable t) {
                // A HeartbeatException passes through unchanged; anything else, such as a
                // NullPointerException, is wrapped as a NonFatalHeartbeatException.
                exception = t instanceof HeartbeatException ?
                    (HeartbeatException) t : new NonFatalHeartbeatException(t);
                logger.warn(exception, "Record failure for recorder {0}", recorder.getId());
                listeners.forEach(l -> {
                    try {
                        l.failure(recorder.getId(), exception);
                    } catch (final Exception e) {
                        logger.warn(e, "Listener failure for listener {0}, recorder {1}", l.getClass(), recorder.getId());
                    }
                });
                // Returning here keeps a failed run from also reporting success to the listeners.
                return;
            }
            listeners.forEach(listener -> {
                // A failing listener is logged and skipped, so the remaining listeners are still
                // notified.
                try  {
                    listener.success(recorder.getId());
                } catch (final Exception e) {
                    logger.warn(e, "Listener failure for listener {0}, recorder {1}", listener.getClass(), recorder.getId());
                }
            });
        }
    }

}
