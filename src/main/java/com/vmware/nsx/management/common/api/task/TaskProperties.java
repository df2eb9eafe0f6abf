package com.vmware.nsx.management.common.api.task;

/**
 * Read-only view of a task's tracking state. Times are epoch milliseconds.
 */
public abstract interface TaskProperties {
    
    /**
     * @return the progress
     */
    int getProgress();

    /**
     * @return the id
     */
    String getId();

    /**
     * @return the requestMethod
     */
    String getRequestMethod();

    /**
     * @return the endTime
     */
    long getEndTime();

    /**
     * @return the status
     */
    TaskStatus getTaskStatus();

    /**
     * @return the description
     */
    String getDescription();

    /**
     * @return the asyncResponseAvailable
     */
    boolean isAsyncResponseAvailable();

    /**
     * @return the cancelable
     */
    boolean isCancelable();

    /**
     * @return the startTime
     */
    long getStartTime();

    /**
     * @return the requestUri
     */
    String getRequestUri();

    /**
     * @return the user
     */
    String getUser();

    /**
     * @return the result
     */
    Object getResult();
    
}
