/*
 * Carries the flags that govern a work item's execution (serial ordering, pause on error, pause
 * after a group) together with a completion check interval and timeout. GroupWorkItem.done reads
 * isSerial and the completion check interval from its parent context to decide whether to wait for
 * its children before reporting completion.
 */
package com.vmware.nsx.management.upgrade.executionengine;

public class ExecutionContext {

    //represents the execution context for each work item

    private boolean isSerial;
    private boolean pauseOnError;
    private boolean pauseAfterGroup;

    private int completionCheckInterval;
    private int completionCheckTimeout;

    /**
     * Leaves every flag false and both ints zero, so a context built this way is parallel and
     * never makes GroupWorkItem.done wait.
     */
    public ExecutionContext() {
        super();
    }

    /**
     * The argument order is three booleans, then the interval, then the timeout; swapping the two
     * ints compiles silently and swaps their meaning.
     */
    public ExecutionContext(boolean isSerial, boolean pauseOnError, boolean pauseAfterGroup,
            int completionCheckInterval, int completionCheckTimeout) {
        super();
        this.isSerial = isSerial;
        this.pauseOnError = pauseOnError;
        this.pauseAfterGroup = pauseAfterGroup;

        this.completionCheckInterval = completionCheckInterval;
        this.completionCheckTimeout = completionCheckTimeout;
    }

    public boolean isSerial() {
        return isSerial;
    }

    public void setSerial(boolean isSerial) {
        this.isSerial = isSerial;
    }

    public boolean isPauseOnError() {
        return pauseOnError;
    }

    public void setPauseOnError(boolean pauseOnError) {
        this.pauseOnError = pauseOnError;
    }

    public boolean isPauseAfterGroup() {
        return pauseAfterGroup;
    }

    public void setPauseAfterGroup(boolean pauseAfterGroup) {
        this.pauseAfterGroup = pauseAfterGroup;
    }

    /**
     * Protected, so only this package and subclasses read it; GroupWorkItem.done passes it
     * straight to waitForCompletion.
     */
    protected int getCompletionCheckInterval() {
        return completionCheckInterval;
    }

    protected void setCompletionCheckInterval(int completionCheckInterval) {
        this.completionCheckInterval = completionCheckInterval;
    }

    protected int getCompletionCheckTimeout() {
        return completionCheckTimeout;
    }

    protected void setCompletionCheckTimeout(int completionCheckTimeout) {
        this.completionCheckTimeout = completionCheckTimeout;
    }
}
