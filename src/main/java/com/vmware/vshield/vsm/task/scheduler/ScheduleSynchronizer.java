/*
 * Gates task submission so that no more workers run at once than the configured pool size.
 * acquireLockAndExecute blocks the caller under a lock until a slot is free, counts the slot and
 * passes the worker to NotificationThreadPoolExecutor. The executor calls release after each task,
 * which frees the slot and wakes one waiter.
 */
package com.vmware.vshield.vsm.task.scheduler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.service.Worker;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ScheduleSynchronizer {
    private final Lock lock = new ReentrantLock();

    private final Condition notFull = lock.newCondition();

    /**
     * This is read from the same property as the executor's thread count, so a full gate means
     * every pool thread is busy.
     */
    @Value("#{ configProperties['task.executor.pool_size']}")
    private int poolSize = 30;

    private int activeThreadCount = 0;

    private final Logger logger = Logger.getLogger();

    @Autowired
    private NotificationThreadPoolExecutor executor;

    /**
     * Holds the time, in epoch milliseconds, when callers last started waiting on a full pool, and
     * is reset to 0 once a caller gets through.
     */
    AtomicLong maxPoolSizeReachedStartTime = new AtomicLong(0);

    public long getMaxPoolSizeReachedStartTime() {
        return maxPoolSizeReachedStartTime.get();
    }

    public int getPoolSize() {
        return poolSize;
    }

    protected void acquireLockAndExecute(Worker w) 
            throws InterruptedException {
        lock.lock();
        try {
            // This is a loop, not an if, so a woken caller rechecks the count before taking a
            // slot.
            while (activeThreadCount == poolSize) {
                maxPoolSizeReachedStartTime.set(System.currentTimeMillis());
                notFull.await();
            }
            maxPoolSizeReachedStartTime.set(0);
            activeThreadCount++;
            logger.info("Start executing task: {} and running executor threads {}",
                    w.getTaskId(), activeThreadCount);
            executor.execute(w);
            return;
        } finally {
            lock.unlock();
        }
    }

    protected void release() throws InterruptedException {
        lock.lock();
        try {
            activeThreadCount--;
            logger.info("Releasing a thread to executor pool and executor pool " + 
                    "active count {}", activeThreadCount);
            if (activeThreadCount < 0) {
                logger.error("The running executor counter {}", activeThreadCount);
                activeThreadCount = 0;
            }
            notFull.signal();
        } finally {
            lock.unlock();
        }
    }

}
