/*
 * Reports the load of an injected ThreadPoolExecutor by reading its maximum pool size, active
 * thread count and queue live on each call, so the setter must run before any query.
 */
package com.vmware.vcloud.activity.executors;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.annotation.Required;

public class ThreadPoolExecutorInspector implements ExecutorServiceInspector {

    @Override
    public int getPoolCapacity() {
        return threadPoolExecutor.getMaximumPoolSize();
    }

    @Override
    public int getRemainingCapacity() {
        return threadPoolExecutor.getQueue().remainingCapacity();
    }

    @Override
    public int getRunningCount() {
        return threadPoolExecutor.getActiveCount();
    }

    @Override
    public int getQueuedCount() {
        return threadPoolExecutor.getQueue().size();
    }

    @Override
    public boolean isFull() {
        // Full means no idle thread slot and no free queue slot: with a maximum of 4, 4 active and
        // 0 remaining queue capacity, 0 + 0 gives true.
        int threadsFree = this.threadPoolExecutor.getMaximumPoolSize() - this.threadPoolExecutor.getActiveCount();
        int queueSlotsFree = this.threadPoolExecutor.getQueue().remainingCapacity();
        return (threadsFree + queueSlotsFree) == 0;
    }

    @Override
    public boolean isEmpty() {
        // Empty needs both no active thread and no queued task.
        int threadsUsed = this.threadPoolExecutor.getActiveCount();
        int queueSlotsUsed = this.threadPoolExecutor.getQueue().size();
        return (threadsUsed + queueSlotsUsed) == 0;
    }

    @Required
    public final void setThreadPoolExecutor(ThreadPoolExecutor threadPoolExecutor) {
        this.threadPoolExecutor = threadPoolExecutor;
    }

    private ThreadPoolExecutor threadPoolExecutor;
}
