/*
 * Thread pool whose core and maximum sizes are both the given maximum. Because core threads are
 * created before tasks are queued, the pool grows to full size under load before any task waits.
 * The constructors differ only in which optional factory and rejection handler they pass through.
 */
package com.vmware.vcloud.activity.executors;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Default {@link java.util.concurrent.ThreadPoolExecutor} implementation that
 * sets the core and max pool sizes to be the same; core threads may time out
 * when a positive keep-alive time is given.
 */
public class ActivityThreadPool extends ThreadPoolExecutor {

    public ActivityThreadPool(int maximumPoolSize,
                              long keepAliveTime,
                              TimeUnit unit,
                              BlockingQueue<Runnable> workQueue) {
        // With core equal to maximum, a pool of 4 starts a new thread for each of the first 4
        // submissions; the fifth waits in workQueue.
        super(maximumPoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        // ThreadPoolExecutor rejects core-thread timeout with a non-positive keep-alive, so a time
        // of zero keeps all threads alive instead of failing construction.
        this.allowCoreThreadTimeOut(keepAliveTime > 0);
    }

    public ActivityThreadPool(int maximumPoolSize,
                              long keepAliveTime,
                              TimeUnit unit,
                              BlockingQueue<Runnable> workQueue,
                              RejectedExecutionHandler handler) {
        super(maximumPoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, handler);
        this.allowCoreThreadTimeOut(keepAliveTime > 0);
    }

    public ActivityThreadPool(int maximumPoolSize,
                              long keepAliveTime,
                              TimeUnit unit,
                              BlockingQueue<Runnable> workQueue,
                              ThreadFactory threadFactory) {
        super(maximumPoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.allowCoreThreadTimeOut(keepAliveTime > 0);
    }

    public ActivityThreadPool(int maximumPoolSize,
                              long keepAliveTime,
                              TimeUnit unit,
                              BlockingQueue<Runnable> workQueue,
                              ThreadFactory threadFactory,
                              RejectedExecutionHandler handler) {

        super(maximumPoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
        this.allowCoreThreadTimeOut(keepAliveTime > 0);
    }

}
