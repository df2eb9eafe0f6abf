/*
 * Follows a set of tasks of the API until each one reaches a final state. A caller gets a
 * MultiTaskTracker from the monitor and registers tasks with track. It then calls
 * toTrackingFuture, which polls on another thread. Each round rereads every task that has not yet
 * ended through the client, and records its status once that status is final. Between rounds the
 * poller waits two seconds. The future's map holds only final statuses, keyed by task id. Call
 * track before toTrackingFuture, because the polling loop iterates the same map.
 */
package com.vmware.vcloud.api.rest.client;

import com.vmware.vcloud.api.rest.schema_v1_5.TaskType;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Follows tasks of the API by reading them again until they end.
 */
public class VcdTaskMonitor {

    /**
     * Pause between polling rounds: 2 seconds, or 2000 ms.
     */
    private static final long POLL_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(2);

    /**
     * Used to reread each task from its href on every round.
     */
    private final VcdClientImpl client;

    VcdTaskMonitor(VcdClientImpl client) {
        this.client = client;
    }

    /**
     * Each call gives a fresh tracker with no tasks, so separate trackers share nothing.
     */
    public MultiTaskTracker getMultiTaskTracker() {
        return new MultiTaskTracker();
    }

    /**
     * Follows several tasks together; its future ends when all of them have ended, with the final
     * state of each, by task id.
     */
    public class MultiTaskTracker {

        /**
         * Maps task id to href and keeps insertion order. Tracking a task whose id is already
         * present replaces its href instead of adding it twice.
         */
        private final Map<String, URI> tasks = new LinkedHashMap<>();

        public void track(Collection<TaskType> tasksToTrack) {
            for (TaskType task : tasksToTrack) {
                tasks.put(task.getId(), URI.create(task.getHref()));
            }
        }

        /**
         * With no tracked tasks, the loop never runs and the future completes with an empty map.
         * An exception from the client completes the future exceptionally, with no further
         * polling.
         */
        public Future<Map<String, TaskStatus>> toTrackingFuture() {
            return CompletableFuture.supplyAsync(() -> {
                final Map<String, TaskStatus> ended = new HashMap<>();
                try {
                    while (ended.size() < tasks.size()) {
                        for (Map.Entry<String, URI> task : tasks.entrySet()) {
                            if (!ended.containsKey(task.getKey())) {
                                final TaskStatus status =
                                        TaskStatus.fromValue(client.getResource(task.getValue(), TaskType.class).getStatus());
                                if (status.isFinal()) {
                                    ended.put(task.getKey(), status);
                                }
                            }
                        }
                        // Skips the sleep after the round in which the last task ends, so the
                        // result is not held back for two seconds.
                        if (ended.size() < tasks.size()) {
                            Thread.sleep(POLL_INTERVAL_MILLIS);
                        }
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before the exception completes the future
                    // exceptionally.
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException("Interrupted while following tasks", e);
                }
                return ended;
            });
        }
    }
}
