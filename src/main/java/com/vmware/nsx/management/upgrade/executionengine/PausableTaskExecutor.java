/*
 * Extends the shared task executor so that it reacts to a pause. On pause it calls
 * shutdownOnlyFinishActive, cancels each pending task that call returns, and marks itself shut
 * down, which makes PausableTaskExecutorFactory stop reusing it. It registers with the
 * PauseHandler singleton after construction and stays registered, because detachOnPause returns
 * false.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.executor.Task;
import com.vmware.nsx.management.common.executor.TaskExecutorImpl;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import javax.annotation.PostConstruct;

public class PausableTaskExecutor extends TaskExecutorImpl implements PauseListener {

    private static final Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager", "upgrade-coordinator");

    private boolean shutdown;

    public PausableTaskExecutor(int threadPoolSize, int executionQueueCapacity, int maxConcurrentTaskSameType) {
        super(threadPoolSize, executionQueueCapacity, maxConcurrentTaskSameType);
    }

    @PostConstruct
    public void registerPauseListener() {
        PauseHandler.getInstance().addPauseListerner(this);
    }

    @Override
    public void onPause() {

        List<Task> pendingTasks = shutdownOnlyFinishActive();
        // Set after the shutdown call and never reset in this class, so once paused this instance
        // is never handed out again by the factory.
        this.shutdown = true;

        // A null or empty pending list means there is nothing to cancel.
        if (pendingTasks == null || pendingTasks.isEmpty()) {
            return;
        }

        logger.info("Canceling {} pending tasks", pendingTasks.size());

        for (Task threadPoolTask : pendingTasks) {
            cancelTask(threadPoolTask, false);
        }
    }

    /**
     * synchronized makes submissions to this instance go through one at a time.
     */
    @Override
    public synchronized void execute(Task task) throws RejectedExecutionException, IllegalStateException {
        super.execute(task);
    }

    /**
     * Always return false for PausableTaskExecutor, since pause ensures that
     * execution is stopped only after all active tasks are complete.
     */
    @Override
    public boolean detachOnPause() {
        return false;
    }

    public boolean isShutdown() {
        return shutdown;
    }

}
