/*
 * Tests TaskExecutorImpl with tasks that all share one type and block on a latch. The first task
 * keeps the executor busy, a second task is queued and then cancelled, and the first is released.
 * A third task of the same type must then finish within 10 seconds.
 */
package com.vmware.nsx.management.common.executor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * A task cancelled while queued frees its type slot, so later tasks of that type still run.
 */
public class TaskExecutorImplTest {

    /**
     * Every instance has high priority and the type "type", so all tasks in the test compete for
     * the same type.
     */
    private static class BlockingTask extends Task {
        /**
         * Counts down once run begins, so the test can wait until the task is really executing.
         */
        private final CountDownLatch started = new CountDownLatch(1);
        private final CountDownLatch release;

        BlockingTask(CountDownLatch release) {
            super(TaskPriority.high, "type");
            this.release = release;
        }

        @Override
        public void run() {
            // Start is signalled before blocking, so the test knows the executor thread is
            // occupied.
            started.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and lets run return early.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    public void aTaskCancelledWhileQueuedDoesNotBlockItsType() throws Exception {
        TaskExecutorImpl executor = new TaskExecutorImpl(1, 10, 1);
        executor.initialize();
        try {
            CountDownLatch release = new CountDownLatch(1);
            BlockingTask running = new BlockingTask(release);
            executor.execute(running);
            // The await result is ignored; if the task does not start within 10 seconds, the test
            // goes on anyway.
            running.started.await(10, TimeUnit.SECONDS);

            // The release latch count is 0, so this task would return at once if it ever ran.
            BlockingTask queued = new BlockingTask(new CountDownLatch(0));
            executor.execute(queued);
            // The cancel happens while running still blocks, so queued has not started yet.
            executor.cancelTask(queued, false);
            // Only now is the first task allowed to finish.
            release.countDown();
            executor.waitForCompletion(running);

            BlockingTask next = new BlockingTask(new CountDownLatch(0));
            executor.execute(next);
            // Throws TimeoutException if the cancelled task still holds the only slot of its type.
            executor.waitForCompletion(next, 10, TimeUnit.SECONDS);
        } finally {
            // Runs even when an assertion or timeout fails, so no executor threads outlive the
            // test.
            executor.shutdownNow();
        }
    }
}
