/*
 * Submits tasks through a wrapped TaskExecutor and remembers each one in a Guava cache keyed by
 * its id, so callers can later look it up, list it or wait on it by id. The cache only decides
 * which ids can still be found. Running, waiting, cancelling and the queue and pool figures all
 * pass straight to the wrapped executor.
 */
package com.vmware.nsx.management.common.executor;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.vmware.nsx.management.common.api.task.TrackableTask;
import com.vmware.nsx.management.common.exceptions.ObjectNotFoundException;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 *
 * An implementation that uses an LRU cache to track submitted
 * {@link TrackableTask} instances.
 *
 */
public class TrackableTaskExecutorImpl implements TrackableTaskExecutor {

    private final Cache<String, TrackableTask> tasks;
    private final TaskExecutor taskExecutor;

    /**
     * maximumSize caps how many tasks are remembered. expireAfterWrite is counted in seconds from
     * each put, even if the task is still running.
     */
    public TrackableTaskExecutorImpl(TaskExecutor taskExecutor, int maximumSize, int expireAfterWrite) {
        this.taskExecutor = taskExecutor;
        tasks = CacheBuilder.newBuilder()
                    .maximumSize(maximumSize)
                    .expireAfterWrite(expireAfterWrite, TimeUnit.SECONDS)
                    .build();
    }

    @Override
    public TrackableTask getTask(String taskId) {
        // Returns null for an id that was never stored, was evicted or has expired.
        return tasks.getIfPresent(taskId);
    }

    @Override
    public Collection<TrackableTask> getAllTasks() {
        // This is a read-only live view, so entries that are evicted or expire later vanish from
        // it.
        return Collections.unmodifiableCollection(tasks.asMap().values());
    }

    @Override
    public void waitForCompletion(String taskId) throws InterruptedException, CancellationException,
            ObjectNotFoundException {
       Task t = getTask(taskId);
       // Only an unknown, evicted or expired id fails here; a task that is found is waited on
       // through the wrapped executor.
       if (t == null) {
           throw new ObjectNotFoundException(taskId);
       }
       taskExecutor.waitForCompletion(t);
    }

    /**
     * Submits the task to the framework. Only {@link TrackableTask} instances are accepted;
     * each is registered in this executor's LRU cache.
     */
    @Override
    public void execute(Task task) throws RejectedExecutionException, IllegalStateException {
        // Any other Task fails before anything is cached or submitted.
        if (!(task instanceof TrackableTask)) {
            throw new IllegalArgumentException("Can execute only TrackableTask");
        }

        TrackableTask t = (TrackableTask) task;
        // The task is cached before it is submitted, so it stays findable even if the wrapped
        // executor then rejects it. A second task with the same id replaces the first.
        tasks.put(t.getId(), t);
        taskExecutor.execute(task);
    }

    /**
     * These task-based calls work on the object itself, whether or not its id is still cached.
     */
    @Override
    public void waitForCompletion(Task task) throws InterruptedException, CancellationException {
        taskExecutor.waitForCompletion(task);
    }

    @Override
    public void waitForCompletion(Task task, long timeout, TimeUnit unit) throws InterruptedException,
            CancellationException, TimeoutException {
        taskExecutor.waitForCompletion(task, timeout, unit);
    }

    @Override
    public boolean cancelTask(Task task, boolean mayInterruptIfRunning) {
        return taskExecutor.cancelTask(task, mayInterruptIfRunning);
    }

    @Override
    public int getThreadPoolSize() {
        return taskExecutor.getThreadPoolSize();
    }

    @Override
    public int getExecutionQueueCapacity() {
        return taskExecutor.getExecutionQueueCapacity();
    }

    @Override
    public int getExecutionQueueSize() {
        return taskExecutor.getExecutionQueueSize();
    }

    @Override
    public int getNumberOfExecutingTasks(String type) {
        return taskExecutor.getNumberOfExecutingTasks(type);
    }

}
