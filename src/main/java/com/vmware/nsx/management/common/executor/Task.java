package com.vmware.nsx.management.common.executor;

/**
 * Base class for all tasks to be executed in a TaskService instance. A task
 * instance can't be executed more than once, other than that, there is no
 * difference to the parent Runnable class.
 */
public abstract class Task implements Runnable {

    /**
     * Constructor for a task.
     *
     * @param priority
     *            value indicating the priority for this task. TasService will
     *            try to execute higher priority tasks first
     * @param type
     *            this is a way of adding some affinity to tasks. A
     *            TaskExecutorImpl instance might not try to run more tasks of a
     *            certain type.
     */
    @Deprecated
    public Task(int priority, String type) {
        // The queue takes smaller values first: TaskPriority.high is 100 and low is 10000.
        this.priority = priority;
        // type must not be null once executed, because it keys a ConcurrentHashMap of running
        // counts.
        this.type = type;
    }

    /**
     * Constructor for a task.
     *
     * @param priority
     *            the priority for this task. TaskExecutor will try to execute higher priority
     *            tasks first
     * @param type
     *            this is a way of adding some affinity to tasks. A
     *            TaskExecutor instance might not try to run more tasks of a
     *            certain type.
     */
    public Task(TaskPriority priority, String type) {
        this(priority, type, false);
    }

    /**
     * Constructor for a task.
     *
     * @param priority
     *            the priority for this task. TaskExecutor will try to execute higher priority
     *            tasks first
     * @param type
     *            this is a way of adding some affinity to tasks. A
     *            TaskExecutor instance might not try to run more tasks of a
     *            certain type.
     * @param exclusive
     *            if true, when the units of execution are assigned to each type, this task
     *            will be guaranteed to be the only one with the same type being executed
     *            at a certain moment
     */
    @SuppressWarnings("deprecation")
    public Task(TaskPriority priority, String type, boolean exclusive) {
        this(priority.getValue(), type);
        // An exclusive task starts only while no task of its type is counted as executing, since
        // its weight is the full type limit.
        this.exclusive = exclusive;
    }

    /**
     * TaskService subclasses will override this method to perform required
     * cleanup when the task has finished execution.
     */
    protected void done() {

    }

    /**
     * Gets the priority of this task.
     *
     * @return priority for this task.
     */
    public int getPriority() {
        // Compared with Integer.compare in the queue; equal values keep insertion order.
        return priority;
    }

    /**
     * Gets the type of this task. For more information, see notes on the
     * constructor of this class.
     *
     * @return type for this task
     */
    public String getType() {
        return type;
    }

    /**
     * Indicates whether the current task has been executed completely, either
     * successfully or not, by the task executor.
     *
     * @return true if this task has been executed, false otherwise.
     */
    public final boolean isDone() {
        // False before execute(), as the wrapper is null until then; a cancelled task also reports
        // done, as FutureTask does.
        if (null != internal && internal.isDone()) {
            return true;
        }
        return false;
    }

    /**
     * Indicates whether the current task has been cancelled.
     *
     * @return true if this task was cancelled, false otherwise.
     */
    public final boolean isCancelled() {
        if (null != internal && internal.isCancelled()) {
            return true;
        }
        return false;
    }

    /**
     * Priority for this task.
     */
    private int priority;

    /**
     * Type for this task.
     */
    private String type;

    /**
     * If true, when the units of execution are assigned to each type, this task
     * will be guaranteed to be the only one with the same type being executed
     * at a certain moment.
     */
    private boolean exclusive;

    /**
     * Reference to an object that is used externally by the TaskExecutor, for
     * executing this task and for managing its life. This reference is never
     * accessed or modified by the task implementations.
     */
    private TaskExecutorImpl.TaskWrapper internal = null;

    /**
     * Internally, helping TaskExecutor to track this task.
     *
     * @param update
     *            wrapper to be associated with this task for life
     *            cycle management
     */
    final void setInternal(TaskExecutorImpl.TaskWrapper update) {
        // Set by TaskExecutorImpl.execute(), which refuses tasks already holding a wrapper, so a
        // task is submitted at most once.
        internal = update;
    }

    /**
     * Get the internal wrapper for this task; possibly null.
     *
     * @return internal wrapper associated with this task
     */
    final TaskExecutorImpl.TaskWrapper getInternal() {
        return internal;
    }

    /**
     * @return the exclusive
     */
    public boolean isExclusive() {
        return exclusive;
    }
}
