package com.vmware.vshield.vsm.task;

import com.vmware.vshield.vsm.common.TargetNode;

/**
 * Job keys each task's dependencies by getName(). A null name makes addTask ignore the task, and
 * two tasks with the same name in one job share a single map entry. The name must stay stable
 * between add and remove. Otherwise removeTask drops the wrong entry or leaves a stale one behind.
 */
public interface RunnableTask extends Runnable {

    /**
     * Get the name of a task, used for dependency management of a list of
     * tasks.
     *
     */
    public String getName();

    /**
     * Get the title for a task
     */
    public String getTitle();

    /**
     * Get the a description for a task
     */
    public String getDescription();

    /**
     * Get the input data of this task.
     * @return the input data of this task.
     */
    public TaskDataMap<String, String> getData();

    /**
     * Initialize input from this inputMap (input from pre tasks).
     * @param data
     *        The input that you want to be passed to this job.
     */
    public void setData(TaskDataMap<String, String> data);

    /**
     * Get the attributes for a task
     */
    public TaskAttributes getTaskAttributes();

    /**
     * Get the progress of this task
     *
     * @return Progress
     */
    public Progress getProgress();

    /**
     * Allows currently running or queued task to be aborted.
     *
     * @return true if task was able to be aborted and false otherwise
     */
    public boolean abort();

    /**
     * Allows task to be rolled back if necessary
     * @return true if task was able to be rolled back and false otherwise
     */
    public boolean rollBack();

    /**
     * Get the output of this task.
     * @return The output map.
     */
    public TaskDataMap<String, String> getOutput();

    /**
     * Set the job output for this task.
     * @param jobOutput
     *        The job output.
     */
    public void setJobOutput(TaskDataMap<String, String> jobOutput);

    /**
     * @return true if the task was successful, false otherwise
     */
    public boolean isSuccessful();

    /**
     * Returns a module name that the associated task belongs to.
     *
     * @return a module name
     */
    public String getModule();

    /**
     * Returns a string that indicates the execution status of the task.
     * This is to provide task status in a human readable format.
     *
     */
    public String getStatusMessage();

    /**
     * Returns the target node of the task.
     *
     * @return the target node
     */
    public TargetNode getTarget();
}
