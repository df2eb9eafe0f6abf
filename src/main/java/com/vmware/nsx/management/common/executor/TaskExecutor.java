package com.vmware.nsx.management.common.executor;

import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 *
 * TaskService execution framework.
 *
 */
public interface TaskExecutor {

    /**
     * Request execution of a task specified as a TaskService instance.
     *
     * @param task
     *            the task to be executed
     * @throws RejectedExecutionException
     *             if this task cannot be accepted for execution
     * @throws IllegalStateException
     *             if the task was already executed
     */
    void execute(Task task) throws RejectedExecutionException, IllegalStateException;

    /**
     * Blocking method that waits until the specified task is done executing, i.e. it is cancelled
     * or isDone() returns true.
     *
     * @param task
     *            the task to wait for
     * @throws InterruptedException
     *             if interrupted while waiting for the completion of this task
     * @throws CancellationException
     *             if the task was cancelled before the waiting completed
     */
    void waitForCompletion(Task task) throws InterruptedException, CancellationException;

    /**
     * Blocking method that waits until the specified task is done executing, i.e. it is cancelled
     * or isDone() returns true, or if the specified timeout expires.
     *
     * @param task
     *            the task to wait for
     * @param timeout
     *            the maximum time to be used when doing the waiting
     * @param timeUnit
     *            the units used for expressing the timeout
     * @throws InterruptedException
     *             if interrupted while waiting for the completion of this task
     * @throws CancellationException
     *             if the task was cancelled before the waiting completed
     * @throws TimeoutException
     *             if the specified timeout expires before the task was done.
     */
    void waitForCompletion(Task task, long timeout, TimeUnit timeUnit) throws InterruptedException,
            CancellationException, TimeoutException;

    /**
     * Tries to cancel the specified task and returns whether or not this was
     * successful.
     *
     * @param task
     *            the task to be cancelled
     * @param mayInterruptIfRunning
     *            whether to interrupt this task if it is already running
     * @return true if this task was cancelled, false if the task cannot be
     *         cancelled, typically; because it has already completed normally
     */
    boolean cancelTask(Task task, boolean mayInterruptIfRunning);

    /**
     * Returns the size of the main thread pool used by this task executor.
     *
     * @return a strictly positive number
     */
    int getThreadPoolSize();

    /**
     * Returns the maximum size for the execution queue used by this task
     * executor. If the queue is full, then request for execution of new tasks
     * will be rejected.
     *
     * @return a strictly positive number
     */
    int getExecutionQueueCapacity();

    /**
     * Returns the current size for the execution queue used by this task
     * executor.
     *
     * @return 0 if the queue is empty, otherwise a strictly positive number
     */
    int getExecutionQueueSize();

    /**
     * Returns the number of currently executing tasks of a certain type.
     *
     * @param type
     *            type for the tasks to be considered
     * @return the number of currently executing tasks of specified type. If
     *         there are no tasks of the specified type, the result will be 0.
     */
    int getNumberOfExecutingTasks(String type);

}
