package com.vmware.vshield.vsm.task;

import java.io.Serializable;

/**
 * TaskAttributes defines meta-data and behavior characteristics of the main task
 * Describes what type of task it is, whether or not task is visible, and what
 * to do in case of fault during execution.
 */
public interface TaskAttributes extends Serializable {

    /**
     * @return the priority of the task
     */
    public int getPriority();

    /**
     * @return the timeout this task should wait before being considered stalled
     */
    public long getTimeoutMillis();

    /**
     * @return whether or not a task is visible outside its subtasks
     */
    public boolean isVisible();

    /**
     * @return whether or not the task is a system task or application task
     */
    public boolean isSystemTask();

    /**
     * @return the policy for how this task should handle a failure
     */
    public FaultPolicy getFailurePolicy();

    /**
     * @return the policy for how this task should handle a timeout
     */
    public FaultPolicy getTimeoutPolicy();

    /**
     * Passing NO_TIMEOUT (-1) means the task has no time limit.
     */
    public void setTimeoutMillis(long timeout);

    /**
     * Either policy may be replaced after construction. TaskAttributesImpl leaves both null unless
     * its full constructor or these setters set them.
     */
    public void setFailurePolicy(FaultPolicy failurePolicy);

    public void setTimeoutPolicy(FaultPolicy timeoutPolicy);

    /**
     * No timeout is set on a task. It can run for ever till it completes.
     */
    public static final long NO_TIMEOUT = -1;
}
