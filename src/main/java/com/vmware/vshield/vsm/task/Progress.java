package com.vmware.vshield.vsm.task;

/**
 * Progress denotes the progress of a task.
 */
public interface Progress {
    /**
     * @return a human readable message describing the progress.
     */
    public String getMessage();

    /**
     * @return value returns a value between 0 and 100 indicating percentage of work done.
     */
    public int getValue();
}
