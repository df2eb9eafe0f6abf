/*
 * A read-only view of an executor's capacity, its running and queued counts, and whether it is
 * full or empty.
 */
package com.vmware.vcloud.activity.executors;

public interface ExecutorServiceInspector {

    public int getPoolCapacity();

    public int getRemainingCapacity();

    public int getRunningCount();

    public int getQueuedCount();

    public boolean isFull();

    public boolean isEmpty();

}
